/*
 * Configures Glide through registerComponents. It registers an OkHttpUrlLoader factory built on an
 * HttpClient that OkHttpClientFactory creates from the context, so Glide's URL loads go through
 * that client.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.GlideAppModule;
import unnamed.HttpClient;
import unnamed.OkHttpClientFactory;
import unnamed.RegistryBuilder;

public class MyGlideModule extends GlideAppModule {

    @Override
    public void isManifestParsingEnabled() {
        throw null;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull RegistryBuilder registry) {
        // A new client is created on every call to registerComponents.
        HttpClient client = new OkHttpClientFactory(context).create();
        registry.registerFactory(new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client));
    }

}

/* Stands in for Glide's okhttp3-integration OkHttpUrlLoader (not served here): only the Factory MyGlideModule builds. */
package com.bumptech.glide.integration.okhttp3;

public final class OkHttpUrlLoader {
    private OkHttpUrlLoader() {
    }

    /** Loader factory over the given HTTP client. */
    public static class Factory {
        public final Object client;

        public Factory(Object client) {
            this.client = client;
        }
    }
}

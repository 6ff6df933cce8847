/*
 * Stands in for Remote Config's ConfigFetchHandler (firebase-config), under the obfuscated names LoginActivity reads:
 * j the default minimum fetch interval, c its executor, f the cache of fetched configs (the app's own
 * unnamed.ConfigCacheClient, the library's class under the app's name), h the metadata (b). Its backend is
 * remote-config.json in the folder named by the system property firebase.dir (default stubs/firebase): the
 * parameter values by key.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import unnamed.ConfigCacheClient;
import unnamed.ConfigResult;

public final class a {
    /** 12 hours, in seconds. */
    public static final long j = 43200L;

    public final Executor c;
    public final ConfigCacheClient f;
    public final b h;

    public a(Executor executor, ConfigCacheClient fetchedConfigs, b metadata) {
        this.c = executor;
        this.f = fetchedConfigs;
        this.h = metadata;
    }

    /** Reads the values from the backend and keeps them as the fetched configs. */
    public Task<ConfigResult> fetchFromBackend() {
        try {
            ConfigResult fetched = new ConfigResult(new JSONObject(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("firebase.dir", "stubs/firebase"), "remote-config.json")), StandardCharsets.UTF_8)));
            h.a.edit().putLong(b.LAST_FETCH_TIME, System.currentTimeMillis()).apply();
            f.fetchTask = Tasks.forResult(fetched);
            return f.fetchTask;
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}

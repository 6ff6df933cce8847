/*
 * Stands in for Remote Config's ConfigFetchHandler (firebase-config), with the members LoginActivity reads: the
 * default minimum fetch interval, its executor, the cache of fetched configs (the app's own unnamed.ConfigCacheClient,
 * the library's class under the app's name) and the metadata. Its backend is remote-config.json in the folder named
 * by the system property firebase.dir (default stubs/firebase): the parameter values by key.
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

public final class ConfigFetchHandler {
    /** 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
    }

    /** Reads the values from the backend and keeps them as the fetched configs. */
    public Task<ConfigResult> fetchFromBackend() {
        try {
            ConfigResult fetched = new ConfigResult(new JSONObject(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("firebase.dir", "stubs/firebase"), "remote-config.json")), StandardCharsets.UTF_8)));
            frcMetadata.frcMetadata.edit().putLong(ConfigMetadataClient.LAST_FETCH_TIME, System.currentTimeMillis()).apply();
            fetchedConfigsCache.fetchTask = Tasks.forResult(fetched);
            return fetchedConfigsCache.fetchTask;
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}

/*
 * Stands in for a piece of Firebase Remote Config's client: FirebaseRemoteConfig, with the fetch handler, the
 * parameter storage and the executor LoginActivity reads. Configs are kept in memory for the life of the application.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public final class RemoteConfigClient {
    /** Runs each step at once on the calling thread, so a fetch started on the main thread ends on its looper. */
    public final ExecutorPool executor = ConfigCacheClient.serialExecutor;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigStorage configStorage;

    RemoteConfigClient(Context context) {
        fetchHandler = new ConfigFetchHandler(executor, new ConfigCacheClient(executor, new ConfigCacheKey("fetch")),
                new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
        configStorage = new ConfigStorage(executor, new ConfigCacheClient(executor, new ConfigCacheKey("activate")),
                new ConfigCacheClient(executor, new ConfigCacheKey("defaults")));
    }
}

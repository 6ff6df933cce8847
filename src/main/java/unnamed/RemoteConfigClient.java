/*
 * Stands in for a piece of Firebase Remote Config's client: FirebaseRemoteConfig, with the fetch handler, the
 * parameter storage and the executor LoginActivity reads. Configs are kept in memory for the life of the application.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.a;
import com.google.firebase.remoteconfig.internal.b;

public final class RemoteConfigClient {
    /** Runs each step at once on the calling thread, so a fetch started on the main thread ends on its looper. */
    public final ExecutorPool executor = ConfigCacheClient.serialExecutor;
    public final a fetchHandler;
    public final ConfigStorage configStorage;

    RemoteConfigClient(Context context) {
        fetchHandler = new a(executor, new ConfigCacheClient(executor, new ConfigCacheKey("fetch")),
                new b(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
        configStorage = new ConfigStorage(executor, new ConfigCacheClient(executor, new ConfigCacheKey("activate")),
                new ConfigCacheClient(executor, new ConfigCacheKey("defaults")));
    }
}

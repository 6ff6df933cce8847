/*
 * Stands in for a piece of Firebase Remote Config's client: ConfigGetParameterHandler, which reads parameters from
 * the active configs, then the defaults, and tells the registered listeners.
 */
package unnamed;

import com.google.android.gms.common.util.BiConsumer;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigStorage {
    /** Each is called with a parameter's key and the configs (BiConsumer<String, ConfigResult>). */
    public final Set<BiConsumer> listeners = new HashSet<>();
    public final Executor executor;
    public final ConfigCacheClient activeConfigs;
    public final ConfigCacheClient defaultConfigs;

    ConfigStorage(Executor executor, ConfigCacheClient activeConfigs, ConfigCacheClient defaultConfigs) {
        this.executor = executor;
        this.activeConfigs = activeConfigs;
        this.defaultConfigs = defaultConfigs;
    }

    /** The configs the cache holds, or null when it holds none or cannot read them. */
    public static ConfigResult getContainer(ConfigCacheClient cache) {
        try {
            return (ConfigResult) ConfigCacheClient.awaitTask(cache.getFetchTask(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            return null;
        }
    }
}

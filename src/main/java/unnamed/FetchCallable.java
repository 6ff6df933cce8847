/*
 * Stands in for a piece of Firebase Remote Config's client: the read of a config store for ConfigCacheClient. Nothing
 * is stored on disk here, so a new cache starts empty. The number tells the original's lambdas apart and is not used.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable<ConfigResult> {
    public FetchCallable(ConfigCacheKey store, int kind) {
    }

    @Override
    public ConfigResult call() {
        return null;
    }
}

/*
 * Stands in for a piece of Firebase Remote Config's client: the step of ConfigFetchHandler.fetch that keeps the
 * cached fetch while it is younger than the minimum interval and fetches from the backend otherwise.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public final class FetchConfigContinuation implements Continuation<ConfigResult, Task<ConfigResult>> {
    private final ConfigFetchHandler handler;
    private final long intervalSeconds;

    public FetchConfigContinuation(ConfigFetchHandler handler, long intervalSeconds) {
        this.handler = handler;
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public Task<ConfigResult> then(Task<ConfigResult> cached) {
        if (cached.isSuccessful() && cached.getResult() != null
                && System.currentTimeMillis() - handler.frcMetadata.frcMetadata.getLong(ConfigMetadataClient.LAST_FETCH_TIME, 0L) < intervalSeconds * 1000L) {
            return cached;
        }
        return handler.fetchFromBackend();
    }
}

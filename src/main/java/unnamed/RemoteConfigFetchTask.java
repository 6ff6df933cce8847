/*
 * Stands in for a piece of Firebase Remote Config's client: the activate step after a fetch, which makes the fetched
 * configs the active ones. Its result is false when there was nothing fetched.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigFetchTask implements SuccessContinuation<Object, Boolean> {
    private final RemoteConfigClient client;

    public RemoteConfigFetchTask(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        ConfigResult fetched = ConfigStorage.getContainer(client.fetchHandler.fetchedConfigsCache);
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        client.configStorage.activeConfigs.fetchTask = Tasks.forResult(fetched);
        return Tasks.forResult(true);
    }
}

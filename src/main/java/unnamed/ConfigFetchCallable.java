/*
 * Stands in for a piece of Firebase Remote Config's client: the task of setConfigSettingsAsync, which stores the
 * settings in the metadata. The number tells the original's lambdas apart and is not used.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Callable;

public final class ConfigFetchCallable implements Callable<Void> {
    private final RemoteConfigClient client;
    private final ConfigSettings settings;

    public ConfigFetchCallable(int kind, RemoteConfigClient client, ConfigSettings settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.fetchHandler.frcMetadata.frcMetadata.edit().putLong(ConfigMetadataClient.MINIMUM_FETCH_INTERVAL, settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}

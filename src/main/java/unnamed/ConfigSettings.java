/* Stands in for a piece of Firebase Remote Config's client: FirebaseRemoteConfigSettings and its Builder. */
package unnamed;

import com.google.firebase.remoteconfig.internal.a;

public final class ConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public ConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        public long minimumFetchIntervalInSeconds = a.j;
    }
}

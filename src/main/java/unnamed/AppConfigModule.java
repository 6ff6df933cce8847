/* Stands in for a piece of Firebase Remote Config's client: RemoteConfigComponent, which holds the default instance. */
package unnamed;

import android.content.Context;

public final class AppConfigModule {
    private final RemoteConfigClient defaultClient;

    AppConfigModule(Context context) {
        this.defaultClient = new RemoteConfigClient(context);
    }

    public RemoteConfigClient getDefault() {
        return defaultClient;
    }
}

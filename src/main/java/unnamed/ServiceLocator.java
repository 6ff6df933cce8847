/* Stands in for a piece of Firebase Remote Config's client: FirebaseApp, which hands out the components by class. */
package unnamed;

import android.app.ActivityThread;
import android.app.Application;

public final class ServiceLocator {
    private static ServiceLocator instance;
    private final Application application;
    private final AppConfigModule remoteConfig;

    private ServiceLocator(Application application) {
        this.application = application;
        this.remoteConfig = new AppConfigModule(application);
    }

    /** The one of the running application: a new application (a new process) gets a new one. */
    public static synchronized ServiceLocator getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new ServiceLocator(application);
        }
        return instance;
    }

    /** The component of this class; Remote Config's is the one the app asks for. */
    public <T> T get(Class<T> type) {
        return type.cast(remoteConfig);
    }
}

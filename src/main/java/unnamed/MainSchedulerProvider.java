package unnamed;

import android.os.Looper;

/** The scheduler of the main looper. */
public final class MainSchedulerProvider {
    public static final ThreadScheduler mainThread = new ThreadScheduler(Looper.getMainLooper());
}

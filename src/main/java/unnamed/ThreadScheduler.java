package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on one looper's thread (the main thread for MainSchedulerProvider). */
public final class ThreadScheduler implements Executor {
    private final Handler handler;

    public ThreadScheduler(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable work) {
        handler.post(work);
    }
}

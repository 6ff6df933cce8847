/*
 * Keeps one client per ConfigCacheKey name and caches a single fetch Task, run on the client's
 * executor, that callers share until it ends unsuccessfully. awaitTask lets a thread block on any
 * Task for a bounded time. It registers one listener for success, failure and cancellation, and
 * that listener releases a latch.
 */
package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@AnyThread
public final class ConfigCacheClient {
    /**
     * Maps each key name to its client. It is only touched inside the synchronized getInstance.
     */
    @GuardedBy("ConfigCacheClient.class")
    public static final HashMap instances = new HashMap<>();
    /**
     * Task listeners are dispatched to this pool instead of the main thread. This lets the latch
     * be released even while the awaiting thread is itself the main thread.
     */
    public static final ExecutorPool serialExecutor = new ExecutorPool(3);
    public final ExecutorService executor;
    public final ConfigCacheKey settings;
    @GuardedBy("this")
    @Nullable
    public Task<ConfigResult> fetchTask;

    public ConfigCacheClient(ExecutorService executorService, ConfigCacheKey configCacheKey) {
        this.executor = executorService;
        this.settings = configCacheKey;
        this.fetchTask = null;
    }

    /** Blocks until the task completes, waiting at most 5 units of the given time unit */
    public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        AwaitListener awaitListener = new AwaitListener<>();
        ExecutorPool executorPool = serialExecutor;
        task.addOnSuccessListener(executorPool, awaitListener);
        task.addOnFailureListener(executorPool, awaitListener);
        task.addOnCanceledListener(executorPool, awaitListener);
        // The wait is always 5 of the caller's unit. For example, SECONDS waits five seconds
        // before throwing TimeoutException.
        if (awaitListener.latch.await(5L, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            // Both failure and cancellation arrive here, because isSuccessful is false for each.
            throw new ExecutionException(task.getException());
        } else {
            throw new TimeoutException("Task await timed out.");
        }
    }

    /**
     * The first registration for a name wins. Later calls with the same name return the existing
     * client and ignore their executor and key arguments.
     */
    public static synchronized ConfigCacheClient getInstance(ExecutorService executorService, ConfigCacheKey configCacheKey) {
        String str = configCacheKey.name;
        HashMap map = instances;
        if (!map.containsKey(str)) {
            map.put(str, new ConfigCacheClient(executorService, configCacheKey));
        }
        return (ConfigCacheClient) map.get(str);
    }

    public final synchronized Task<ConfigResult> getFetchTask() {
        Task<ConfigResult> task = this.fetchTask;
        // An in-flight or successful task is reused. A new fetch starts only when there is none
        // yet or the previous one failed or was cancelled.
        if (task == null || (task.isComplete() && !this.fetchTask.isSuccessful())) {
            ExecutorService executorService = executor;
            ConfigCacheKey configCacheKey = this.settings;
            Objects.requireNonNull(configCacheKey);
            this.fetchTask = Tasks.call(executorService, new FetchCallable(configCacheKey, 2));
        }
        return this.fetchTask;
    }

    public static final class AwaitListener<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
        /**
         * The count of one means whichever callback runs first releases every waiter.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onCanceled() {
            latch.countDown();
        }

        @Override
        public final void onFailure(@NonNull Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult obj) {
            this.latch.countDown();
        }
    }
}

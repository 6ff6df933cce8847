/*
 * Supplies an ExecutorWrapper around a new single-thread executor on every get call, plus a holder
 * class creating one shared provider.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class InstanceHolder {
        public static final SingleThreadExecutorProvider instance = new SingleThreadExecutorProvider();
    }
}

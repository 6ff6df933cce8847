package unnamed;

/** Handle of one running stream subscription; disposing it stops further deliveries. */
public final class TaskHandle {
    public volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}

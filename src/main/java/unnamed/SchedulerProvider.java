package unnamed;

/** The shared background scheduler. */
public final class SchedulerProvider {
    public static final BackgroundScheduler background = new BackgroundScheduler();
}

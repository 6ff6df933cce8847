package unnamed;

/** Source that subscribes to its upstream on a background scheduler. */
public final class SubscribeOnSource<T> extends StreamSource<T> {
    public final StreamSource<T> source;
    public final BackgroundScheduler scheduler;

    public SubscribeOnSource(StreamSource<T> source, BackgroundScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(final ResultObserver<? super T> observer) {
        scheduler.execute(() -> source.subscribe(observer));
    }
}

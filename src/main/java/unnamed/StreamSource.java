package unnamed;

import java.util.concurrent.Executor;

/** A source of one value delivered to a ResultObserver (a tiny Rx-like chain). */
public abstract class StreamSource<T> {
    public abstract void subscribe(ResultObserver<? super T> observer);

    /** Returns this source with every event delivered through the given scheduler (e.g. main looper). */
    public final StreamSource<T> observeOn(final Executor scheduler) {
        final StreamSource<T> upstream = this;
        return new StreamSource<T>() {
            @Override
            public void subscribe(final ResultObserver<? super T> observer) {
                upstream.subscribe(new ResultObserver<T>() {
                    @Override
                    public void onSubscribe(final TaskHandle handle) {
                        scheduler.execute(() -> observer.onSubscribe(handle));
                    }

                    @Override
                    public void onNext(final T value) {
                        scheduler.execute(() -> observer.onNext(value));
                    }

                    @Override
                    public void onError(final Throwable e) {
                        scheduler.execute(() -> observer.onError(e));
                    }

                    @Override
                    public void onComplete() {
                        scheduler.execute(observer::onComplete);
                    }
                });
            }
        };
    }
}

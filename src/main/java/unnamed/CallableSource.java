package unnamed;

import java.util.concurrent.Callable;

/** Source that runs a Callable on the subscribing thread and emits its result. */
public final class CallableSource<T> extends StreamSource<T> {
    public final Callable<? extends T> callable;

    public CallableSource(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(ResultObserver<? super T> observer) {
        TaskHandle handle = new TaskHandle();
        observer.onSubscribe(handle);
        T value;
        try {
            value = callable.call();
        } catch (Exception e) {
            if (!handle.disposed) {
                observer.onError(e);
            }
            return;
        }
        if (!handle.disposed) {
            observer.onNext(value);
            observer.onComplete();
        }
    }
}

package unnamed;

/** Receiver of a stream's events: onSubscribe first, then onNext and onComplete, or onError. */
public interface ResultObserver<T> {
    void onSubscribe(TaskHandle handle);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}

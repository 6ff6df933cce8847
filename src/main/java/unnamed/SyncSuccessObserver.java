package unnamed;

import com.jalretix.mybank.postlogin.mb.ptoc.SyncContactActivity;

/** Shows the sync success message on the main thread. */
public final class SyncSuccessObserver implements ResultObserver<String> {
    public final SyncContactActivity activity;

    public SyncSuccessObserver(SyncContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(TaskHandle handle) {
    }

    @Override
    public void onNext(String message) {
        AppUtils.showSuccessDialog(activity, message);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

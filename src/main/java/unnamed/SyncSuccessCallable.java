package unnamed;

import com.jalretix.mybank.postlogin.mb.ptoc.SyncContactActivity;

import java.util.concurrent.Callable;

/** Background step after a successful sync: hands the server's success message on. */
public final class SyncSuccessCallable implements Callable<String> {
    public final SyncContactActivity activity;
    public final String message;

    public SyncSuccessCallable(SyncContactActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public String call() {
        return message;
    }
}

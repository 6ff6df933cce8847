package unnamed;

import com.jalretix.mybank.prelogin.preDefault.LoginScanPayActivity;

/** The PIN field touch of LoginScanPayActivity; same as on the login screen. */
public class MpinTouchListener extends PinTouchListener {
    public MpinTouchListener(LoginScanPayActivity activity) {
        super(activity);
    }
}

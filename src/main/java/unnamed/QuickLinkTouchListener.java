package unnamed;

import com.jalretix.mybank.prelogin.registration.SelfRegistration;

/** The quick links of SelfRegistration; they act as on the login screen. */
public class QuickLinkTouchListener extends QuickLinkClickListener {
    public QuickLinkTouchListener(SelfRegistration activity) {
        super(activity);
    }
}

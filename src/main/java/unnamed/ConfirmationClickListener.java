package unnamed;

import android.view.View;

import com.jalretix.mybank.postlogin.mb.postDefault.ConfirmationActivity;

/**
 * Buttons of ConfirmationActivity's dialogs. Action 0 (OK of the other-bank once-off dialog) goes
 * on to MPIN entry, as the branch without a dialog does; action 1 (cancel) leaves the screen as it is.
 */
public class ConfirmationClickListener implements View.OnClickListener {
    public final ConfirmationActivity activity;
    public final int action;

    public ConfirmationClickListener(ConfirmationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            IntentNavigator.openMPinWithCode(activity, activity.details, StringUtils.nullToEmpty(activity.getIntent().getStringExtra(AppConstants.EXTRA_TITLE)),
                    activity.responseParser.getStatusMessage(), StringUtils.nullToEmpty(activity.getIntent().getStringExtra(AppConstants.EXTRA_SUB_TYPE)));
        }
    }
}

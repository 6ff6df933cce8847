package unnamed;

import android.view.View;

import com.jalretix.mybank.postlogin.mb.postDefault.ConfirmationActivity;

/** OK of the local-transfer confirmation dialog: goes on to MPIN entry, as the branch without a dialog does. */
public class SingleClickListener implements View.OnClickListener {
    public final ConfirmationActivity activity;

    public SingleClickListener(ConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IntentNavigator.openMPin(activity, activity.details, StringUtils.nullToEmpty(activity.getIntent().getStringExtra(AppConstants.EXTRA_TITLE)),
                activity.responseParser.getStatusMessage());
    }
}

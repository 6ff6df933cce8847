package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalretix.mybank.prelogin.preDefault.LoginActivity;

/** Update button of the login screen's new-version dialog: closes the dialog and opens the app's store page. */
public class LogoutClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final Dialog dialog;

    public LogoutClickListener(LoginActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}

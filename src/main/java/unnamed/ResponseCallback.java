package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Button listener of the reply dialogs. Action 2 (after a logout) returns to the login screen;
 * the other actions leave the screen as it is.
 */
public class ResponseCallback implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final int action;

    public ResponseCallback(AppCompatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 2) {
            IntentNavigator.goToLogin(activity);
        }
    }
}

package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

/** Stores the automatic-update switch under AppConstants.KEY_AUTO_UPDATE, which the screen reads on start. */
public class AutoUpdateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatActivity activity;

    public AutoUpdateCheckedListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AppConstants.KEY_AUTO_UPDATE, checked).apply();
    }
}

package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Touch on a login PIN field: the field takes focus and handles the touch as usual. */
public class PinTouchListener implements View.OnTouchListener {
    public final AppCompatActivity activity;

    public PinTouchListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.requestFocus();
        return false;
    }
}

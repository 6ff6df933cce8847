package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of Jeeb wallet types; entry 0 is the prompt. */
public class JeebTypeSpinnerAdapter extends HintSpinnerAdapter {
    public JeebTypeSpinnerAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

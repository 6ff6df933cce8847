package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of source accounts; entry 0 is the prompt. */
public class SourceAccountAdapter extends HintSpinnerAdapter {
    public SourceAccountAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

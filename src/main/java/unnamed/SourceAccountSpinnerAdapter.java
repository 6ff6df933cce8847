package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of source accounts or wallet providers; entry 0 is the prompt. */
public class SourceAccountSpinnerAdapter extends HintSpinnerAdapter {
    public SourceAccountSpinnerAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the own accounts to transfer to; entry 0 is the prompt. */
public class ToAccountAdapter extends HintSpinnerAdapter {
    public ToAccountAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

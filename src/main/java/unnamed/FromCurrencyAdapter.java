package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the source currencies of the forex rates forms; entry 0 is the prompt. */
public class FromCurrencyAdapter extends HintSpinnerAdapter {
    public FromCurrencyAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

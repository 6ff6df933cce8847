package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the target currencies of the forex rates forms; entry 0 is the prompt. */
public class ToCurrencyAdapter extends HintSpinnerAdapter {
    public ToCurrencyAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

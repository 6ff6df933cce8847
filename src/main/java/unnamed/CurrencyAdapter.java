package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of destination currencies; entry 0 is the prompt. */
public class CurrencyAdapter extends HintSpinnerAdapter {
    public CurrencyAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

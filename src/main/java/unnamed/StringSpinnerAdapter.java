package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the source accounts of AirtimeSubForm; entry 0 is the prompt. */
public class StringSpinnerAdapter extends HintSpinnerAdapter {
    public StringSpinnerAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

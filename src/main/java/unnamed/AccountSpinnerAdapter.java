package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the customer's accounts; entry 0 is the prompt. */
public class AccountSpinnerAdapter extends HintSpinnerAdapter {
    public AccountSpinnerAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

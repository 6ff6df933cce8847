package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the gas biller names of GasBillpayment; entry 0 is the prompt. */
public class BillerNameAdapter extends HintSpinnerAdapter {
    public BillerNameAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the canshuur tax types of TaxationBillPayment; entry 0 is the prompt. */
public class CanshuurAdapter extends HintSpinnerAdapter {
    public CanshuurAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

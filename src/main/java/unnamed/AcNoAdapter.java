package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the gas account numbers of GasBillpayment; entry 0 is the prompt. */
public class AcNoAdapter extends HintSpinnerAdapter {
    public AcNoAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

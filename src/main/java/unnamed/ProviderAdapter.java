package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the water providers of WaterBillpayment; entry 0 is the prompt. */
public class ProviderAdapter extends HintSpinnerAdapter {
    public ProviderAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

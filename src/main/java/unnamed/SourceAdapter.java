package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the source accounts of WaterBillpayment; entry 0 is the prompt. */
public class SourceAdapter extends HintSpinnerAdapter {
    public SourceAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

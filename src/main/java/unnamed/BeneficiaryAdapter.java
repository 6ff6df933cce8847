package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of saved beneficiaries; entry 0 is the prompt. */
public class BeneficiaryAdapter extends HintSpinnerAdapter {
    public BeneficiaryAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

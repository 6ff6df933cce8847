package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the institutions of DonationActivity; entry 0 is the prompt. */
public class InstitutionNameAdapter extends HintSpinnerAdapter {
    public InstitutionNameAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

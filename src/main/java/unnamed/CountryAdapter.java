package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the remittance countries of RemittanceForm; entry 0 is the prompt. */
public class CountryAdapter extends HintSpinnerAdapter {
    public CountryAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

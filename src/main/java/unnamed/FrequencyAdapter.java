package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the standing order frequencies of StandingOrderCreate; entry 0 is the prompt. */
public class FrequencyAdapter extends HintSpinnerAdapter {
    public FrequencyAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

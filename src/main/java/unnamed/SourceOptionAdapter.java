package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the source options of CardLessWithdrawalForm; entry 0 is the prompt. */
public class SourceOptionAdapter extends HintSpinnerAdapter {
    public SourceOptionAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** Spinner of the withdrawal types of CardLessWithdrawalForm; entry 0 is the prompt. */
public class TypeAdapter extends HintSpinnerAdapter {
    public TypeAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(activity, context, items);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalretix.mybank.R;

/**
 * Spinner of plain strings whose entry 0 is a prompt: the closed spinner shows it in the hint
 * colour and the drop-down hides it, as ChequeStatusAdapter does. The screens' spinner adapters
 * (StringSpinnerAdapter, CurrencyAdapter, ...) are this adapter under their own names.
 */
public class HintSpinnerAdapter extends ArrayAdapter<String> {
    public final Typeface typeface;

    public HintSpinnerAdapter(AppCompatActivity activity, Context context, String[] items) {
        super(context, R.layout.simple_spinner_item, items);
        typeface = AppUtils.loadTypeface(activity, AppConstants.VALUE_FONT);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(typeface);
        view.setTextColor(ContextCompat.getColor(getContext(), position == 0 ? R.color.hintClr : R.color.colorPrimary));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            TextView hint = new TextView(getContext());
            hint.setHeight(0);
            return hint;
        }
        // A null convertView, so the zero-height prompt view is never recycled into a real row.
        TextView view = (TextView) super.getDropDownView(position, null, parent);
        view.setTypeface(typeface);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        return view;
    }
}

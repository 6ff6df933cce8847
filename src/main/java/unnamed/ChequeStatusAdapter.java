/*
 * Feeds a spinner with plain strings, styling each row with the typeface and colours of the given
 * ChequeStatusRequest. Position 0 serves as a hint row. In the closed spinner it is drawn in the
 * hint colour, while in the drop-down it becomes a zero-height view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.cheques.ChequeStatusRequest;

public final class ChequeStatusAdapter extends ArrayAdapter<String> {
    public final ChequeStatusRequest request;

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) super.getDropDownView(i, view, viewGroup);
        ChequeStatusRequest request = this.request;
        textView.setTypeface(request.typeface);
        // A new TextView is used for the hint so that setting its height to 0 never reaches a
        // recycled row.
        TextView hintView = new TextView(getContext());
        View result = hintView;
        if (i == 0) {
            // The placeholder row is hidden in the drop-down
            hintView.setTextColor(ContextCompat.getColor(request.activity, R.color.hintClr));
            hintView.setHeight(0);
        } else {
            // Passing null instead of the recycled view forces a fresh row, so the zero-height
            // hint view is never reused for a real entry.
            result = super.getDropDownView(i, null, viewGroup);
            ((TextView) result).setTextColor(ContextCompat.getColor(request.activity, R.color.colorPrimary));
            ((TextView) result).setTypeface(request.typeface);
        }
        return result;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        TextView textView = (TextView) view;
        ChequeStatusRequest request = this.request;
        textView.setTypeface(request.typeface);
        // Unlike the drop-down, the selected view keeps its normal height, so the hint text stays
        // visible when nothing else is chosen.
        if (i == 0) {
            textView.setTextColor(ContextCompat.getColor(request.activity, R.color.hintClr));
        } else {
            textView.setTextColor(ContextCompat.getColor(request.activity, R.color.colorPrimary));
        }
        return view;
    }

    public ChequeStatusAdapter(ChequeStatusRequest chequeStatusRequest, Context context, String[] strArr) {
        super(context, R.layout.simple_spinner_item, strArr);
        request = chequeStatusRequest;
    }

}

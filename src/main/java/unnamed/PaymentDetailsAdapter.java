package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Rows of ProofOfPaymentDetails: each entry is a JSON object whose values under the two given
 * keys are shown; an entry that is not an object is shown as it is.
 */
public class PaymentDetailsAdapter extends TextRowAdapter<String> {
    public final String firstKey, secondKey;

    public PaymentDetailsAdapter(AppCompatActivity activity, String[] items, String firstKey, String secondKey) {
        super(activity, Arrays.asList(items));
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public String[] texts(String item, int position) {
        try {
            JSONObject json = new JSONObject(item);
            return new String[]{json.optString(firstKey), json.optString(secondKey)};
        } catch (Exception e) {
            return new String[]{item};
        }
    }
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.utils.NoMenuEditText;

/** Amount field watcher: keeps at most two digits after the decimal point. */
public class InputWatcher implements TextWatcher {
    public final AppCompatActivity activity;
    public final NoMenuEditText editText;

    public InputWatcher(AppCompatActivity activity, NoMenuEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        if (dot >= 0 && s.length() - dot - 1 > 2) {
            s.delete(dot + 3, s.length());
        }
    }
}

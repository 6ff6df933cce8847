/*
 * A custom numeric keypad that inflates a layout holding a password field and twelve key views,
 * and registers itself as the click listener for every key. Each click goes to onClick, which
 * either appends the key's own text to the password field or, for backspace and clear, edits what
 * the field already holds. The password field is the only state the keys share.
 */
package com.jalretix.mybank.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.R;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.StringTable;

public class KeyboardView extends FrameLayout implements View.OnClickListener {

    public EditText passwordField;
    public TextView key0, key1, key2, key3, key4, key5, key6, key7, key8, key9;
    public TextView clearKey, backspaceKey;


    /**
     * Both constructors take an AttributeSet, which XML inflation supplies, and each calls
     * initViews so the keys are wired on either path.
     */
    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below search that layout. An id missing from the layout returns null,
        // and the setOnClickListener calls then throw NullPointerException.
        inflate(getContext(), R.layout.keyboard_layout, this);

        passwordField = findViewById(R.id.password_field);

        key0 = findViewById(R.id.t9_key_0);
        key1 = findViewById(R.id.t9_key_1);
        key2 = findViewById(R.id.t9_key_2);
        key3 = findViewById(R.id.t9_key_3);
        key4 = findViewById(R.id.t9_key_4);
        key5 = findViewById(R.id.t9_key_5);
        key6 = findViewById(R.id.t9_key_6);
        key7 = findViewById(R.id.t9_key_7);
        key8 = findViewById(R.id.t9_key_8);
        key9 = findViewById(R.id.t9_key_9);
        clearKey = findViewById(R.id.t9_key_clear);
        backspaceKey = findViewById(R.id.t9_key_backspace);

        key0.setOnClickListener(this);
        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        clearKey.setOnClickListener(this);
        backspaceKey.setOnClickListener(this);

        // Each call casts the context to AppCompatActivity, so this view works only inside such an
        // activity; any other context throws ClassCastException while the view is being built. The
        // typeface is loaded again for every view.
        passwordField.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.passwordFont));
        key0.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key1.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key2.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key3.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key4.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key5.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key6.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key7.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key8.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        key9.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        clearKey.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));
        backspaceKey.setTypeface(AppUtils.loadTypeface((AppCompatActivity) getContext(), AppConstants.keyFont));

        // setLetterSpacing exists only from API 21, so older devices keep the default spacing. The
        // stored value must parse as a float, or Float.parseFloat throws NumberFormatException.
        if (Build.VERSION.SDK_INT >= 21) {
            passwordField.setLetterSpacing(Float.parseFloat(StringTable.get(-167085579534108L)));
        }
    }

    @Override
    public final void onClick(View v) {

        // A view whose tag equals the StringTable entry is treated as a character key, and its
        // label is appended as is. The null check sends untagged views to the id switch. In that
        // switch only backspace and clear act, and any other id does nothing.
        if ((v.getTag() != null) && StringTable.get(-167102759403292L).equals(v.getTag())) {
            passwordField.append(((TextView) v).getText());
        } else {
            switch (v.getId()) {
                case R.id.t9_key_backspace:
                    // The trim runs before the last character is cut, so surrounding spaces are
                    // dropped too: "12 " becomes "12" and then "1". An empty or all-space field is
                    // left unchanged.
                    String current = passwordField.getText().toString().trim();
                    if (current.length() > 0) {
                        passwordField.setText(current.substring(0, current.length() - 1));
                    }
                    break;
                case R.id.t9_key_clear:
                    // A TextView given null text shows an empty field.
                    passwordField.setText(null);
                    break;
            }
        }
    }

}

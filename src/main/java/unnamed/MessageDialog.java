package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.R;

/**
 * The app's message dialog: a message with one button (layout customdialog) or, with two button texts,
 * an OK and a cancel button (layout logout_dialog). Each button closes the dialog, then runs its listener
 * if one was given. The tag of each button is set on the button view.
 */
public class MessageDialog {
    public final Dialog dialog;

    public MessageDialog(AppCompatActivity activity, String message, String buttonText, String tag) {
        this(activity, message, buttonText, tag, null);
    }

    public MessageDialog(AppCompatActivity activity, String message, String buttonText, String tag, View.OnClickListener listener) {
        dialog = create(activity, R.layout.customdialog, message);
        bind((Button) dialog.findViewById(R.id.dialogBtn), buttonText, tag, listener);
    }

    public MessageDialog(AppCompatActivity activity, String message, String okText, String okTag, String cancelText,
                         String cancelTag, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        dialog = create(activity, R.layout.logout_dialog, message);
        bind((Button) dialog.findViewById(R.id.logoutBtn), okText, okTag, okListener);
        bind((Button) dialog.findViewById(R.id.cancelBtn), cancelText, cancelTag, cancelListener);
    }

    private static Dialog create(AppCompatActivity activity, int layout, String message) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.dialogMessage)).setText(message);
        return dialog;
    }

    private void bind(Button button, String text, String tag, final View.OnClickListener listener) {
        button.setText(text);
        button.setTag(tag);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }
}

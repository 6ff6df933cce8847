package unnamed;

import android.app.Dialog;
import android.view.View;

/** Cancel button of a dialog: closes the dialog. */
public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

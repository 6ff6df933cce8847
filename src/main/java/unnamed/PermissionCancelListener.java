package unnamed;

import android.content.DialogInterface;

/** Cancel button of the permission dialog: closes it. */
public class PermissionCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

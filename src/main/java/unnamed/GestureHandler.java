package unnamed;

import android.content.Intent;

import com.jalretix.mybank.postlogin.mb.cheques.ChequeBookRequest;
import com.jalretix.mybank.postlogin.mb.cheques.ChequeServices;
import com.jalretix.mybank.postlogin.mb.cheques.ChequeStatusRequest;
import com.jalretix.mybank.postlogin.mb.cheques.StopChequeBookRequest;

/** Row taps of the cheque services list: opens the screen of the row (chequeServicesArray order). */
public final class GestureHandler implements OptionDialog.ItemClickCallback {
    private static final Class<?>[] SCREENS = {ChequeBookRequest.class, ChequeStatusRequest.class, StopChequeBookRequest.class};
    public final ChequeServices activity;

    public GestureHandler(ChequeServices activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = IntentNavigator.sharedIntent;
        intent.setClass(activity, SCREENS[position]);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

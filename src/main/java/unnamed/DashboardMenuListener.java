/*
 * Turns a tapped dashboard menu position into an action: opening the accounts, forex, standing
 * order, cheque, service request, contact sync or feedback screen, showing a coming-soon toast, or
 * passing a withdrawal request back to the dashboard. Every screen launch uses the single intent
 * held by IntentNavigator, either through its helper methods or by setting that intent's class and
 * flags here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.feedBack.FeedbackAndComplaintsServices;
import com.jalretix.mybank.postlogin.mb.forexRates.ForexRatesForm;
import com.jalretix.mybank.postlogin.mb.postDefault.DashboardActivity;
import com.jalretix.mybank.postlogin.mb.ptoc.SyncContactActivity;
import com.jalretix.mybank.postlogin.mb.servicesRequest.ServicesRequest;

public final class DashboardMenuListener implements
        OptionDialog.ItemClickCallback {

    /**
     * The dashboard that owns the menu. Its activity field is the context for every launch and
     * toast, and its resources supply the toast and withdrawal text.
     */
    public final DashboardActivity dashboard;

    public DashboardMenuListener(DashboardActivity activity) {
        this.dashboard = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // Positions 0 to 10 map to fixed actions. There is no default branch, so any other
        // position does nothing.
        switch (position) {
            case 0:
                IntentNavigator.goToAccounts(dashboard.activity);
                break;
            // Positions 1, 2 and 4 have no screen and only show the coming-soon text as a toast.
            case 1: {
                String string = dashboard.getResources().getString(R.string.comingSoonChk);
                AppUtils.showCustomToast(dashboard.activity, string);
            }
            break;
            case 2: {
                String string = dashboard.getResources().getString(R.string.comingSoonChk);
                AppUtils.showCustomToast(dashboard.activity, string);
            }
            break;
            case 3:
                // The withdrawal title is stored on the dashboard as its pending action before
                // sendServiceRequest is called, so no new screen is started for this position.
                dashboard.pendingAction = dashboard.getResources().getString(R.string.withdrawal_title);
                dashboard.sendServiceRequest();
                break;
            case 4:
            {
                String string = dashboard.getResources().getString(R.string.comingSoonChk);
                AppUtils.showCustomToast(dashboard.activity, string);
            }
            break;
            case 5: {
                DashboardActivity activity = dashboard.activity;
                // These are the same steps as the IntentNavigator helpers. The code retargets the
                // shared intent, starts the screen, then finishes this activity and, through
                // finishAffinity, those below it in the task, so Back does not lead to the
                // dashboard.
                Intent intent = IntentNavigator.sharedIntent;
                intent.setClass(activity, ForexRatesForm.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                activity.finishAffinity();
            }
            break;
            case 6:
                IntentNavigator.openStandingOrders(dashboard.activity);
                break;
            case 7:
                IntentNavigator.openChequeServices(dashboard.activity);
                break;
            case 8: {
                DashboardActivity activity = dashboard.activity;
                Intent intent = IntentNavigator.sharedIntent;
                intent.setClass(activity, ServicesRequest.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                activity.finishAffinity();
            }
            break;
            case 9: {
                // Contact sync keeps the dashboard open
                Context context = dashboard.activity;
                // Only the class and flags are replaced here, so the intent still carries any
                // extras that earlier navigations added.
                Intent intent = IntentNavigator.sharedIntent;
                intent.setClass(context, SyncContactActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            break;
            case 10: {
                DashboardActivity activity = dashboard.activity;
                Intent intent = IntentNavigator.sharedIntent;
                intent.setClass(activity, FeedbackAndComplaintsServices.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                activity.finishAffinity();
            }
            break;
        }
    }
}

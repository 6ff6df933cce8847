package unnamed;

import android.content.Intent;

import com.jalretix.mybank.postlogin.mb.standing.StandingOrderServices;
import com.jalretix.mybank.postlogin.mb.standing.StopStandingOrder;

/**
 * Row taps of the standing order services list. Create asks the server for beneficiaries and
 * source accounts (StandingOrderServices.onResponse opens the form); stop opens its screen.
 */
public final class ServiceItemClickListener implements OptionDialog.ItemClickCallback {
    public final StandingOrderServices activity;

    public ServiceItemClickListener(StandingOrderServices activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        if (position == 0) {
            activity.serviceType = StringTables.stringArrayUpperC[0];
            activity.request = RequestFactory.create(activity, activity.serviceType);
            if (AppUtils.isNetworkConnected(activity)) {
                StandingOrderServices.loader = new RequestTask(activity);
                StandingOrderServices.loader.callback = activity;
                StandingOrderServices.loader.execute(RequestParams.serialize(activity.request));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } else if (position == 1) {
            Intent intent = IntentNavigator.sharedIntent;
            intent.setClass(activity, StopStandingOrder.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}

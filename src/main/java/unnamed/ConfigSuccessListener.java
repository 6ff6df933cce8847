package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.jalretix.mybank.ui.SplashScreen;

/** After the splash's config read: stores the config values the documents carry, then leaves the splash. */
public final class ConfigSuccessListener implements OnSuccessListener<QuerySnapshot> {
    public final SplashScreen activity;

    public ConfigSuccessListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        FirestoreSuccessListener.store(activity, snapshot);
        activity.navigateToNext();
    }
}

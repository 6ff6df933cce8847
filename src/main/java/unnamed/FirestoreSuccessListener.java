package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

/** After a Firestore read: stores each field of each document as a config value under the field's name. */
public final class FirestoreSuccessListener implements OnSuccessListener<QuerySnapshot> {
    public final AppCompatActivity context;

    public FirestoreSuccessListener(AppCompatActivity context) {
        this.context = context;
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        store(context, snapshot);
    }

    static void store(Context context, QuerySnapshot snapshot) {
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            for (Map.Entry<String, Object> field : document.getData().entrySet()) {
                AppConstants.savePreference(context, field.getKey(), String.valueOf(field.getValue()));
            }
        }
    }
}

package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * After a failed config read: prints the error, as the splash does when the read cannot start, and the splash stays
 * where it is. The number tells the original's lambdas apart and is not used.
 */
public final class FailureListener implements OnFailureListener {
    public FailureListener(int kind) {
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        System.out.println(e.toString());
    }
}

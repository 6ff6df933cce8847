package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Item touch listener of a RecyclerView: a single tap on a row reports the row's position to the callback. */
public class OptionDialog implements RecyclerView.OnItemTouchListener {

    /** Receives the tapped position. Implementations override whichever of the two names they use. */
    public interface ItemClickCallback {
        default void onItemClick(int position) {
            onItemSelected(position);
        }

        default void onItemSelected(int position) {
        }
    }

    public final ItemClickCallback callback;
    public final GestureDetector gestureDetector;

    public OptionDialog(Context context, ItemClickCallback callback) {
        this.callback = callback;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && callback != null && gestureDetector.onTouchEvent(e)) {
            callback.onItemClick(rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

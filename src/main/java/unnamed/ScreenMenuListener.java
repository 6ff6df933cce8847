package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Menu tap handler that opens the screen standing at the tapped position; the screens are given
 * in the order of the menu's string array. The menus' click handlers are this listener with
 * their own screens.
 */
public class ScreenMenuListener implements OptionDialog.ItemClickCallback {
    public final Activity activity;
    public final Class<?>[] screens;

    public ScreenMenuListener(Activity activity, Class<?>... screens) {
        this.activity = activity;
        this.screens = screens;
    }

    @Override
    public void onItemClick(int position) {
        activity.startActivity(new Intent(activity, screens[position]));
    }
}

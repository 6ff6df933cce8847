/*
 * Stands in for the Android host that starts the app: runs MyBankApp and the launcher SplashScreen under Robolectric,
 * with the bank stand-in (stubs/bank) and the native settings (stubs/native/settings.properties) in place, follows the
 * screens the app starts, and prints where it lands: the screen class and its visible texts. Launches twice, since the
 * first launch shows the introduction and the next goes to the login page.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalretix.mybank.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

public final class Start {

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (FileReader in = new FileReader("stubs/native/settings.properties")) {
            settings.load(in);
        }
        settings.forEach((k, v) -> System.setProperty((String) k, (String) v));
        bank.BankServer.start();
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        bank.BankServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the activity, lets its looper run for the given time, and follows each screen it starts. */
    public static Activity launch(Class<? extends Activity> screen, long millis) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        settle(millis);
        return follow(activity, millis);
    }

    /** Follows the screens started from the application or the given activity, and returns the last one started. */
    public static Activity follow(Activity activity, long millis) {
        Intent next;
        while ((next = nextStarted(activity)) != null) {
            if (next.getComponent() == null) {
                return activity;
            }
            ActivityController<? extends Activity> screen;
            try {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            try {
                activity = screen.setup().get();
            } catch (RuntimeException e) {
                // A screen that fails to come up is closed, so that the looper can go on for the next one.
                screen.get().getWindowManager().removeViewImmediate(screen.get().getWindow().getDecorView());
                for (int i = 0; i < 3; i++) {
                    try {
                        shadowOf(Looper.getMainLooper()).idle();
                        break;
                    } catch (RuntimeException pending) {
                        // the failed screen's last frame
                    }
                }
                throw new IllegalStateException(next.getComponent().getClassName() + " did not come up: " + e, e);
            }
            settle(millis);
        }
        return activity;
    }

    /** The next screen started from the application or the given activity, null if none. */
    public static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper for the given time, waiting for background requests to answer. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + Math.max(millis, 300);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the middle of a list's row, as a finger does: down, then up, and waits out the double-tap time. */
    public static void tap(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts of the dialog shown last, empty if none. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Launch {
        @Test
        public void launch() {
            for (String run : new String[]{"first launch", "next launch"}) {
                try {
                    Activity screen = Start.launch(SplashScreen.class, 1500);
                    System.out.println(run + ": " + screen.getClass().getName() + " " + texts(screen));
                } catch (RuntimeException e) {
                    System.out.println(run + ": " + e.getMessage());
                }
            }
        }
    }
}

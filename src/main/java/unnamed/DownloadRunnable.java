package unnamed;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.R;

/**
 * Posts the download notification prepared by AppUtils.installApk (AppUtils.notificationBuilder), marked
 * complete and with the given sound; tapping it opens the installer.
 */
public class DownloadRunnable implements Runnable {
    public static final int NOTIFICATION_ID = 1;
    public final Uri soundUri;
    public final AppCompatActivity activity;

    public DownloadRunnable(Uri soundUri, AppCompatActivity activity) {
        this.soundUri = soundUri;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.notificationBuilder.setContentText(activity.getResources().getString(R.string.downCompleted))
                .setProgress(0, 0, false)
                .setSound(soundUri);
        AppUtils.notificationManager.notify(NOTIFICATION_ID, AppUtils.notificationBuilder.build());
    }
}

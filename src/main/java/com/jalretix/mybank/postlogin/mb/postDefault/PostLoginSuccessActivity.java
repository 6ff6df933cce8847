/*
 * Shows a success screen with a message and title taken from the launching intent. Its login
 * button leaves for the dashboard or closes the task, and two actions save or share a JPEG
 * snapshot of screenshotLayout. Clicks arrive through the generated binding at onViewClicked,
 * which sets shareMode and, on API 23 and up, goes through checkPermissionAndCapture. That method
 * either captures at once or requests permissions, and onRequestPermissionsResult calls it again
 * afterwards. shareMode is the shared state that decides, after any permission round trip, whether
 * saveScreenshot or shareScreenshot runs.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.PermissionHelper;
import unnamed.StringTable;
import unnamed.StringUtils;

public class PostLoginSuccessActivity extends AppCompatActivity {

    /**
     * Starts with a StringTable value and is replaced in onCreate by the cleaned title extra,
     * which later decides hidden actions and the login button's target.
     */
    @NonNull
    public String pageTitle = StringTable.get(-49618223988508L);
    public PostLoginSuccessActivity activity;
    @BindView(R.id.successText)
    TextView successText;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.login)
    Button login;

    @BindView(R.id.downloadText)
    TextView downloadText;

    @BindView(R.id.shareText)
    TextView shareText;


    @BindView(R.id.screenshotLayout)
    LinearLayout screenshotLayout;

    @BindView(R.id.shareLayout)
    LinearLayout shareLayout;
    @BindView(R.id.downloadLayout)
    LinearLayout downloadLayout;

    // true when the screenshot is shared instead of saved
    public boolean shareMode = false;

    /**
     * Does something only on API 23 and up, because callers on older versions call the capture
     * methods directly. When the permissions are held it chooses save or share from shareMode.
     * Otherwise it requests them with code 101, which onRequestPermissionsResult checks before
     * retrying.
     */
    public final void checkPermissionAndCapture() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean hasPermission = PermissionHelper.hasPermissions(this);
                if (hasPermission) {
                    if (shareMode){
                        shareScreenshot();
                    }else {
                        saveScreenshot();
                    }

                } else {
                    requestPermissions(PermissionHelper.getPermissions(), 101);
                }
            }
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }


    public final void saveScreenshot() {
        // The name joins the app name, StringTable pieces and the current time in milliseconds, so
        // repeated saves produce separate files.
        String filename = getResources().getString(R.string.app_name)+ StringTable.get(-49622518955804L) + System.currentTimeMillis() + StringTable.get(-49631108890396L);

        try {
             Bitmap bitmap;
             // White is set just before capture because onResume makes this layout transparent,
             // and JPEG has no alpha channel.
             screenshotLayout.setBackgroundColor(getResources().getColor(R.color.white));
             View v1 = findViewById(R.id.screenshotLayout);
             v1.setDrawingCacheEnabled(true);
              bitmap = Bitmap.createBitmap(v1.getDrawingCache());

             v1.setDrawingCacheEnabled(false);


            // Files go into a subfolder of the public Downloads directory, created here if it is
            // absent.
            File file_path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + StringTable.get(-49652583726876L));
            file_path.mkdirs();
           File  file = new File(file_path, filename);

            file.createNewFile();

            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                 // Quality 100 gives the least lossy JPEG the format allows.
                 bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                fileOutputStream.flush();
                 fileOutputStream.close();

                }
            if (bitmap != null) {


              // The written file is passed to AppUtils.installApk together with this activity.
              AppUtils.installApk(file, activity);

            } else {
                String appPopupTitle = activity.getResources().getString(R.string.takeScreShotErr);

                AppUtils.showCustomToast(activity, appPopupTitle);
            }

        } catch (Throwable error) {
            // Any failure while capturing, creating or writing the file ends in the same
            // screenshot error toast.
            AppUtils.showCustomToast(this, getResources().getString(R.string.takeScreShotErr));
        }
    }

    /**
     * Captures and writes the layout exactly as saveScreenshot does, then offers the file to other
     * apps through a chooser instead of only keeping it.
     */
    public final void shareScreenshot() {
        try{
            String filename =getResources().getString(R.string.app_name)+  StringTable.get(-49661173661468L) + System.currentTimeMillis() + StringTable.get(-49669763596060L);

            try{
                Bitmap bitmap ;
                screenshotLayout.setBackgroundColor(getResources().getColor(R.color.white));
                View v1 = findViewById(R.id.screenshotLayout);
                v1.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(v1.getDrawingCache());

                v1.setDrawingCacheEnabled(false);




                File file_path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + StringTable.get(-49691238432540L));
                file_path.mkdirs();
                File file = new File(file_path, filename);

                file.createNewFile();


                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                    fileOutputStream.flush();
                    fileOutputStream.close();

                    // Other apps get a FileProvider content URI instead of a file path; the
                    // StringTable authority has to match a provider declared for the app or this
                    // call throws.
                    final Uri uri = FileProvider.getUriForFile(activity, StringTable.get(-49699828367132L), file);

                    Intent intent = new Intent(StringTable.get(-49807202549532L));
                    intent.setType(StringTable.get(-49923166666524L));
                    intent.putExtra(StringTable.get(-49957526404892L), uri);
                    Intent chooserIntent = Intent.createChooser(intent, StringTable.get(-50077785489180L));

                    // Read access to the URI is granted to each package whose activity matches the
                    // chooser intent, so the picked target can open the image.
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);

                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }


                    startActivity(chooserIntent);

                }

            }
            catch (Throwable e){
                // A failure while capturing, writing or sharing shows the share error toast.
                String shareError = getResources().getString(R.string.shareError);

                AppUtils.showCustomToast(this, shareError);

            }
        }
        catch(Exception e){
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        ActivitySetup.apply(this);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it;
        // all later field use depends on that order.
        setContentView(R.layout.postlogin_success);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.setStatusBarWhite(this);

        // Set before binding, because the screenshot, toast and navigation paths pass this field
        // on.
        activity = this;
            ButterKnife.bind(this);

        successText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        message.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));
        login.setTypeface(AppUtils.loadTypeface(activity, AppConstants.BODY_FONT));

        downloadText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.ACTION_FONT));
        shareText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.ACTION_FONT));

        message.setText(StringUtils.clean(getIntent().getStringExtra(AppConstants.EXTRA_MESSAGE)));
        pageTitle = StringUtils.clean(getIntent().getStringExtra(AppConstants.EXTRA_TITLE));

        // For any of these titles both the save and the share actions are hidden, so only the
        // login button remains.
        if (pageTitle.equalsIgnoreCase(getResources().getString(R.string.service_request_title)) || pageTitle.equalsIgnoreCase(getResources().getString(R.string.add_international_bank_acc_ft)) || pageTitle.equalsIgnoreCase(getResources().getString(R.string.add_local_bank_acc_ft)) || pageTitle.equalsIgnoreCase(getResources().getString(R.string.add_my_bank_acc_ft)) || pageTitle.equalsIgnoreCase(getResources().getString(R.string.delete_beneficiary_title))
                || pageTitle.equalsIgnoreCase(getResources().getString(R.string.standing_order_stop)) || pageTitle.equalsIgnoreCase(getResources().getString(R.string.standing_order_create))|| pageTitle.equalsIgnoreCase(getResources().getString(R.string.openAccounts))
                ||  pageTitle.equalsIgnoreCase(getResources().getString(R.string.cheque_book_request)) ||  pageTitle.equalsIgnoreCase(getResources().getString(R.string.cheque_status))||  pageTitle.equalsIgnoreCase(getResources().getString(R.string.stop_cheque_book_request)) || pageTitle.equalsIgnoreCase(getResources().getString(R.string.mystatements_title)) || pageTitle.equalsIgnoreCase(getResources().getString(R.string.change_mpin))|| pageTitle.equalsIgnoreCase(getResources().getString(R.string.withdrawal_title))) {
            downloadLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Back does nothing on this screen, so the login button is the only way out.
     */
    @Override
    public final void onBackPressed() {
        return;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        try{
            // An empty grantResults array, as for a cancelled request, leaves allGranted true.
            boolean allGranted =true;
            if (grantResults.length > 0) {
                for (int i : grantResults)   {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        allGranted =false;
                        break;
                    }
                }
            }
            // When something was refused, each permission is rechecked live with
            // checkSelfPermission, and a capture is retried only if all of them now pass.
            if (!allGranted) {
                boolean permissionGranted = true;
                for (String permission: permissions) {
                    // If any permission can still show a rationale, this explains why it is needed
                    // and skips the dialog.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        AppUtils.showCustomToast(this, getResources().getString(R.string.camAndStoragePermission));
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false;
                    } else if (permissionGranted && permission.equals(permissions[permissions.length - 1])) {
                        // Retry happens only when the last listed permission is reached with none
                        // missing. For example, with two permissions where the first is still
                        // denied, permissionGranted is already false, so no capture runs and the
                        // dialog below appears instead.
                        if (shareMode){
                            try {
                                shareMode = true;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    checkPermissionAndCapture();
                                } else {
                                    shareScreenshot();
                                }

                            } catch (Exception e) {
                                AppCompatActivity current = AppUtils.currentActivity;
                            }

                        }else {
                            try {
                                shareMode = false;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    checkPermissionAndCapture();
                                } else {
                                    saveScreenshot();
                                }

                            } catch (Exception e) {
                                AppCompatActivity current = AppUtils.currentActivity;
                            }
                        }
                    }
                }
                // A permission that is still missing and shows no rationale leads to the
                // permission dialog instead of a capture.
                if (!permissionGranted) {
                    AppUtils.showPermissionDialog(this, getResources().getString(R.string.camAndStoragePermission));
                }
            } else if (requestCode == 101) {
                // All permissions were granted for request 101, so this retry now finds them and
                // captures according to shareMode.
                checkPermissionAndCapture();
            }

        }
        catch(Exception e){
            e.getStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The layout stays transparent while shown; the capture methods switch it to white just
        // before drawing it.
        screenshotLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.login, R.id.downloadLayout, R.id.shareLayout})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.login:
                    getIntent().setAction(StringTable.get(-50125030129436L));
                    // For the pay-to-contact title, finishAffinity closes this activity and those
                    // below it in the task that share its affinity; every other title opens the
                    // dashboard.
                    if (pageTitle.equalsIgnoreCase(getResources().getString(R.string.paytocontact))) {
                        finishAffinity();
                    } else {
                        IntentNavigator.openDashboard(activity);
                    }
                    break;
                case R.id.downloadLayout:
                    try{
                        // shareMode is set first because checkPermissionAndCapture and the
                        // permission callback read it to choose saving. Below API 23, saving runs
                        // at once without a permission check.
                        shareMode = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermissionAndCapture();
                        } else {
                            saveScreenshot();
                        }
                    }
                    catch(Exception e){
                        AppCompatActivity current = AppUtils.currentActivity;
                    }
                    break;
                case R.id.shareLayout:
                    try{
                        // Same flow with shareMode true, so the share path is chosen, including
                        // after a permission round trip.
                        shareMode = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermissionAndCapture();
                        } else {
                            shareScreenshot();
                        }
                    }
                    catch(Exception e){
                        AppCompatActivity current = AppUtils.currentActivity;
                    }
                    break;
            }
        }
        catch (Exception e){
        }
    }
}

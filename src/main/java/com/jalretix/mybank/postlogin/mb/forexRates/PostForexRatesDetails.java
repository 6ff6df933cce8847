/*
 * Shows a forex rate quote passed in through intent extras, and lets the user save or share a JPEG
 * capture of the screenshotLayout view. onCreate binds the views with ButterKnife and applies
 * typefaces. It fills currency and amount from extras, then parses the rates extra as a list whose
 * first element is parsed again into a ResponseMap of rate strings. Back, home, share and download
 * clicks all reach onViewClicked. Share and download record their choice in shareRequested and, on
 * API 23 and up, go through checkPermissionAndSave, which captures at once or requests storage
 * permission with code 101. onRequestPermissionsResult reads shareRequested to resume the same
 * action, or shows a dialog when any result is denied.
 */
package com.jalretix.mybank.postlogin.mb.forexRates;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.JsonParser;
import unnamed.PermissionChecker;
import unnamed.ResponseField;
import unnamed.ResponseMap;
import unnamed.StringTable;
import unnamed.StringUtils;

public class PostForexRatesDetails extends AppCompatActivity {

    @BindView(R.id.postloginTitle)
    TextView postloginTitle;

    @BindView(R.id.fCurrTitle)
    TextView fCurrTitle;

    @BindView(R.id.tCurrTitle)
    TextView tCurrTitle;

    @BindView(R.id.exchangeAmtTitle)
    TextView exchangeAmtTitle;

    @BindView(R.id.fCurr)
    TextView fCurr;

    @BindView(R.id.tCurr)
    TextView tCurr;

    @BindView(R.id.exchangeAmt)
    TextView exchangeAmt;

    @BindView(R.id.currTypeTitle)
    TextView currTypeTitle;

    @BindView(R.id.actFrxAmtTitle)
    TextView actFrxAmtTitle;

    @BindView(R.id.convFrxAmtTitle)
    TextView convFrxAmtTitle;

    @BindView(R.id.fixRateTitle)
    TextView fixRateTitle;

    @BindView(R.id.fixActualRate)
    TextView fixActualRate;

    @BindView(R.id.fixConversionRate)
    TextView fixConversionRate;

    @BindView(R.id.sellRateTitle)
    TextView sellRateTitle;

    @BindView(R.id.sellActualRate)
    TextView sellActualRate;

    @BindView(R.id.sellConversionRate)
    TextView sellConversionRate;

    @BindView(R.id.midRateTitle)
    TextView midRateTitle;

    @BindView(R.id.midActualRate)
    TextView midActualRate;

    @BindView(R.id.midConversionRate)
    TextView midConversionRate;

    @BindView(R.id.purRateTitle)
    TextView purRateTitle;

    @BindView(R.id.purActualRate)
    TextView purActualRate;

    @BindView(R.id.purConversionRate)
    TextView purConversionRate;

    @BindView(R.id.downloadText)
    TextView downloadText;

    @BindView(R.id.shareText)
    TextView shareText;

    @BindView(R.id.screenshotLayout)
    LinearLayout screenshotLayout;

    /**
     * Both are loaded in onCreate: value views get valueTypeface (VALUE_FONT) and label views get
     * titleTypeface (TITLE_FONT); they stay null if loading throws.
     */
    @Nullable
    public Typeface valueTypeface,titleTypeface;
    /**
     * Self reference set in onCreate and used as the Context for helpers, toasts and FileProvider,
     * so it is null until onCreate has run.
     */
    public PostForexRatesDetails activity;
    /**
     * true means share and false means download; it must be set before checkPermissionAndSave, and
     * it keeps its value across the permission request so onRequestPermissionsResult can resume
     * the same action.
     */
    public boolean shareRequested = false;

    /**
     * Used twice in onCreate: once for the whole rates extra and once for the string form of its
     * first element.
     */
    public final JsonParser converter = new JsonParser();
    /**
     * Replaced in onCreate by the parsed map; if parsing throws first, it stays the empty map made
     * here.
     */
    public ResponseMap rates = new ResponseMap();

    public PostForexRatesDetails() {
        new ResponseMap();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.postlforexreslay);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.setStatusBarWhite(PostForexRatesDetails.this);
        activity = PostForexRatesDetails.this;

        // Must follow setContentView, so the ids resolve in the inflated postlforexreslay layout;
        // the try block below dereferences the bound fields right away.
        ButterKnife.bind(this);

        // Any exception in this block, such as a missing view or a malformed rates extra, is
        // swallowed. The steps after the failing one are skipped, and the screen keeps whatever
        // was set so far.
        try {
            valueTypeface = AppUtils.loadTypeface(activity,AppConstants.VALUE_FONT);
            AppUtils.loadTypeface(activity,AppConstants.OTHER_FONT);
            titleTypeface = AppUtils.loadTypeface(activity,AppConstants.TITLE_FONT);

            postloginTitle.setTypeface(AppUtils.loadTypeface(activity,AppConstants.TITLE_FONT));
            postloginTitle.setText(getResources().getString(R.string.forexTitle));

            fCurrTitle.setTypeface(titleTypeface);
            tCurrTitle.setTypeface(titleTypeface);
            exchangeAmtTitle.setTypeface(titleTypeface);
            fCurr.setTypeface(valueTypeface);
            tCurr.setTypeface(valueTypeface);
            exchangeAmt.setTypeface(valueTypeface);
            currTypeTitle.setTypeface(titleTypeface);
            actFrxAmtTitle.setTypeface(titleTypeface);
            convFrxAmtTitle.setTypeface(titleTypeface);

            fixRateTitle.setTypeface(titleTypeface);
            fixActualRate.setTypeface(valueTypeface);
            fixConversionRate.setTypeface(valueTypeface);
            sellRateTitle.setTypeface(titleTypeface);
            sellActualRate.setTypeface(valueTypeface);
            sellConversionRate.setTypeface(valueTypeface);
            midRateTitle.setTypeface(titleTypeface);
            midActualRate.setTypeface(valueTypeface);
            midConversionRate.setTypeface(valueTypeface);
            purRateTitle.setTypeface(titleTypeface);
            purActualRate.setTypeface(valueTypeface);
            purConversionRate.setTypeface(valueTypeface);

            // nullToEmpty turns a missing extra into an empty string, so an absent currency or
            // amount shows as blank instead of passing null to setText.
            String txt = "";
            txt = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_FROM_CURRENCY));
            fCurr.setText(txt);
            txt = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_TO_CURRENCY));
            tCurr.setText(txt);
            txt = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_AMOUNT));
            exchangeAmt.setText(txt);

            // The rates extra holds a serialized list, and only its first element is used. If the
            // parse gives something that is not a ResponseField with at least one element, the
            // cast or get(0) throws, and the catch leaves every rate view unfilled.
            String response = StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXTRA_RATES));
            ResponseField details = (ResponseField) converter.parse(response);

            String str = details.get(0).toString();
            rates = (ResponseMap) converter.parse(str);

            // Each rate is read by its AppConstants key, and a missing key shows as blank;
            // midActualRate and midConversionRate are both filled from the same KEY_MID value.
            txt = StringUtils.nullToEmpty(rates.get(AppConstants.KEY_SELL_ACTUAL));
            sellActualRate.setText(txt);
            txt = StringUtils.nullToEmpty(rates.get(AppConstants.KEY_SELL_CONVERSION));
            sellConversionRate.setText(txt);
            txt = StringUtils.nullToEmpty(rates.get(AppConstants.KEY_MID));
            midActualRate.setText(txt);
            txt = StringUtils.nullToEmpty(rates.get(AppConstants.KEY_MID));
            midConversionRate.setText(txt);
            txt = StringUtils.nullToEmpty(rates.get(AppConstants.KEY_PUR_ACTUAL));
            purActualRate.setText(txt);
            txt = StringUtils.nullToEmpty(rates.get(AppConstants.KEY_PUR_CONVERSION));
            purConversionRate.setText(txt);

            downloadText.setTypeface(AppUtils.loadTypeface(activity,AppConstants.TITLE_FONT));
            shareText.setTypeface(AppUtils.loadTypeface(activity,AppConstants.TITLE_FONT));
        } catch (Exception ignored) {}

    }

    /**
     * Single handler for the four listeners set up in the binding, selected by view id; back and
     * home both open the dashboard. The outer catch swallows anything the inner blocks let
     * through.
     */
    @OnClick({R.id.backImg, R.id.homeImg,R.id.shareLayout, R.id.downloadLayout})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.shareLayout:
                    try {
                        // Set before the permission path, so a capture that resumes in
                        // onRequestPermissionsResult shares the file and does not just save it.
                        shareRequested = true;
                        // Storage permission is requested at runtime only from API 23 on; below
                        // that the capture runs directly.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            checkPermissionAndSave();
                        else
                            shareScreenshot();
                    }catch(Exception e){
                        AppCompatActivity current = AppUtils.currentActivity;
                    }
                    break;
                case R.id.downloadLayout:
                    try {
                        // Cleared so that a capture resumed after the permission request saves the
                        // file and does not share it.
                        shareRequested = false;
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            checkPermissionAndSave();
                        else
                            saveScreenshot();
                    }catch(Exception e){
                        AppCompatActivity current = AppUtils.currentActivity;
                    }
                    break;
            }
        }catch(Exception ignored){}
    }

    /**
     * Runs the capture chosen by shareRequested when storage permission is held. Otherwise it
     * requests the permission with code 101, and the capture continues in
     * onRequestPermissionsResult. Below API 23 it does nothing, because of its own version check.
     */
    public final void checkPermissionAndSave() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionChecker.hasStoragePermission(PostForexRatesDetails.this))
                {
                    if(shareRequested)
                        shareScreenshot();
                    else
                        saveScreenshot();
                }
                else
                    requestPermissions(PermissionChecker.storagePermissions(), 101);
            }
        }catch(Exception e){
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * Captures screenshotLayout into a JPEG and writes it to a folder under the public Downloads
     * directory. It then hands the file to AppUtils.installApk. A failure at any step shows the
     * takeScreShotErr toast and writes no further.
     */
    public final void saveScreenshot() {

        Bitmap bitmap;
        File imageFile;
        // The name joins the app name, StringTable parts and the current time in milliseconds, so
        // captures made in different milliseconds get different files.
        String fname = getResources().getString(R.string.app_name)+ StringTable.decode(-37235833274140L)
                + System.currentTimeMillis() + StringTable.decode(-37244423208732L);

        try {
            // The view bound to R.id.screenshotLayout is set to white for the capture, and onResume
            // sets it back to transparent.
            screenshotLayout.setBackgroundColor(getResources().getColor((R.color.white)));

            // The drawing cache is read only between enabling and disabling it. If getDrawingCache
            // returns null, for example before layout, createBitmap throws and the outer catch
            // shows the error toast.
            View rootView = findViewById(R.id.screenshotLayout);
            rootView.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);

            File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + StringTable.decode(-37265898045212L));
            // The mkdirs result is ignored. If the folder can't be made, createNewFile or the
            // stream open throws, and a toast reports it.
            myDir.mkdirs();
            imageFile = new File(myDir, fname);
            imageFile.createNewFile();

            FileOutputStream fos  = null;
            try
            {
                fos = new FileOutputStream(imageFile);
                // Quality 100 is the highest JPEG quality setting, which gives the least lossy
                // file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                AppUtils.showCustomToast(activity,getResources().getString(R.string.takeScreShotErr));
                return;
            }

            if (bitmap!= null){
                AppUtils.installApk(imageFile,activity);
            }
            else{
                String errormsg = activity.getResources().getString(R.string.takeScreShotErr);
                AppUtils.showCustomToast(activity,errormsg);
            }

        } catch (Throwable e) {
            AppUtils.showCustomToast(activity,getResources().getString(R.string.takeScreShotErr));
        }
    }

    /**
     * Captures and writes the file the same way as saveScreenshot, then shares it. It wraps a
     * FileProvider content Uri for the file in a send-style intent inside a chooser, using action,
     * type, extra key and title from StringTable. Failures show the shareError toast.
     */
    public final void shareScreenshot()
    {
        try {
            Bitmap bitmap;
            File imageFile;
            String fname = getResources().getString(R.string.app_name)+ StringTable.decode(-37274487979804L)
                    + System.currentTimeMillis() + StringTable.decode(-37283077914396L);

            try {
                screenshotLayout.setBackgroundColor(getResources().getColor((R.color.white)));

                View rootView = findViewById(R.id.screenshotLayout);
                rootView.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);

                File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + StringTable.decode(-37304552750876L));
                myDir.mkdirs();
                imageFile = new File(myDir, fname);
                imageFile.createNewFile();

                FileOutputStream fos  = null;
                try
                {
                    fos = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    // getUriForFile throws if the file lies outside the provider's configured
                    // paths; the Throwable catch below turns that into the shareError toast.
                    Uri bmpUri = FileProvider.getUriForFile(activity,StringTable.decode(-37313142685468L),imageFile);
                    Intent shareIntent = new Intent(StringTable.decode(-37420516867868L));
                    shareIntent.setType(StringTable.decode(-37536480984860L));
                    shareIntent.putExtra(StringTable.decode(-37570840723228L), bmpUri);
                    Intent chooser = Intent.createChooser(shareIntent,StringTable.decode(-37691099807516L));

                    // Each package resolved for the chooser intent gets read permission on bmpUri
                    // before the chooser starts, so a receiving app can open the content Uri.
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);

                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    startActivity(chooser);
                } catch (IOException e) {
                    AppUtils.showCustomToast(PostForexRatesDetails.this,getResources().getString(R.string.shareError));
                }

            } catch (Throwable e) {
                AppUtils.showCustomToast(PostForexRatesDetails.this,getResources().getString(R.string.shareError));
            }
        } catch (Exception ignored) {}
    }

    /**
     * Handles only request code 101; other codes fall through without action. Permission counts as
     * granted unless some entry is PERMISSION_DENIED, so an empty grantResults array also counts
     * as granted. When granted, it re-enters checkPermissionAndSave with the choice kept in
     * shareRequested, and that method checks the permission again before capturing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            boolean granted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                if (shareRequested) {
                    try {
                        shareRequested = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            checkPermissionAndSave();
                        else
                            shareScreenshot();
                    } catch (Exception e) {
                        AppCompatActivity current = AppUtils.currentActivity;
                    }
                } else {
                    try {
                        shareRequested = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            checkPermissionAndSave();
                        else
                            saveScreenshot();
                    } catch (Exception e) {
                        AppCompatActivity current = AppUtils.currentActivity;
                    }
                }
                return;
            } else {
                // On denial, a dialog explains the storage need. Its positive button starts an
                // activity for an intent whose action and Uri scheme come from StringTable, with
                // this app's package name. The negative button's listener does nothing, so it only
                // closes the dialog.
                AlertDialog alertDialog = new AlertDialog.Builder(PostForexRatesDetails.this)
                        .setTitle(getResources().getString(R.string.apPerDailogTitle))
                        .setMessage(getResources().getString(R.string.storagePermission))
                        .setPositiveButton(getResources().getString(R.string.apPerOKBtn), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(StringTable.decode(-37003905040156L), Uri
                                        .fromParts(StringTable.decode(-37201473535772L), PostForexRatesDetails.this.getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                PostForexRatesDetails.this.startActivity(intent);
                            }
                        }).setNegativeButton(getResources().getString(R.string.cancel), new CancelClickListener())
                        .setCancelable(false).create();
                alertDialog.show();
                return;
            }
        }
    }

    /**
     * Left empty, so the system back button does nothing here; the user leaves through backImg or
     * homeImg, which both open the dashboard.
     */
    @Override
    public final void onBackPressed() { }

    /**
     * Also runs on first start and when the chooser or another started activity returns, so the
     * layout is transparent whenever the screen is visible.
     */
    @Override
    public final void onResume() {
        super.onResume();
        screenshotLayout.setBackgroundColor(Color.TRANSPARENT);
    }
}

/*
 * Shows forex rate details passed in through intent extras and lets the user save or share an
 * image of them. onCreate fills the currency, amount and rate views, and the rates come from the
 * first element of a JSON list parsed into a RequestParams map. Both the download and share taps
 * capture screenshotLayout as a JPEG under the public Downloads folder. The share path also wraps
 * the file in a FileProvider Uri and opens a chooser. On API 23 and up, storage permission is
 * checked first, and shareRequested carries the chosen action across the permission request into
 * onRequestPermissionsResult.
 */
package com.jalretix.mybank.prelogin.preForexRates;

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
import java.util.Iterator;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.IntentNavigator;
import unnamed.JsonParser;
import unnamed.PermissionHelper;
import unnamed.RequestParams;
import unnamed.ResponseField;
import unnamed.StringTable;
import unnamed.StringUtils;

public class PreForexRatesDetails extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PRMISSION_STORAGE = 101;
    @Nullable
    public Typeface typefaceC;
    @Nullable
    public Typeface trebold;
    @BindView(R.id.actFrxAmtTitle)
    TextView actFrxAmtTitle;
    @BindView(R.id.convFrxAmtTitle)
    TextView convFrxAmtTitle;
    @BindView(R.id.currTypeTitle)
    TextView currTypeTitle;
    @BindView(R.id.downloadText)
    TextView downloadText;
    @BindView(R.id.exchangeAmt)
    TextView exchangeAmt;
    @BindView(R.id.exchangeAmtTitle)
    TextView exchangeAmtTitle;
    @BindView(R.id.fCurr)
    TextView fCurr;
    @BindView(R.id.fCurrTitle)
    TextView fCurrTitle;
    @BindView(R.id.fixActualRate)
    TextView fixActualRate;
    @BindView(R.id.fixConversionRate)
    TextView fixConversionRate;
    @BindView(R.id.fixRateTitle)
    TextView fixRateTitle;
    @BindView(R.id.midActualRate)
    TextView midActualRate;
    @BindView(R.id.midConversionRate)
    TextView midConversionRate;
    @BindView(R.id.midRateTitle)
    TextView midRateTitle;
    @BindView(R.id.purActualRate)
    TextView purActualRate;
    @BindView(R.id.purConversionRate)
    TextView purConversionRate;
    @BindView(R.id.purRateTitle)
    TextView purRateTitle;
    @BindView(R.id.sellActualRate)
    TextView sellActualRate;
    @BindView(R.id.sellConversionRate)
    TextView sellConversionRate;
    @BindView(R.id.sellRateTitle)
    TextView sellRateTitle;
    @BindView(R.id.shareText)
    TextView shareText;
    @BindView(R.id.screenshotLayout)
    LinearLayout screenshotLayout;
    /**
     * True when the pending action is share, false when it is download; set on each tap and read
     * after the permission result.
     */
    public boolean shareRequested = false;
    @BindView(R.id.tCurr)
    TextView tCurr;
    @BindView(R.id.tCurrTitle)
    TextView tCurrTitle;
    /**
     * Set to this in onCreate and used as the Context in the save and share paths, so those must
     * only run after onCreate.
     */
    public PreForexRatesDetails thisActivity;
    @BindView(R.id.preloginTitle)
    TextView preloginTitle;

    public PreForexRatesDetails() {
        new RequestParams();
    }

    /**
     * Only acts on API 23 and up; below that it does nothing, so callers call saveScreenshot or
     * shareScreenshot directly in that case.
     */
    public final void ensureStoragePermission() {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (PermissionHelper.hasStoragePermission(this)) {
                    if (this.shareRequested) {
                        shareScreenshot();
                    } else {
                        saveScreenshot();
                    }
                } else {
                    // When permission is missing, nothing is saved yet; the action resumes in
                    // onRequestPermissionsResult with request code 101.
                    requestPermissions(PermissionHelper.storagePermissions(), REQUEST_PRMISSION_STORAGE);
                }
            }
        } catch (Exception ignored) {
            AppCompatActivity activity = AppUtils.currentActivity;
        }
    }

    public final void saveScreenshot() {
        // File name is the app name, an encoded piece, the current time in milliseconds and an
        // encoded piece, so two saves in different milliseconds get different names.
        StringBuilder sb = new StringBuilder(getResources().getString(R.string.app_name));
        sb.append(StringTable.decode(-79012980162332L));
        sb.append(System.currentTimeMillis());
        sb.append(StringTable.decode(-79021570096924L));
        String destFile = sb.toString();
        try {
            // JPEG has no alpha, so the background is painted white before capture; onResume sets
            // it back to transparent.
            this.screenshotLayout.setBackgroundColor(getResources().getColor(R.color.white));
            View rootView = findViewById(R.id.screenshotLayout);
            // The drawing cache is enabled only while the bitmap is taken, then turned off again.
            rootView.setDrawingCacheEnabled(true);
            Bitmap backBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + StringTable.decode(-79043044933404L));
            // mkdirs creates the subfolder under Downloads if it is missing; its boolean result is
            // not checked.
            myDir.mkdirs();
            File mediaStorageDir = new File(myDir, destFile);
            mediaStorageDir.createNewFile();
            // Quality 100 is the highest JPEG quality; an IOException while writing shows the
            // screenshot error toast and returns before the file is handed on.
            try (FileOutputStream out = new FileOutputStream(mediaStorageDir)) {
                backBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (IOException ignored) {
                AppUtils.showCustomToast(this.thisActivity, this.thisActivity.getResources().getString(R.string.takeScreShotErr));
                return;
            }
            if (backBitmap != null) {
                // Hands the written file to AppUtils.installApk with this activity.
                AppUtils.installApk(mediaStorageDir, this.thisActivity);
            } else {
                AppUtils.showCustomToast(this.thisActivity, this.thisActivity.getResources().getString(R.string.takeScreShotErr));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Captures screenshotLayout exactly as saveScreenshot does, then shares the saved file instead
     * of handing it to installApk.
     */
    public final void shareScreenshot() {
        try {
            StringBuilder sb = new StringBuilder(getResources().getString(R.string.app_name));
            sb.append(StringTable.decode(-79051634867996L));
            sb.append(System.currentTimeMillis());
            sb.append(StringTable.decode(-79060224802588L));
            String destFile = sb.toString();
            try {
                this.screenshotLayout.setBackgroundColor(getResources().getColor(R.color.white));
                View rootView = findViewById(R.id.screenshotLayout);
                rootView.setDrawingCacheEnabled(true);
                Bitmap backBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + StringTable.decode(-79081699639068L));
                myDir.mkdirs();
                File mediaStorageDir = new File(myDir, destFile);
                mediaStorageDir.createNewFile();
                try (FileOutputStream out = new FileOutputStream(mediaStorageDir)) {
                    backBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    // A FileProvider content Uri is used instead of the raw file path; the
                    // authority string must match a provider declared for this app.
                    Uri waterMarkedUri = FileProvider.getUriForFile(this.thisActivity, StringTable.decode(-79090289573660L), mediaStorageDir);
                    Intent share = new Intent(StringTable.decode(-79197663756060L));
                    share.setType(StringTable.decode(-79313627873052L));
                    share.putExtra(StringTable.decode(-79347987611420L), waterMarkedUri);
                    Intent chooserIntent = Intent.createChooser(share, StringTable.decode(-79468246695708L));
                    // Read access on the Uri is granted to each package whose activity resolves
                    // the chooser intent, so the receiving app can open the image.
                    Iterator<ResolveInfo> it = getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
                    while (it.hasNext()) {
                        grantUriPermission(it.next().activityInfo.packageName, waterMarkedUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivity(chooserIntent);
                } catch (IOException ignored) {
                    // A write error shows the share error toast and the chooser is never started.
                    AppUtils.showCustomToast(this, getResources().getString(R.string.shareError));
                }
            } catch (Throwable ignored) {
                // Any capture, file or share failure shows this toast.
                AppUtils.showCustomToast(this, getResources().getString(R.string.shareError));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaced in onCreate by the parsed rates; if parsing fails the empty map created here stays.
     */
    public RequestParams rates = new RequestParams();
    public final JsonParser parser = new JsonParser();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // ActivityInitializer and ActivitySetup run before setContentView; the layout must be set
        // before ButterKnife.bind, which looks up every @BindView id in it.
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.preforexreslay);
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarPrimary(this);
        }
        // thisActivity is set before binding and before any font loading that uses it as the
        // Context.
        this.thisActivity = this;
        ButterKnife.bind(this);
        try {
            this.typefaceC = AppUtils.loadTypeface(this, AppConstants.REGULAR_FONT);
            AppUtils.loadTypeface(this, AppConstants.ALTERNATE_FONT);
            String str = AppConstants.BOLD_FONT;
            this.trebold = AppUtils.loadTypeface(this, str);
            this.preloginTitle.setTypeface(AppUtils.loadTypeface(this.thisActivity, str));
            this.preloginTitle.setText(getResources().getString(R.string.forexTitle));
            this.fCurrTitle.setTypeface(trebold);
            this.tCurrTitle.setTypeface(trebold);
            this.exchangeAmtTitle.setTypeface(trebold);
            this.fCurr.setTypeface(typefaceC);
            this.tCurr.setTypeface(typefaceC);
            this.exchangeAmt.setTypeface(typefaceC);
            this.currTypeTitle.setTypeface(trebold);
            this.actFrxAmtTitle.setTypeface(trebold);
            this.convFrxAmtTitle.setTypeface(trebold);
            this.fixRateTitle.setTypeface(trebold);
            this.fixActualRate.setTypeface(typefaceC);
            this.fixConversionRate.setTypeface(typefaceC);
            this.sellRateTitle.setTypeface(trebold);
            this.sellActualRate.setTypeface(typefaceC);
            this.sellConversionRate.setTypeface(typefaceC);
            this.midRateTitle.setTypeface(trebold);
            this.midActualRate.setTypeface(typefaceC);
            this.midConversionRate.setTypeface(typefaceC);
            this.purRateTitle.setTypeface(trebold);
            this.purActualRate.setTypeface(typefaceC);
            this.purConversionRate.setTypeface(typefaceC);
            // nullToEmpty keeps a missing extra from reaching setText as null.
            this.fCurr.setText(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.FROM_CURRENCY)));
            this.tCurr.setText(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.TO_CURRENCY)));
            this.exchangeAmt.setText(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.EXCHANGE_AMOUNT)));
            // Parses the FOREX_RATES extra as a list, takes element 0, re-serialises it and parses
            // that into a RequestParams map. An empty list or a non-map element throws here, and
            // the catch then skips every later line, including the download and share typefaces.
            this.rates = (RequestParams) this.parser.parse(((ResponseField) this.parser.parse(StringUtils.nullToEmpty(getIntent().getStringExtra(AppConstants.FOREX_RATES)))).get(0).toString());
            this.sellActualRate.setText(StringUtils.nullToEmpty(this.rates.get(AppConstants.SELL_ACTUAL_RATE)));
            this.sellConversionRate.setText(StringUtils.nullToEmpty(this.rates.get(AppConstants.SELL_CONVERSION_RATE)));
            // Both mid-rate views show the same MID_RATE value.
            this.midActualRate.setText(StringUtils.nullToEmpty(this.rates.get(AppConstants.MID_RATE)));
            this.midConversionRate.setText(StringUtils.nullToEmpty(this.rates.get(AppConstants.MID_RATE)));
            this.purActualRate.setText(StringUtils.nullToEmpty(this.rates.get(AppConstants.PURCHASE_ACTUAL_RATE)));
            this.purConversionRate.setText(StringUtils.nullToEmpty(this.rates.get(AppConstants.PURCHASE_CONVERSION_RATE)));
            this.downloadText.setTypeface(AppUtils.loadTypeface(this.thisActivity, str));
            this.shareText.setTypeface(AppUtils.loadTypeface(this.thisActivity, str));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restores the transparent background after a capture painted it white; it also runs on
        // the first display.
        this.screenshotLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so Back opens the login screen through IntentNavigator rather than
        // just finishing this activity.
        IntentNavigator.goToLogin(this.thisActivity);
    }

    @OnClick
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            // Download sets shareRequested to false before the permission path so the result
            // callback knows to save. Taps on any other id are ignored.
            if (id == R.id.downloadLayout) {
                try {
                    this.shareRequested = false;
                    if (Build.VERSION.SDK_INT >= 23) {
                        ensureStoragePermission();
                    } else {
                        saveScreenshot();
                    }
                } catch (Exception ignored) {
                    AppCompatActivity activity = AppUtils.currentActivity;
                }
            } else if (id == R.id.shareLayout) {
                try {
                    // Share sets the flag to true so a later permission grant resumes with
                    // shareScreenshot.
                    this.shareRequested = true;
                    if (Build.VERSION.SDK_INT >= 23) {
                        ensureStoragePermission();
                    } else {
                        shareScreenshot();
                    }
                } catch (Exception ignored) {
                    AppCompatActivity activity = AppUtils.currentActivity;
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PRMISSION_STORAGE) {
            // Scans grantResults for -1 (PackageManager.PERMISSION_DENIED) and stops at the first
            // denial. An empty array leaves the flag true, since the loop breaks at i = 0 when
            // length is 0.
            boolean allPermissionsGranted = true;
            int length = grantResults.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (grantResults[i] == -1) {
                    allPermissionsGranted = false;
                    break;
                } else {
                    i++;
                }
            }
            if (allPermissionsGranted) {
                // After a grant, the action is replayed through ensureStoragePermission on API 23
                // and up, which checks permission again and then runs the share or save.
                if (this.shareRequested) {
                    try {
                        this.shareRequested = true;
                        if (Build.VERSION.SDK_INT >= 23) {
                            ensureStoragePermission();
                        } else {
                            shareScreenshot();
                        }
                    } catch (Exception ignored) {
                        AppCompatActivity activity = AppUtils.currentActivity;
                    }
                } else {
                    try {
                        this.shareRequested = false;
                        if (Build.VERSION.SDK_INT >= 23) {
                            ensureStoragePermission();
                        } else {
                            saveScreenshot();
                        }
                    } catch (Exception ignored) {
                        AppCompatActivity activity = AppUtils.currentActivity;
                    }
                }
            } else {
                // Permission denied: offer to open the app's settings page
                new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.apPerDailogTitle)).setMessage(getResources().getString(R.string.storagePermission)).setPositiveButton(getResources().getString(R.string.apPerOKBtn), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the activity for an encoded action, with a Uri built from an
                        // encoded scheme and this app's package name. 268435456 is
                        // Intent.FLAG_ACTIVITY_NEW_TASK. The dialog is not cancelable, so the user
                        // must choose this button or Cancel.
                        PreForexRatesDetails.this.startActivity(new Intent(StringTable.decode(-78781051928348L), Uri.fromParts(StringTable.decode(-78978620423964L), PreForexRatesDetails.this.getPackageName(), null)).addFlags(268435456));
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel), new CancelClickListener()).setCancelable(false).create().show();
            }
        }
    }
}

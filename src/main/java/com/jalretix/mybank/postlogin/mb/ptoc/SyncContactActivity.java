package com.jalretix.mybank.postlogin.mb.ptoc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AnimationStarter;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BackgroundScheduler;
import unnamed.CallableSource;
import unnamed.ContactPermissions;
import unnamed.IntentNavigator;
import unnamed.MainSchedulerProvider;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.ResultObserver;
import unnamed.SchedulerProvider;
import unnamed.StreamSource;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;
import unnamed.SubscribeOnSource;
import unnamed.SyncSuccessCallable;
import unnamed.SyncSuccessObserver;
import unnamed.TaskHandle;
import unnamed.ThreadScheduler;

/**
 * Screen that reads the device's contact phone numbers on a background thread, sends them with the
 * stored user value, and receives the server reply through onResponse.
 */
public class SyncContactActivity extends AppCompatActivity implements ResponseCallback2 {
    @BindView(R.id.postloginTitle)
    TextView tvTitle;
    @BindView(R.id.backImg)
    ImageView imvBack;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.btnSync)
    TextView btnSync;

    public SyncContactActivity self;
    public ProgressDialog progressDialog;
    public ResponseParser response;
    public final String progressMessage = StringDecoder.decode(-59384979619612L);
    public String phoneNumbers = StringDecoder.decode(-59449404129052L);
    public RequestParams params = new RequestParams();
    public final RequestFactory sessionHelper = new RequestFactory();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.activity_sync_contact);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        // Must follow setContentView, since the bound views only exist after the layout is
        // inflated; the fields are null before this.
        ButterKnife.bind(this);
        // Anonymous callbacks below use self as their context, so it has to be set before any
        // click can start a sync.
        self = this;

        tvTitle.setText(R.string.str_contact_sync);
        tvTitle.setTypeface(AppUtils.loadTypeface(self, AppConstants.FONT_PATH));
        tvInfo.setTypeface(AppUtils.loadTypeface(self, AppConstants.FONT_PATH));
        tvDesc.setTypeface(AppUtils.loadTypeface(self, AppConstants.FONT_PATH));
        btnSync.setTypeface(AppUtils.loadTypeface(self, AppConstants.FONT_PATH));
    }

    /**
     * Back and home are ignored while the progress dialog is showing, so the screen can't be left
     * while a sync is loading.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.btnSync})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                if (progressDialog == null)
                    finish();
                else if (!progressDialog.isShowing())
                    finish();
                break;
            case R.id.homeImg:
                if (progressDialog == null) {
                    IntentNavigator.goToHome(self);
                } else if (!progressDialog.isShowing()) {
                    IntentNavigator.goToHome(self);
                }
                break;
            case R.id.btnSync:
                // Runtime permission checks apply only from API 23; on older devices permissions
                // come with install and sync starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            if (ContactPermissions.hasPermissions(self)) {
                                syncContacts();
                            } else {
                                // Request code 1 must match the case handled in
                                // onRequestPermissionsResult.
                                requestPermissions(ContactPermissions.getPermissions(), 1);
                            }
                        } catch (Exception e) {
                            AppCompatActivity current = AppUtils.currentActivity;
                        }
                    }
                } else {
                    syncContacts();
                }
                break;
        }
    }

    /**
     * Shown after contact permission is refused; it can't be dismissed by tapping outside, only by
     * one of its two buttons.
     */
    private void showOpenAppSettings() {
        new AlertDialog.Builder(SyncContactActivity.this)
                .setTitle(getResources().getString(R.string.apPerDailogTitle))
                .setMessage(getResources().getString(R.string.contactPermission))
                .setPositiveButton(getResources().getString(R.string.apPerOKBtn), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The URI carries this app's package name as its scheme-specific part, so
                        // the screen opened concerns this app only.
                        Intent intent = new Intent(StringDecoder.decode(-58822338903836L), Uri.fromParts(StringDecoder.decode(-59019907399452L), SyncContactActivity.this.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new CancelClickListener())
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Reads contacts off the main thread, then builds and sends the request on the main thread.
     * onNext does not check the returned flag, so a request is built whenever reading finishes.
     */
    public final void syncContacts() {
        Callable<Boolean> readContacts = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                try {
                    phoneNumbers = readContactPhones(SyncContactActivity.this);
                    // True only when at least one number was found; a null result from
                    // readContactPhones also counts as empty.
                    return !TextUtils.isEmpty(phoneNumbers);
                } catch (Exception e) {
                    AppCompatActivity current = AppUtils.currentActivity;
                }

                return false;
            }
        };
        CallableSource source = new CallableSource<>(readContacts);
        BackgroundScheduler background = SchedulerProvider.background;
        // Fails at once if the schedulers were never set up, rather than when the stream is
        // subscribed.
        Objects.requireNonNull(background, "scheduler is null");
        StreamSource stream = new SubscribeOnSource<>(source, background);
        ThreadScheduler mainThread = MainSchedulerProvider.mainThread;
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        // onSubscribe shows the loading dialog before the read starts; onNext and onComplete both
        // dismiss it.
        stream.observeOn(mainThread).subscribe(new ResultObserver<Boolean>() {
            @Override
            public final void onNext(Boolean isReadContact) {
                dismissProgress();
                // Index 0 names the request, index 1 the stored user value, and index 2 the joined
                // phone numbers.
                params = sessionHelper.create(self, StringTables.contactSyncKeys[0]);
                // The stored value is decrypted, and safeString keeps the parameter non-null.
                params.put(StringTables.contactSyncKeys[1], StringUtils.safeString(AppUtils.decryptAesGcm(SyncContactActivity.this.getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.PREF_USER_KEY, StringDecoder.decode(-59054267137820L)))));
                params.put(StringTables.contactSyncKeys[2], phoneNumbers);
                String string = params.serialize(params);
                // With no connection, only the network error is shown and nothing is sent.
                if (AppUtils.isNetworkConnected(self)) {
                    RequestTask requestTask = new RequestTask(self);
                    // Routes the server reply back to this activity's onResponse.
                    requestTask.callback = self;
                    requestTask.execute(string);
                } else
                    AppUtils.showNetworkError(self);
            }

            @Override
            public final void onSubscribe(TaskHandle handle) {
                showLoading(self);
            }

            @Override
            public final void onError(Throwable e) {

            }

            @Override
            public final void onComplete() {
                dismissProgress();
            }
        });
    }

    /**
     * Returns every distinct phone number from the contacts as one joined string. The result is
     * empty when there are no contacts, and null if any step throws.
     */
    public static String readContactPhones(SyncContactActivity syncContactActivity) {
        String phoneNumber;

        String phoneNumbers = null;
        try {
            StringBuilder strBuilder = new StringBuilder();
            String inSeparator = StringDecoder.decode(-59638382690076L);

            ArrayList<String> contactList = new ArrayList<>();
            ContentResolver cr = syncContactActivity.getContentResolver();
            // Every contact is read. A second, per-contact phone query runs only when the parsed
            // count column is above zero.
            Cursor phones = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            if (phones.getCount() > 0) {
                while (phones.moveToNext()) {
                    String id = phones.getString(phones.getColumnIndex(StringDecoder.decode(-59457994063644L)));
                    if (Integer.parseInt(phones.getString(phones.getColumnIndex(StringDecoder.decode(-59475173932828L)))) > 0) {
                        // The selection takes the contact id as its single bound argument.
                        Cursor pCur = cr.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                StringDecoder.decode(-59548188376860L),
                                new String[]{id},
                                null
                        );
                        while (pCur.moveToNext()) {
                            phoneNumber = pCur.getString(pCur.getColumnIndex(StringDecoder.decode(-59612612886300L)));
                            contactList.add(phoneNumber);
                        }
                        // Closed after each contact so phone cursors don't pile up across the
                        // loop.
                        pCur.close();
                    }
                }
            }
            // remove duplicate numbers
            Set<String> s = new HashSet<>();
            // A HashSet keeps one copy of each number but loses contact order; for example, A, B,
            // A becomes two entries in any order.
            s.addAll(contactList);
            contactList.clear();
            contactList.addAll(s);
            // Each number is preceded by the current separator, which switches to a second value
            // after the first number.
            for (String activeNumber : contactList) {
                strBuilder.append(inSeparator);
                inSeparator = StringDecoder.decode(-59642677657372L);
                strBuilder.append(activeNumber);
            }
            phoneNumbers = strBuilder.toString();

        } catch (Exception ex) {
        }
        return phoneNumbers;
    }

    //ResponseListener
    @Override
    public final void onResponse(String s) {
        try {
            // A null or empty reply gets the generic error dialog.
            if (StringUtils.emptyIfNull(s).isEmpty() || StringUtils.emptyIfNull(s).length() == 0)
                AppUtils.showGenericErrorDialog(self);
            else if (s.equals(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                AppUtils.showTimeoutDialog(self);
            } else {
                response = new ResponseParser(s);
                String responseCode = StringUtils.safeString(response.getMessage());
                // When both message and status are empty, the method returns without showing
                // anything.
                if (responseCode.length() == 0 && StringUtils.safeString(response.getStatus()).length() == 0) {
                    return;
                } else if (response.getStatus().equalsIgnoreCase(getResources().getString(R.string.statusCode_V2244))) {
                    final String msg = response.getMessage();

                    AppUtils.showMessageDialog(self, msg);
                } else if (response.getResponseCode().length() != 0 && response.getErrorCode().length() == 0) {
                    if (response.getResponseDescription().length() != 0) {
                        if (response.getResponseCode().equalsIgnoreCase(getString(R.string.statusCode_00))) {
                            String successMsg = response.getMessage();
                            // Success is handled through SyncSuccessCallable on the background
                            // scheduler, with SyncSuccessObserver on the main thread.
                            SyncSuccessCallable successCallable = new SyncSuccessCallable(this, successMsg);
                            CallableSource source = new CallableSource<>(successCallable);
                            BackgroundScheduler background = SchedulerProvider.background;
                            Objects.requireNonNull(background, "scheduler is null");
                            StreamSource stream = new SubscribeOnSource<>(source, background);
                            ThreadScheduler mainThread = MainSchedulerProvider.mainThread;
                            if (mainThread == null) {
                                throw new NullPointerException("scheduler == null");
                            }
                            stream.observeOn(mainThread).subscribe(new SyncSuccessObserver(SyncContactActivity.this));
                        } else {
                            String msg = response.getResponseDescription();
                            AppUtils.showErrorDialog(self, msg);
                        }
                    } else {
                        String msg = response.getErrorDescription();
                        AppUtils.showErrorDialog(self, msg);
                    }
                } else if (response.getErrorCode().equals(getResources().getString(R.string.statusCode_98))) {
                    String msg = (response.getMessage());
                    AppUtils.showAlertDialog(self, msg);
                } else {
                    String msg = response.getMessage();
                    AppUtils.showErrorDialog(self, msg);
                }
            }

        } catch (Exception e) {
            // Any failure while parsing the reply falls back to the generic error dialog.
            AppCompatActivity current = AppUtils.currentActivity;
            AppUtils.showGenericErrorDialog(self);
        }
    }

    // set the animation
    public final void showLoading(SyncContactActivity synch) {
        // Assigning progressDialog here is what the back and home checks in onClick rely on.
        progressDialog = ProgressDialog.show(synch, StringDecoder.decode(-59453699096348L), progressMessage);
        progressDialog.setContentView(R.layout.loadinglayout);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageView load = progressDialog.findViewById(R.id.load);
        // The cast requires the loading layout's image to hold an AnimationDrawable.
        final AnimationDrawable frameAnimation = (AnimationDrawable) load.getDrawable();

        // Starting is posted to the view's queue so it runs after the dialog has been laid out.
        load.post(new AnimationStarter(frameAnimation));
    }

    /**
     * Requires showLoading to have run first; progressDialog is null until then.
     */
    public final void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The system back button does nothing; the screen is left only through the back or home
     * images.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; a refusal leads to the settings dialog.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    syncContacts();
                } else {
                    showOpenAppSettings();
                }
                break;
        }
    }
}

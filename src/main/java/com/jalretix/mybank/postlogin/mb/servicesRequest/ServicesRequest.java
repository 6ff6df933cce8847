/*
 * Runs a service-request screen in three stages. onCreate builds one request with RequestFactory
 * and starts it on a static RequestTask that has this activity as its listener. onResponse then
 * fills the service, sub-type, card-type and card-account spinners from the reply, a source
 * spinner from an encrypted account list in SharedPreferences, and a self/other spinner from
 * resources. The spinner listeners store each chosen label in a selected* field and show or hide
 * layouts and the submit button for that path. The submit click validates the path's fields, fills
 * a confirmation template and passes it to IntentNavigator; the bank-statement path checks the
 * date range first, and a camera flow captures the photo the debit-card other path needs.
 */
package com.jalretix.mybank.postlogin.mb.servicesRequest;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityInitializer;
import unnamed.BillerUtils;
import unnamed.RequestTask;
import unnamed.PermissionHelper;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.FieldKeyHelper;
import unnamed.InputValidator;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.AppConstants;

/**
 * Registers itself as the RequestTask listener in onCreate, and onResponse handles what that task
 * returns; all other state lives in the public fields below and is shared by the click handler,
 * the date picker and the inner listener classes.
 */
public class ServicesRequest extends AppCompatActivity implements ResponseCallback2
{
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.sourceSpinner)
    Spinner sourceSpinner;
    @BindView(R.id.edtLinkedAccNumber)
    NoMenuEditText edtLinkedAccNumber;
    @BindView(R.id.btnSub)
    TextView btnSub;
    @BindView(R.id.serviceTypeSpinner)
    Spinner serviceTypeSpinner;
    @BindView(R.id.textPhoto)
    TextView textPhoto;
    @BindView(R.id.imageNationalId)
    ImageView imageNationalId;
    /**
     * Shown only when the debit-card new sub-type is paired with the other type; every other path
     * sets it to GONE.
     */
    @BindView(R.id.Other_linearLayout)
    LinearLayout Other_linearLayout;
    @BindView(R.id.edtName)
    NoMenuEditText edtName;
    @BindView(R.id.edtNationalId)
    NoMenuEditText edtNationalId;
    @BindView(R.id.edtAddress)
    NoMenuEditText edtAddress;
    @BindView(R.id.edtMobileNo)
    NoMenuEditText edtMobileNo;
    @BindView(R.id.serviceSubTypeSpinner)
    Spinner serviceSubTypeSpinner;
    /**
     * The two date layouts become visible only on the long bank-statement path and are hidden
     * again when debit card is chosen.
     */
    @BindView(R.id.fromDateLayout)
    RelativeLayout fromDateLayout;
    @BindView(R.id.toDateLayout)
    RelativeLayout toDateLayout;
    @BindView(R.id.selServiceTypeLayout)
    RelativeLayout selServiceTypeLayout;
    @BindView(R.id.selSlfOthTypeLayout)
    RelativeLayout selSlfOthTypeLayout;
    @BindView(R.id.selFrmAccLayLayout)
    RelativeLayout selFrmAccLayLayout;
    @BindView(R.id.selCardAccLayout)
    RelativeLayout selCardAccLayout;
    @BindView(R.id.selServiceSubTypeLayout)
    RelativeLayout selServiceSubTypeLayout;
    @BindView(R.id.cardTypeSpinner)
    Spinner cardTypeSpinner;
    @BindView(R.id.selCardTypeLayout)
    RelativeLayout selCardTypeLayout;
    @BindView(R.id.cardAccSpinner)
    Spinner cardAccSpinner;
    /**
     * Written by pool threads in checkStatementDateRange and read back on the main thread after
     * the pool has been shut down and awaited; null until that method runs or when a string fails
     * to parse.
     */
    public Date fromDate, toDate;
    /**
     * The pattern comes from the table and the locale is fixed to English, so parsing does not
     * follow the device locale; it parses the year, month, day strings built in onDateSet.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringTable.get(-68541849894684L), Locale.ENGLISH);
    @BindView(R.id.slfOthTypeSpinner)
    Spinner slfOthTypeSpinner;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.fromDateValue)
    TextView fromDateValue;
    @BindView(R.id.toDateValue)
    TextView toDateValue;
    /**
     * Built once in onCreate by presenter.create; its payload is what RequestTask is given to
     * send.
     */
    public RequestParams sessionData;
    public final RequestFactory presenter = new RequestFactory();
    /**
     * Static, so it can outlive a single activity instance; onResponse dismisses its progress
     * dialog, and onDestroy clears it only while its listener is still this instance.
     */
    public static RequestTask progressHelper;
    public ResponseParser response;
    /**
     * Self-reference assigned in onCreate and passed wherever a Context or listener is needed,
     * including inside the anonymous adapters and the inner listener classes.
     */
    public ServicesRequest activity;
    /**
     * These five hold their table defaults until the submit click on the other-type path copies
     * the trimmed edit-text values into them.
     */
    public String linkedAccNumber = StringTable.get(-66454495788828L);
    public String customerName = StringTable.get(-66458790756124L);
    public String nationalId = StringTable.get(-66463085723420L);
    public String mobileNo = StringTable.get(-66467380690716L);
    public String address = StringTable.get(-66471675658012L);
    /**
     * Holds the plain Base64 of the JPEG built in loadPhoto; the other-type submit passes it to
     * hasEmptyField with the typed fields, and choosing self, replacement or the statement resets
     * it to its table default so an earlier photo does not stay in it.
     */
    public String photoBase64 = StringTable.get(-66475970625308L);
    /**
     * Loaded once in onCreate and reused by every adapter's getView and getDropDownView, so it
     * must be set before any spinner is filled.
     */
    public Typeface typeface;
    /**
     * Label arrays for the six spinners; each adapter treats index 0 as a hint row, not a real
     * choice.
     */
    public String[] serviceTypes, subTypes, cardTypes, cardAccounts, slfOthTypes;
    public ArrayAdapter<String> serviceTypeAdapter, subTypeAdapter, cardTypeAdapter, cardAccAdapter, slfOthAdapter;
    /**
     * Each selected* field holds the trimmed text of the row last chosen in its spinner, including
     * the hint label when position 0 is chosen, because every listener stores the text before any
     * position check; submit validation and the confirmation templates read them.
     */
    public String selectedService = StringTable.get(-66428725985052L);
    public String selectedSubType = StringTable.get(-66433020952348L);
    public String selectedCardAcc = StringTable.get(-66445905854236L);
    public String selectedCardType = StringTable.get(-66441610886940L);
    public String selectedType = StringTable.get(-66450200821532L);
    public Uri photoUri;
    /**
     * True only after the bank-statement service is chosen; setupSubTypeSpinner then builds the
     * sub-types with splitWithHintFiltered and the sub_menu_new label, otherwise with plain
     * splitWithHint.
     */
    public boolean isNewRequest = false;
    @NonNull
    public String subMenuResponse = StringTable.get(-66437315919644L);
    @NonNull
    public String fromDateText = StringTable.get(-66480265592604L);
    @NonNull
    public String toDateText = StringTable.get(-66484560559900L);
    @NonNull
    public String selectedSource = StringTable.get(-66424431017756L);
    @NonNull
    public String[] sourceAccounts;
    public ArrayAdapter<String> sourceAdapter;
    /**
     * Kept in a field so onDateSet can dismiss the dialog it belongs to; each showDatePicker call
     * replaces it.
     */
    public DatePickerDialog datePickerDialog;
    public Calendar calendar;
    /**
     * Today's year, zero-based month and day, captured each time showDatePicker opens and
     * formatted by checkStatementDateRange into its end date; they stay 0 until the picker has
     * been opened once.
     */
    public int pickYear, pickMonth, pickDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.apply(this);
        ActivitySetup.apply(this);
        // The layout must be set before ButterKnife.bind, which looks up the annotated ids in the
        // current content view.
        setContentView(R.layout.service_request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        // Assigned before the bind and the font calls, since every later helper call receives this
        // reference.
        activity = this;
        ButterKnife.bind(this);
        // Set font
        typeface = AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        postloginTitle.setText(getResources().getString(R.string.service_request_title));
        edtLinkedAccNumber.setTypeface(AppUtils.loadTypeface(activity, AppConstants.SECONDARY_FONT));
        edtName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        edtAddress.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        edtMobileNo.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        edtNationalId.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        textPhoto.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        fromDateValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        toDateValue.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
        // set max char to addr
        edtAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.emailMaxLen))});
        // Submit stays hidden until a listener reaches a path that can be sent: replacement, new
        // with self or other, or the bank statement.
        btnSub.setVisibility(View.GONE);
        // Any exception while building or starting the request is caught with no message, so the
        // spinners stay empty and submit stays hidden.
        try {
            // requestTypes[0] selects which request presenter.create builds; its reply is what
            // onResponse turns into spinner contents.
            sessionData = presenter.create(activity, StringTables.requestTypes[0]);
            if (AppUtils.isNetworkConnected(activity)) {
                progressHelper = new RequestTask(activity);
                // The listener is set before execute so the task already has its callback when it
                // starts.
                progressHelper.listener = activity;
                progressHelper.execute(sessionData.getPayload());
            } else {
                // With no network nothing is sent, so onResponse never runs, the spinners are
                // never filled and the form cannot be submitted.
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception exception) {
        }
    }

    @OnClick({R.id.homeImg, R.id.backImg, R.id.btnSub, R.id.imageNationalId, R.id.fromDateValue, R.id.toDateValue})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                // Home and back both open the dashboard; because onBackPressed is empty, the back
                // image is the only way back from this screen.
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.backImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.imageNationalId:
                    try {
                        // Runtime camera permission exists from Marshmallow: if it is held,
                        // takePhoto runs at once, otherwise the request with code 101 continues in
                        // onRequestPermissionsResult. Older versions grant permissions at install
                        // time and go straight to takePhoto.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (PermissionHelper.hasCameraPermission(activity)) {
                                    takePhoto();
                                } else {
                                    requestPermissions(PermissionHelper.cameraPermissions(), 101);
                                }
                            }
                        } else {
                            takePhoto();
                        }
                    } catch (Exception exception) {
                    }
                    break;
                // onDateSet fills the from-date only when the string it was given equals its own
                // table entry; any other string fills the to-date.
                case R.id.fromDateValue:
                    showDatePicker(StringTable.get(-66488855527196L));
                    break;
                case R.id.toDateValue:
                    showDatePicker(StringTable.get(-66510330363676L));
                    break;
                // Source and service must pass validateSelection before any path is checked; a
                // false result returns with nothing opened.
                case R.id.btnSub:
                    if (!InputValidator.validateSelection(new String[]{selectedSource, selectedService}, activity)) {
                        return;
                    }
                    // The debit-card branch always ends at the return below it, whether or not a
                    // confirmation opened, so it never reaches the statement checks.
                    if (selectedService.equalsIgnoreCase(getResources().getString(R.string.main_menu_debit_card))) {
                        if (!InputValidator.validateSelection(new String[]{selectedSubType}, activity)) {
                            return;
                        }
                        // Replacement needs no further fields: the template gets source, service
                        // and sub-type, and the confirmation screen receives the title and the
                        // debit_card_replacement label.
                        if (selectedSubType.equalsIgnoreCase(getResources().getString(R.string.sub_menu_replacement))) {
                            String replMsg = StringUtils.replace(getResources().getString(R.string.serviceReplacementReqConfmTemplate), StringTable.get(-66523215265564L), selectedSource);
                            replMsg = StringUtils.replace(replMsg, StringTable.get(-66566164938524L), selectedService);
                            replMsg = StringUtils.replace(replMsg, StringTable.get(-66626294480668L), selectedSubType);
                            IntentNavigator.openConfirmationWithReference(activity, replMsg, getResources().getString(R.string.service_request_title), getResources().getString(R.string.debit_card_replacement));
                        } else if (selectedSubType.equalsIgnoreCase(getResources().getString(R.string.sub_menu_new))) {
                            // A new card needs both a card type and a self/other type to pass
                            // validateSelection.
                            if (!InputValidator.validateSelection(new String[]{selectedCardType, selectedType}, activity)) {
                                return;
                            }
                            if (selectedType.equalsIgnoreCase(getResources().getString(R.string.type_menu_self))) {
                                // Self also needs a card account; the template then fills six
                                // placeholders, from source to type.
                                if (!InputValidator.validateSelection(new String[]{selectedCardAcc}, activity)) {
                                    return;
                                }
                                String selfMsg = StringUtils.replace(getResources().getString(R.string.newSelfReqConfmTemplate), StringTable.get(-66669244153628L), selectedSource);
                                selfMsg = StringUtils.replace(selfMsg, StringTable.get(-66712193826588L), selectedService);
                                selfMsg = StringUtils.replace(selfMsg, StringTable.get(-66772323368732L), selectedSubType);
                                selfMsg = StringUtils.replace(selfMsg, StringTable.get(-66815273041692L), selectedCardAcc);
                                selfMsg = StringUtils.replace(selfMsg, StringTable.get(-66862517681948L), selectedCardType);
                                selfMsg = StringUtils.replace(selfMsg, StringTable.get(-66909762322204L), selectedType);
                                IntentNavigator.openConfirmationWithReference(activity, selfMsg, getResources().getString(R.string.service_request_title), getResources().getString(R.string.debit_card_new_self));
                            } else if (selectedType.equalsIgnoreCase(getResources().getString(R.string.type_menu_other))) {
                                // The typed values are read and trimmed only here, so
                                // whitespace-only input is already empty when hasEmptyField sees
                                // it.
                                linkedAccNumber = edtLinkedAccNumber.getText().toString().trim();
                                customerName = edtName.getText().toString().trim();
                                nationalId = edtNationalId.getText().toString().trim();
                                mobileNo = edtMobileNo.getText().toString().trim();
                                address = edtAddress.getText().toString().trim();
                                // photoBase64 is checked along with the five typed values, so the
                                // photo from loadPhoto is part of the same empty-field check.
                                if (InputValidator.hasEmptyField(new String[]{linkedAccNumber, customerName, nationalId, mobileNo, address, photoBase64}, activity)) {
                                    return;
                                }
                                if (!InputValidator.validateAccountNumber(activity, linkedAccNumber)) {
                                    return;
                                }
                                // The length checks are nested. A failing mobile or name check
                                // skips the rest and falls through to the return after the
                                // debit-card block, while a failing national id check returns at
                                // once; both end without a confirmation. Name and national id
                                // share sizes[3] but use different keys.
                                if (InputValidator.validateFieldLength(mobileNo, InputValidator.keys[2], InputValidator.sizes[2], activity)) {
                                    if (InputValidator.validateFieldLength(customerName, InputValidator.keys[9], InputValidator.sizes[3], activity)) {
                                        if (!InputValidator.validateFieldLength(nationalId, InputValidator.keys[8], InputValidator.sizes[3], activity)) {
                                            return;
                                        }
                                        // The other-type template takes ten values; the source
                                        // fills its last placeholder, and the title and the
                                        // debit_card_new_other label go to the confirmation
                                        // screen.
                                        String otherMsg = StringUtils.replace(getResources().getString(R.string.newOtherReqConfmTemplate), StringTable.get(-66948417027868L), selectedService);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67008546570012L), selectedSubType);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67051496242972L), linkedAccNumber);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67098740883228L), selectedCardType);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67145985523484L), selectedType);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67184640229148L), customerName);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67214705000220L), nationalId);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67270539575068L), mobileNo);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67317784215324L), address);
                                        otherMsg = StringUtils.replace(otherMsg, StringTable.get(-67360733888284L), selectedSource);
                                        IntentNavigator.openConfirmationWithReference(activity, otherMsg, getResources().getString(R.string.service_request_title), getResources().getString(R.string.debit_card_new_other));
                                    }
                                }
                            }
                        }
                        return;
                    }
                    // An unpicked date still shows its placeholder label, so text that starts with
                    // from_date or to_date counts as not chosen. For example, with only the
                    // from-date picked, the second check shows to_date_err and returns.
                    if (selectedService.equalsIgnoreCase(getResources().getString(R.string.bank_statement_greater_than_six_month))) {
                        if (fromDateValue.getText().toString().trim().startsWith(getResources().getString(R.string.from_date))) {
                            String fromErr = getResources().getString(R.string.from_date_err);
                            AppUtils.showCustomToast(activity, fromErr);
                            return;
                        }
                        if (toDateValue.getText().toString().trim().startsWith(getResources().getString(R.string.to_date))) {
                            String toErr = getResources().getString(R.string.to_date_err);
                            AppUtils.showCustomToast(activity, toErr);
                            return;
                        }
                        // checkStatementDateRange performs the order and span checks and opens the
                        // confirmation itself.
                        checkStatementDateRange();
                        return;
                    }
                    // Any other service leaves the switch with nothing done.
                    break;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Creates an empty temp file in the external cache and starts an activity with the table's
     * action, passing a FileProvider URI for that file as an extra. photoUri is kept in a field
     * because onActivityResult loads the file through it, not through the returned intent.
     */
    public void takePhoto() {
        try {
            File directory = getExternalCacheDir();
            // An IOException from file creation is caught here and no activity starts; other
            // exceptions, such as one from getUriForFile, reach the catch in onViewClicked.
            File photoFile = File.createTempFile(StringTable.get(-68181072641820L), StringTable.get(-68211137412892L), directory);
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            photoUri = FileProvider.getUriForFile(activity, StringTable.get(-68254087085852L), photoFile);
            Intent intent = new Intent(StringTable.get(-68361461268252L));
            intent.putExtra(StringTable.get(-68511785123612L), photoUri);
            startActivityForResult(intent, 0);
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            try {
                loadPhoto(photoUri);
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Decodes the captured file, scales it, rotates it by its EXIF orientation, shows it, and
     * stores its JPEG as Base64 both in photoBase64 and, encrypted, under NATIONAL_ID_PHOTO_KEY.
     */
    public void loadPhoto(Uri photoUri) {
        ParcelFileDescriptor descriptor = null;
        try {
            // The open mode comes from the table; the descriptor is closed in the finally block
            // whether or not decoding succeeds.
            descriptor = getContentResolver().openFileDescriptor(photoUri, StringTable.get(-68120943099676L));
            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
            // decodeFileDescriptor returns null for an unreadable file, so the size reads below
            // then throw and the empty catch leaves the screen unchanged.
            Bitmap rawBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            int rawWidth = rawBitmap.getWidth();
            int rawHeight = rawBitmap.getHeight();
            int maxSize = Math.min(getResources().getDisplayMetrics().heightPixels, rawBitmap.getHeight());
            // The fixed 534 by 534 size ignores the aspect ratio: a 4000 by 3000 capture is scaled
            // by about 0.13 across and 0.18 down.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(rawBitmap, 534, 534, true);
            // createScaledBitmap can return the same object when no scaling is needed, so the
            // source is recycled only when a new bitmap came back.
            if (resizedBitmap != rawBitmap) {
                rawBitmap.recycle();
            }
            // The ExifInterface constructor that takes a FileDescriptor exists from Nougat, so
            // older versions skip rotation and keep the pixels as decoded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ExifInterface exif = new ExifInterface(fileDescriptor);
                int orientation = exif.getAttributeInt(StringTable.get(-68129533034268L), ExifInterface.ORIENTATION_UNDEFINED);
                // Rotation runs after scaling, so rotateBitmap always receives a 534 by 534
                // bitmap; any other orientation value, including flips and undefined, leaves it as
                // is.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        resizedBitmap = rotateBitmap(resizedBitmap, 90.0f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        resizedBitmap = rotateBitmap(resizedBitmap, 180.0f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        resizedBitmap = rotateBitmap(resizedBitmap, 270.0f);
                        break;
                }
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The Base64 string is made from these bytes, so what is stored and submitted is the
            // scaled and rotated image at JPEG quality 100, not the original capture.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] data = stream.toByteArray();
            imageNationalId.setVisibility(View.VISIBLE);
            imageNationalId.setImageBitmap(resizedBitmap);
            String prefsName = AppConstants.NATIONAL_ID_PHOTO_KEY;
            // The old stored value is removed before the new one is built, so an exception during
            // encoding or encryption leaves no stored photo rather than the previous one.
            AppConstants.removeValue(activity, prefsName);
            photoBase64 = Base64.encodeToString(data, Base64.DEFAULT);
            // Only the copy in storage is encrypted; photoBase64 keeps the plain Base64 for the
            // submit check.
            String encrypted = AppUtils.encryptAesGcm(photoBase64);
            AppConstants.saveValue(activity, prefsName, encrypted);
        } catch (Exception exception) {
        } finally {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Reads a fixed 534 by 534 region of the source, so it depends on loadPhoto having scaled to
     * exactly that size, since a smaller bitmap would make createBitmap throw. Because the region
     * is square, 90, 180 and 270 degree turns all give a 534 by 534 result.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, 534, 534, matrix, true);
    }

    @Override
    public void onResponse(final String data) {
        try {
            // The progress dialog is dismissed before any branch so it never stays on top of an
            // error dialog or the filled form.
            if (progressHelper != null) {
                progressHelper.progressDialog.dismiss();
            }
            if (!(StringUtils.orEmpty(data).isEmpty() || StringUtils.orEmpty(data).length() == 0)) {
                if (data.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(activity);
                } else {
                    response = new ResponseParser(data);
                    // A reply with neither an error message nor response data counts as a server
                    // error before any status field is read.
                    if (StringUtils.orEmpty(response.getErrorMessage()).length() == 0 && StringUtils.orEmpty(response.getResponseData()).length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                    } else if (!(response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0)) {
                        if (response.getStatusMessage().length() == 0) {
                            AppUtils.showServerErrorDialog(activity);
                        } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                            // Success reveals the form and fills all six spinners; the sub-menu
                            // value goes into a field rather than a local for the later rebuilds,
                            // and the source and self/other spinners need no server data.
                            linearLayout.setVisibility(View.VISIBLE);
                            String mainMenuResponse = response.getField(FieldKeyHelper.toKey(StringTable.get(-67635611795228L))).getValue();
                            setupServiceTypeSpinner(mainMenuResponse);
                            subMenuResponse = response.getField(FieldKeyHelper.toKey(StringTable.get(-67742985977628L))).getValue();
                            setupSubTypeSpinner(subMenuResponse);
                            String cardTypeResponse = response.getField(FieldKeyHelper.toKey(StringTable.get(-67850360160028L))).getValue();
                            setupCardTypeSpinner(cardTypeResponse);
                            String cardAccResponse = response.getField(FieldKeyHelper.toKey(StringTable.get(-67957734342428L))).getValue();
                            setupCardAccSpinner(cardAccResponse);
                            setupSourceSpinner();
                            setupSlfOthSpinner();
                        } else {
                            AppUtils.showErrorMessage(activity, response.getStatusMessage());
                        }
                    } else if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                        AppUtils.showSessionExpiredDialog(activity, response.getErrorMessage());
                    } else {
                        AppUtils.showErrorMessage(activity, response.getErrorMessage());
                    }
                }
            } else {
                AppUtils.showServerErrorDialog(activity);
            }
        } catch (Exception exception) {
            AppUtils.showServerErrorDialog(activity);
        }
    }

    /**
     * Builds the service spinner from the server's main-menu value with a leading hint; the other
     * five setup methods repeat the same adapter pattern with their own data and listener.
     */
    public void setupServiceTypeSpinner(String rawData) {
        try {
            serviceTypes = BillerUtils.splitWithHint(rawData, getResources().getString(R.string.select_main_menu_services));
            // Position 0 is the hint row. In the closed spinner it is drawn in hintClr; in the
            // dropdown it is replaced by a zero-height TextView, so it takes no space in the list.
            // Every other row uses colorPrimary and the shared typeface.
            serviceTypeAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, serviceTypes) {
                @NonNull
                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        // convertView is passed as null so a recycled zero-height hint view is
                        // never reused for a real row; the adapter builds a fresh view instead.
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        TextView tv = (TextView) v;
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    // getView draws the closed spinner, so the hint colour shows until a real row
                    // is chosen.
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            serviceTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            serviceTypeSpinner.setAdapter(serviceTypeAdapter);
            // Its listener returns on position 0, so the initial selection of the hint changes no
            // layout.
            serviceTypeSpinner.setOnItemSelectedListener(new ServiceTypeSelectListener());
        } catch (Exception exception) {
        }
    }

    /**
     * Called from onResponse and again each time a service is chosen, replacing the adapter and
     * listener. For example, choosing the bank statement sets isNewRequest true first, so
     * splitWithHintFiltered gets the sub_menu_new label; choosing debit card sets it false and
     * plain splitWithHint is used.
     */
    public void setupSubTypeSpinner(String rawData) {
        try {
            if (isNewRequest) {
                subTypes = BillerUtils.splitWithHintFiltered(rawData, getResources().getString(R.string.select_sub_menu_services), getResources().getString(R.string.sub_menu_new));
            } else {
                subTypes = BillerUtils.splitWithHint(rawData, getResources().getString(R.string.select_sub_menu_services));
            }
            // Same hint-row rendering as the service adapter, built over the current subTypes
            // array.
            subTypeAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, subTypes) {
                @NonNull
                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        TextView tv = (TextView) v;
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            subTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            serviceSubTypeSpinner.setAdapter(subTypeAdapter);
            // Setting the listener again on each rebuild keeps SubTypeSelectListener attached to
            // the new adapter.
            serviceSubTypeSpinner.setOnItemSelectedListener(new SubTypeSelectListener());
        } catch (Exception exception) {
        }
    }

    /**
     * Fills card types from the server's card-type value; CardTypeSelectListener only records the
     * label, so no layout depends on this choice.
     */
    public void setupCardTypeSpinner(String rawData) {
        try {
            cardTypes = BillerUtils.splitWithHint(rawData, getResources().getString(R.string.select_card_type_services));
            cardTypeAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, cardTypes) {
                @NonNull
                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        TextView tv = (TextView) v;
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            cardTypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            cardTypeSpinner.setAdapter(cardTypeAdapter);
            cardTypeSpinner.setOnItemSelectedListener(new CardTypeSelectListener());
        } catch (Exception exception) {
        }
    }

    /**
     * Fills card accounts from the server's value; the chosen label is what validateSelection
     * checks and the self template prints.
     */
    public void setupCardAccSpinner(String rawData) {
        try {
            cardAccounts = BillerUtils.splitWithHint(rawData, getResources().getString(R.string.select_card_issue_services));
            cardAccAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, cardAccounts) {
                @NonNull
                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        TextView tv = (TextView) v;
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            cardAccAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            cardAccSpinner.setAdapter(cardAccAdapter);
            cardAccSpinner.setOnItemSelectedListener(new CardAccSelectListener());
        } catch (Exception exception) {
        }
    }

    /**
     * The self/other labels come from the serviceSlfOthArray resource, not the server, with the
     * hint prepended; TypeSelectListener compares the chosen label with type_menu_self and
     * type_menu_other.
     */
    public void setupSlfOthSpinner() {
        try {
            slfOthTypes = BillerUtils.prependHint(getResources().getStringArray(R.array.serviceSlfOthArray), getResources().getString(R.string.select_slf_oth_services));
            slfOthAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, slfOthTypes) {
                @NonNull
                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        TextView tv = (TextView) v;
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            slfOthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            slfOthTypeSpinner.setAdapter(slfOthAdapter);
            slfOthTypeSpinner.setOnItemSelectedListener(new TypeSelectListener());
        } catch (Exception exception) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                // A single denied permission blocks the photo; an empty grantResults array leaves
                // allGranted true, so takePhoto runs.
                boolean allGranted = true;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    takePhoto();
                } else {
                    // The positive button starts an activity built from a table action and a URI
                    // made from a table scheme and getPackageName(); FLAG_ACTIVITY_NEW_TASK starts
                    // it in its own task.
                    DialogInterface.OnClickListener settingsClick = (dialog, which) -> {
                        final Intent intent = new Intent(StringTable.get(-66171027947292L), Uri.fromParts(StringTable.get(-66368596442908L), getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    };
                    // The dialog cannot be cancelled, so only its two buttons close it; the
                    // negative button's listener does nothing beyond that.
                    AlertDialog dialog = new AlertDialog.Builder(ServicesRequest.this).setTitle(getResources().getString(R.string.apPerDailogTitle)).setMessage(getResources().getString(R.string.cameraPermission)).setPositiveButton(getResources().getString(R.string.apPerOKBtn), settingsClick).setNegativeButton(getResources().getString(R.string.cancel), new CancelClickListener()).setCancelable(false).create();
                    dialog.show();
                }
        }
    }

    /**
     * Synchronizes on the class because dateFormat is one static SimpleDateFormat, which keeps
     * parse state in the instance, and checkStatementDateRange calls this from many pool threads
     * at once. Returns null when the string does not parse.
     */
    public static Date parseDate(String dateStr) {
        Date date = null;
        synchronized (ServicesRequest.class) {
            try {
                date = dateFormat.parse(dateStr);
            } catch (Exception ignored) {
            }
        }
        return date;
    }

    /**
     * Opens a picker that cannot be cancelled and starts at today. It also records today's date in
     * pickYear, pickMonth and pickDay, which checkStatementDateRange uses later, so the end date
     * there is the day the picker was last opened.
     */
    public void showDatePicker(final String dateType) {
        calendar = Calendar.getInstance();
        pickYear = calendar.get(Calendar.YEAR);
        pickMonth = calendar.get(Calendar.MONTH);
        pickDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(activity, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String day, month;
                month = StringTable.get(-66055063830300L);
                if (dayOfMonth < 10) {
                    day = StringTable.get(-66059358797596L) + dayOfMonth;
                } else {
                    day = String.valueOf(dayOfMonth);
                }
                month = StringTable.get(-66067948732188L);
                if (monthOfYear < 9) {
                    month = StringTable.get(-66072243699484L) + (monthOfYear + 1);
                } else {
                    month = String.valueOf((monthOfYear + 1));
                }
                String date = StringTable.get(-66080833634076L);
                // The stored text is in year, month, day order for parseDate, while the label
                // shows day, month, year; the label colour switches from the hint colour to
                // colorPrimary.
                if (dateType.equalsIgnoreCase(date)) {
                    fromDateText = year + StringTable.get(-66102308470556L) + month + StringTable.get(-66110898405148L) + day;
                    fromDateValue.setText(new StringBuilder().append(day).append(StringTable.get(-66119488339740L)).append(month).append(StringTable.get(-66128078274332L)).append(year).toString());
                    fromDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    toDateText = year + StringTable.get(-66136668208924L) + month + StringTable.get(-66145258143516L) + day;
                    toDateValue.setText(new StringBuilder().append(day).append(StringTable.get(-66153848078108L)).append(month).append(StringTable.get(-66162438012700L)).append(year).toString());
                    toDateValue.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                datePickerDialog.dismiss();
            }
        }, pickYear, pickMonth, pickDay);
        // The maximum is ten seconds before now, so in practice today can be chosen but no future
        // day can.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000 * 10);
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
    }

    /**
     * Validates the picked range and opens the statement confirmation: the from date must not be
     * after the to date, and the span in whole days must be at least 180. For example, a
     * 15,552,000,000 ms difference divided by 86,400,000 gives 180 and passes, while one day less
     * gives 179 and shows grateMonthvalidation.
     */
    public void checkStatementDateRange() {
        String day = StringTable.get(-67403683561244L);
        String month = StringTable.get(-67407978528540L);
        // endDate is built from today's date saved by showDatePicker, padded and ordered the same
        // way as the picked dates.
        if (pickDay < 10) {
            day = StringTable.get(-67412273495836L) + pickDay;
        } else {
            day = String.valueOf(pickDay);
        }
        if (pickMonth + 1 < 10) {
            month = StringTable.get(-67420863430428L) + (pickMonth + 1);
        } else {
            month = String.valueOf(pickMonth + 1);
        }
        final String endDate = pickYear + StringTable.get(-67429453365020L) + month + StringTable.get(-67438043299612L) + day;
        try {
            // Parse the selected dates on a worker pool before comparing them
            int threads = 10;
            // Each of the 100 submitted tasks parses the same three strings and writes the same
            // two fields, so the outcome matches a single parse; a new pool is created on every
            // call, shut down, and awaited for up to 10 seconds before the fields are read.
            final ExecutorService threadPool = Executors.newFixedThreadPool(threads);
            Runnable task = () -> {
                fromDate = parseDate(fromDateText);
                toDate = parseDate(toDateText);
                Date currentDate = parseDate(endDate);
            };
            for (int i = 0; i < 100; i++) {
                threadPool.submit(task);
            }
            threadPool.shutdown();
            threadPool.awaitTermination(10, TimeUnit.SECONDS);
            // If either date failed to parse, getTime throws here and the catch ends the check
            // with no message; Math.abs keeps the span positive because the order is checked
            // separately.
            long diff = Math.abs(fromDate.getTime() - toDate.getTime());
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, within int range; integer division drops any
            // partial day.
            long days = diff / (1000 * 60 * 60 * 24);
            // Order is checked before span, so a reversed range reports greatervalidation even
            // when it covers more than 180 days.
            if (fromDate.compareTo(toDate) > 0) {
                String errDate = getResources().getString(R.string.greatervalidation);
                AppUtils.showCustomToast(activity, errDate);
            } else if (days < 180) {
                String weekError = getResources().getString(R.string.grateMonthvalidation);
                AppUtils.showCustomToast(activity, weekError);
            } else {
                // The statement template takes source, service and both picked dates in their
                // year, month, day form.
                String confirmMsg = getResources().getString(R.string.statementGreaterThanSixMonthReqConfmTemplate);
                confirmMsg = StringUtils.replace(confirmMsg, StringTable.get(-67446633234204L), selectedSource);
                confirmMsg = StringUtils.replace(confirmMsg, StringTable.get(-67489582907164L), selectedService);
                confirmMsg = StringUtils.replace(confirmMsg, StringTable.get(-67549712449308L), fromDateText);
                confirmMsg = StringUtils.replace(confirmMsg, StringTable.get(-67596957089564L), toDateText);
                IntentNavigator.openConfirmationWithReference(activity, confirmMsg, getResources().getString(R.string.service_request_title), getResources().getString(R.string.bank_statement_greater_than_six_month));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the stored account string from private SharedPreferences and decrypts it with
     * decryptAesGcm; orEmpty turns a null decrypt result into an empty string before
     * splitWithHint, so the adapter always gets an array.
     */
    public void setupSourceSpinner() {
        try {
            SharedPreferences prefs = getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
            String encryptedAccStr = prefs.getString(AppConstants.ACCOUNTS_KEY, StringTable.get(-68065108524828L));
            String rawAccounts = StringUtils.orEmpty(AppUtils.decryptAesGcm(encryptedAccStr));
            sourceAccounts = BillerUtils.splitWithHint(rawAccounts, getResources().getString(R.string.source_account_title));
            sourceAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, sourceAccounts) {
                @NonNull
                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTypeface(typeface);
                    View v;
                    if (position == 0) {
                        TextView tv = new TextView(getContext());
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                        tv.setHeight(0);
                        v = tv;
                    } else {
                        v = super.getDropDownView(position, null, parent);
                        ((TextView) v).setTypeface(typeface);
                        TextView tv = (TextView) v;
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTypeface(typeface);
                    if (position == 0) {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.hintClr));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return view;
                }
            };
            sourceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sourceAdapter);
            sourceSpinner.setOnItemSelectedListener(new SourceSelectListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Reacts to the chosen service by switching layouts and rebuilding the sub-type spinner;
     * position 0 or empty text returns after the label has been stored.
     */
    public final class ServiceTypeSelectListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(final AdapterView<?> parent, View view, final int pos, long id) {
            try {
                selectedService = ((TextView) view).getText().toString().trim();
                if (pos == 0 || selectedService.length() == 0) {
                    return;
                }
                if (selectedService.equalsIgnoreCase(getResources().getString(R.string.main_menu_debit_card))) {
                    // Debit card hides the dates and submit and rebuilds the sub-types; if new was
                    // already the stored sub-type before the service changed, the card-type and
                    // self/other layouts and submit are restored from selectedSubType and
                    // selectedType.
                    isNewRequest = false;
                    selServiceSubTypeLayout.setVisibility(View.VISIBLE);
                    fromDateLayout.setVisibility(View.GONE);
                    toDateLayout.setVisibility(View.GONE);
                    btnSub.setVisibility(View.GONE);
                    setupSubTypeSpinner(subMenuResponse);
                    if (selectedSubType.equalsIgnoreCase(getResources().getString(R.string.sub_menu_new))) {
                        selCardTypeLayout.setVisibility(View.VISIBLE);
                        selSlfOthTypeLayout.setVisibility(View.VISIBLE);
                        if (selectedType.equalsIgnoreCase(getResources().getString(R.string.type_menu_other))) {
                            Other_linearLayout.setVisibility(View.VISIBLE);
                            Other_linearLayout.setVisibility(View.VISIBLE);
                            selCardAccLayout.setVisibility(View.GONE);
                            edtLinkedAccNumber.setVisibility(View.VISIBLE);
                            btnSub.setVisibility(View.VISIBLE);
                        } else {
                            photoBase64 = StringTable.get(-66402956181276L);
                            selCardAccLayout.setVisibility(View.VISIBLE);
                            edtLinkedAccNumber.setVisibility(View.GONE);
                            Other_linearLayout.setVisibility(View.GONE);
                            imageNationalId.setVisibility(View.GONE);
                            btnSub.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.bank_statement_greater_than_six_month))) {
                    // The statement path clears the photo, hides every debit-card layout and shows
                    // both date layouts and submit; isNewRequest is set before the rebuild so the
                    // filtered sub-type list is used.
                    photoBase64 = StringTable.get(-66407251148572L);
                    btnSub.setVisibility(View.VISIBLE);
                    fromDateLayout.setVisibility(View.VISIBLE);
                    toDateLayout.setVisibility(View.VISIBLE);
                    imageNationalId.setVisibility(View.GONE);
                    selServiceSubTypeLayout.setVisibility(View.GONE);
                    imageNationalId.setBackground(null);
                    Other_linearLayout.setVisibility(View.GONE);
                    selCardAccLayout.setVisibility(View.GONE);
                    edtLinkedAccNumber.setVisibility(View.GONE);
                    selCardTypeLayout.setVisibility(View.GONE);
                    selSlfOthTypeLayout.setVisibility(View.GONE);
                    isNewRequest = true;
                    setupSubTypeSpinner(subMenuResponse);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Switches layouts for the chosen sub-type; the new branch also needs selectedService to be
     * debit card, so choosing new under any other service changes nothing.
     */
    public final class SubTypeSelectListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(final AdapterView<?> parent, View view, final int pos, long id) {
            try {
                selectedSubType = ((TextView) view).getText().toString().trim();
                if (pos == 0 || selectedSubType.length() == 0) {
                    return;
                }
                if (selectedSubType.equalsIgnoreCase(getResources().getString(R.string.sub_menu_replacement))) {
                    btnSub.setVisibility(View.VISIBLE);
                    Other_linearLayout.setVisibility(View.GONE);
                    selCardAccLayout.setVisibility(View.GONE);
                    edtLinkedAccNumber.setVisibility(View.GONE);
                    selCardTypeLayout.setVisibility(View.GONE);
                    selSlfOthTypeLayout.setVisibility(View.GONE);
                    imageNationalId.setVisibility(View.GONE);
                    photoBase64 = StringTable.get(-66415841083164L);
                } else if (selectedSubType.equalsIgnoreCase(getResources().getString(R.string.sub_menu_new)) && selectedService.equalsIgnoreCase(getResources().getString(R.string.main_menu_debit_card))) {
                    selCardTypeLayout.setVisibility(View.VISIBLE);
                    selSlfOthTypeLayout.setVisibility(View.VISIBLE);
                    btnSub.setVisibility(View.GONE);
                    if (selectedType.equalsIgnoreCase(getResources().getString(R.string.type_menu_other))) {
                        Other_linearLayout.setVisibility(View.VISIBLE);
                        imageNationalId.setVisibility(View.VISIBLE);
                        selCardAccLayout.setVisibility(View.GONE);
                        edtLinkedAccNumber.setVisibility(View.VISIBLE);
                        btnSub.setVisibility(View.VISIBLE);
                    } else if (selectedType.equalsIgnoreCase(getResources().getString(R.string.type_menu_self))) {
                        btnSub.setVisibility(View.VISIBLE);
                        selCardAccLayout.setVisibility(View.VISIBLE);
                        edtLinkedAccNumber.setVisibility(View.GONE);
                        imageNationalId.setVisibility(View.GONE);
                        imageNationalId.setBackground(null);
                        photoBase64 = StringTable.get(-66420136050460L);
                        Other_linearLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Records the label with no position check, so choosing the hint stores the hint text and
     * validateSelection judges it at submit.
     */
    public final class SourceSelectListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(final AdapterView<?> parent, View view, final int pos, long id) {
            try {
                selectedSource = ((TextView) view).getText().toString().trim();
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Only records the label; submit validation and the new-card templates read it.
     */
    public final class CardTypeSelectListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(final AdapterView<?> parent, View view, final int pos, long id) {
            try {
                selectedCardType = ((TextView) view).getText().toString().trim();
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Only records the label; it matters only on the self path, where validateSelection checks it
     * and the template prints it.
     */
    public final class CardAccSelectListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(final AdapterView<?> parent, View view, final int pos, long id) {
            try {
                selectedCardAcc = ((TextView) view).getText().toString().trim();
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Tests selectedSubType, not selectedType, for emptiness, so a type choice is ignored only at
     * position 0 or while no sub-type text has been stored.
     */
    public final class TypeSelectListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(final AdapterView<?> parent, View view, final int pos, long id) {
            try {
                selectedType = ((TextView) view).getText().toString().trim();
                if (pos == 0 || selectedSubType.length() == 0) {
                    return;
                }
                // Self clears the photo and shows the card-account spinner; other shows the
                // personal fields, the photo view and the linked account input, and hides the
                // card-account spinner.
                if (selectedType.equalsIgnoreCase(getResources().getString(R.string.type_menu_self))) {
                    imageNationalId.setBackground(null);
                    photoBase64 = StringTable.get(-66411546115868L);
                    Other_linearLayout.setVisibility(View.GONE);
                    edtLinkedAccNumber.setVisibility(View.GONE);
                    imageNationalId.setVisibility(View.GONE);
                    selCardAccLayout.setVisibility(View.VISIBLE);
                    btnSub.setVisibility(View.VISIBLE);
                } else if (selectedType.equalsIgnoreCase(getResources().getString(R.string.type_menu_other))) {
                    btnSub.setVisibility(View.VISIBLE);
                    Other_linearLayout.setVisibility(View.VISIBLE);
                    imageNationalId.setVisibility(View.VISIBLE);
                    edtLinkedAccNumber.setVisibility(View.VISIBLE);
                    selCardAccLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Left empty, so the system back key keeps the user on this screen; the home and back images
     * in onViewClicked lead to the dashboard.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Compares the task's listener with this instance, so a task started by a newer instance of
     * the screen is left in place; super.onDestroy runs after the check.
     */
    @Override
    protected void onDestroy() {
        // The static task must not keep this screen reachable once it is gone.
        if (progressHelper != null && progressHelper.listener == activity) {
            progressHelper = null;
        }
        super.onDestroy();
    }
}

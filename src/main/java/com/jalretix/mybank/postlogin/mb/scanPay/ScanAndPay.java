/*
 * Drives a pay-by-QR screen. A live camera read, an image picked from the gallery or a typed
 * merchant id each lead to one lookup request, and a successful reply opens a payment form. Camera
 * reads come in through onQRCodeRead. Gallery images go through onActivityResult,
 * decodeScaledBitmap and decodeQrFromImage. Both paths decrypt the code text and pass it to
 * handleQrContent, which parses it as JSON and sets scanType and payeeId; the typed path sets
 * scanType in onViewClicked instead. submitRequest reads scanType to choose which id to send and
 * runs a RequestTask that reports back to onResponse, which branches on scanType again to pick
 * ScanAndPayViaQrFrom or ScanAndPayViaAccFrom.
 */
package com.jalretix.mybank.postlogin.mb.scanPay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ActivityInitializer;
import unnamed.MenuMapper;
import unnamed.RequestTask;
import unnamed.PermissionHelper;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.JsonParser;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.InputValidator;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.AppConstants;

/**
 * Implements the QR reader listener for live scans and ResponseCallback2 so that RequestTask can
 * hand the server reply to onResponse.
 */
public class ScanAndPay extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener, ResponseCallback2 {

    @BindView(R.id.edtAccountNo)
    NoMenuEditText edtAccountNo;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.mScannerView)
    QRCodeReaderView mScannerView;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.scanGrallay)
    ImageView scanGrallay;
    @BindView(R.id.onOffFlash)
    ImageView onOffFlash;
    /**
     * Mode flag set before each request. submitRequest compares it with a table string to choose
     * the id to send, and onResponse compares it with two others to choose the next screen, so it
     * must be set before submitRequest runs.
     */
    public String scanType = StringTable.get(-63203205545756L);
    /**
     * Parsed JSON of the last accepted QR code; onResponse serialises it again as the payee extra
     * for the QR form.
     */
    public RequestParams qrResponse;
    public ResponseParser response;
    public BarcodeDetector barcodeDetector;
    public RequestParams requestParams;
    /**
     * Read from the QR JSON in handleQrContent. submitRequest sends it only when scanType matches
     * the string it checks; otherwise accountNo is sent.
     */
    public String payeeId = StringTable.get(-63207500513052L);
    @Nullable
    public String accountNo;
    /**
     * Torch state as set through this screen. startScanner reapplies it, and onPause uses it to
     * decide whether to switch the torch off.
     */
    public Boolean flashOn = false;
    public final JsonParser jsonParser = new JsonParser();
    public final RequestFactory requestBuilder = new RequestFactory();
    /**
     * Assigned to this in onCreate before initViews, which loads fonts through it; the callbacks
     * pass it as the Context.
     */
    public ScanAndPay activity;
    /**
     * Static, so the running request is reachable from any instance. onResponse dismisses its
     * progress dialog, and onDestroy clears it only when its callback is this instance.
     */
    public static RequestTask apiTask;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        setContentView(R.layout.pay_merchant_qrcodescan);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        initViews();
        // On Android 6 and up this either rebinds the views or asks for permissions; on older
        // versions it does nothing, since initViews has already started the scanner.
        checkPermissionAndStart();
    }

    /**
     * Starts the camera with decoding on and this activity as listener, reapplies flashOn to the
     * torch and selects the back camera. Any exception is swallowed, so a camera that fails to
     * open leaves the screen without scanning.
     */
    public final void startScanner() {
        try {
            MenuMapper.active = false;
            mScannerView.startCamera();
            // The 2000 ms autofocus interval goes on the camera and its autofocus helper.
            mScannerView.setAutofocusInterval(2000L);
            mScannerView.setOnQRCodeReadListener(this);
            mScannerView.setQRDecodingEnabled(true);
            mScannerView.setTorchEnabled(flashOn);
            mScannerView.setBackCamera();

        } catch (Exception e) {
        }

    }

    /**
     * When the scan permissions are held, it sets the layout again and calls initViews, which
     * rebinds the views and restarts the scanner. Otherwise it requests them with request code 1,
     * and onRequestPermissionsResult calls back here once all are granted.
     */
    public final void checkPermissionAndStart() {

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (PermissionHelper.hasScanPermissions(this)) {
                    setContentView(R.layout.pay_merchant_qrcodescan);
                    initViews();
                } else {
                    requestPermissions(PermissionHelper.scanPermissions(), 1);
                }
            }
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    public final void initViews() {

        // Must come first: every bound view field is null until ButterKnife.bind runs.
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));
        postloginTitle.setText(getResources().getString(R.string.scan_pay_title));

        edtAccountNo.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TEXT));

        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BUTTON));
        btnSub.setText(R.string.submit);
        startScanner();
        // initViews can run several times (onCreate, then checkPermissionAndStart, then
        // onRestart), so any earlier detector is released before a new one replaces it.
        if (barcodeDetector != null)
            barcodeDetector.release();
        // This detector serves gallery images only; the format mask is the bitwise OR of the QR
        // and Data Matrix constants.
        barcodeDetector = new BarcodeDetector.Builder(getApplicationContext()).setBarcodeFormats(Barcode.QR_CODE | Barcode.DATA_MATRIX).build();
    }

    /**
     * Decodes the picked image at a reduced size and runs the detector on it. Each barcode found
     * is decrypted and passed to handleQrContent, so an image holding two codes leads to two
     * calls. No codes, a detector that is not operational, a null bitmap or any exception,
     * including a FileNotFoundException from the stream, show the invalid QR dialog.
     */
    public final void decodeQrFromImage(Uri pathUri) {
        try {
            Bitmap bitmap1;
            bitmap1 = decodeScaledBitmap(activity, pathUri);

            if (barcodeDetector.isOperational() && bitmap1 != null) {
                Frame frame = new Frame.Builder().setBitmap(bitmap1).build();
                SparseArray<Barcode> barcodes = barcodeDetector.detect(frame);
                for (int index = 0; index < barcodes.size(); index++) {
                    Barcode code;
                    code = barcodes.valueAt(index);
                    if (barcodes.valueAt(index).valueFormat != Barcode.TEXT) {
                        String decryptedQrCode = AppUtils.decryptAesGcm(code.rawValue);
                        handleQrContent(decryptedQrCode);
                    } else {
                        String decryptedQrCode = AppUtils.decryptAesGcm(code.rawValue);
                        handleQrContent(decryptedQrCode);
                    }
                }
                if (barcodes.size() == 0)
                    AppUtils.showInvalidQrDialog(activity);
            } else {
                AppUtils.showInvalidQrDialog(activity);
            }

        } catch (Exception e) {
            AppUtils.showInvalidQrDialog(activity);
        }
    }

    /**
     * Switches the torch off and clears flashOn when the device reports the feature named by the
     * table string and the scanner view exists; without the feature a toast is shown instead.
     * onViewClicked calls it while the flash is on, and onPause calls it before leaving.
     */
    public final void toggleFlash() {
        try {
            if (getPackageManager().hasSystemFeature(StringTable.get(-63521033125660L))) {
                if (mScannerView != null) {
                    mScannerView.setTorchEnabled(false);
                    flashOn = false;
                }
            } else {
                AppUtils.showCustomToast(this, getResources().getString(R.string.flashLightErr));
            }
        } catch (Exception e) {
        }

    }

    /**
     * One handler for five bound views. The keyboard is hidden first, and any exception is
     * swallowed, so a failing branch does nothing visible.
     */
    @OnClick({R.id.scanGrallay, R.id.backImg, R.id.homeImg, R.id.btnSub, R.id.onOffFlash})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.btnSub:
                    // Trimmed so that surrounding spaces neither count toward the length check nor
                    // get sent.
                    accountNo = edtAccountNo.getText().toString().trim();
                    // The id checks run only when hasEmptyField returns false.
                    if (!InputValidator.hasEmptyField(new String[]{accountNo}, activity)) {
                        boolean isValidId = true;
                        try {
                            // Two rejections share one message: an id starting with the table
                            // prefix, or one shorter than six characters. For example, a
                            // 5-character id stops at the length test and nothing is sent.
                            if (accountNo.startsWith(StringTable.get(-15739521957660L))) {
                                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.merchant_id_min_err));
                                isValidId = false;
                            } else if (accountNo.length() < 6) {
                                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.merchant_id_min_err));
                                isValidId = false;
                            }
                        } catch (Exception e) {
                            isValidId = false;
                        }
                        if (isValidId) {
                            // Set before the call because submitRequest and onResponse both read
                            // scanType.
                            scanType = StringTable.get(-63319169662748L);
                            submitRequest();
                        }
                    }
                    break;
                case R.id.scanGrallay:

                    // From Android 6 on, the gallery needs the permission check. Request code 9
                    // ties the picker result to onActivityResult, and a missing permission goes
                    // through the same code-1 request flow as the camera.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (PermissionHelper.hasGalleryPermissions(activity)) {
                            Intent intent = new Intent(StringTable.get(-63649882144540L), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 9);
                        } else {
                            requestPermissions(PermissionHelper.galleryPermissions(),
                                    1);
                        }
                    } else {
                        Intent intent = new Intent(StringTable.get(-63649882144540L), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 9);
                    }
                    break;

                case R.id.onOffFlash:
                    // The icon changes first. Turning the flash on needs the device feature and
                    // the scanner view, and flashOn becomes true only when the torch was actually
                    // enabled.
                    if (flashOn) {
                        onOffFlash.setImageResource(R.drawable.no_flash);
                        toggleFlash();
                    } else {
                        onOffFlash.setImageResource(R.drawable.flash);
                        if (getPackageManager().hasSystemFeature(StringTable.get(-63392184106780L))) {
                            if (mScannerView != null) {
                                mScannerView.setTorchEnabled(true);
                                flashOn = true;
                            }
                        } else {
                            AppUtils.showCustomToast(this, getResources().getString(R.string.flashLightErr));
                        }
                    }


                    break;

                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    /** A code read live by the camera takes the same decrypt-and-handle path as a picked image. */
    @Override
    public final void onQRCodeRead(String text, PointF[] points) {
        // One read per scan: startScanner turns decoding back on.
        mScannerView.setQRDecodingEnabled(false);
        handleQrContent(AppUtils.decryptAesGcm(text));
    }

    /**
     * Parses the decrypted text as JSON and accepts it only when the field at qrFieldKeys[4]
     * equals the bank string resource, ignoring case. It then sets scanType, reads payeeId from
     * qrFieldKeys[5] and calls submitRequest. An empty string, a parse failure or a failed cast
     * all end in the invalid QR dialog.
     */
    public final void handleQrContent(String code) {
        try {
            if (StringUtils.nullToEmpty(code).length() != 0) {
                // If the parsed value is not a RequestParams, the cast throws ClassCastException,
                // and the catch shows the invalid QR dialog.
                qrResponse = (RequestParams) jsonParser.parse(code);

                if (StringUtils.asString(
                        qrResponse.get(StringTables.qrFieldKeys[4])
                ).equalsIgnoreCase(getResources().getString(R.string.bank))) {

                    scanType = StringTable.get(-63250450186012L);
                    payeeId = StringUtils.asString(
                            qrResponse.get(StringTables.qrFieldKeys[5])
                    );

                    submitRequest();
                } else {
                    AppUtils.showInvalidQrDialog(activity);
                }
            } else {
                AppUtils.showInvalidQrDialog(activity);
            }

        } catch (Exception e) {
            AppUtils.showInvalidQrDialog(activity);
        }
    }

    /**
     * Builds the request for serviceCodes[0] and puts one id under merchantParamKeys[0], chosen by
     * scanType. It then posts the request as a JSON string on a new RequestTask whose callback is
     * this activity. Without a network only the network error is shown; exceptions are swallowed,
     * so a failure here shows nothing.
     */
    public final void submitRequest() {
        try {
            requestParams = requestBuilder.create(activity, StringTables.serviceCodes[0]);
            if (scanType.equalsIgnoreCase(
                    StringTable.get(-63765846261532L))
            ) {
                requestParams.put(
                        StringTables.merchantParamKeys[0],
                        payeeId
                );

            } else {
                requestParams.put(
                        StringTables.merchantParamKeys[0],
                        accountNo
                );
            }

            if (AppUtils.isNetworkConnected(activity)) {
                // Replaces the static apiTask, so onResponse dismisses the dialog of the latest
                // request.
                apiTask = new RequestTask(activity);
                apiTask.callback = activity;
                apiTask.execute(RequestParams.toJsonString(requestParams));
            } else {
                AppUtils.showNetworkError(activity);
            }
        } catch (Exception e) {
        }


    }

    @Override
    public final void onRestart() {
        // Runs the permission check again before the normal restart; when permission is held, it
        // rebinds views and restarts the scanner.
        try {
            checkPermissionAndStart();
            super.onRestart();
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void onResume() {

        // Restarts the camera that onPause stopped; the null check covers the time before views
        // are bound.
        super.onResume();
        try {
            if (mScannerView != null)
                mScannerView.startCamera();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPause() {
        // Stops the camera and, if the torch is on, switches it off through toggleFlash, which
        // also clears flashOn.
        try {
            super.onPause();
            if (mScannerView != null)
                mScannerView.stopCamera();
            if (flashOn)
                toggleFlash();

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the gallery detector. The static apiTask is cleared only while it still points
        // back here, so a task belonging to another instance is left alone.
        if (barcodeDetector != null)
            barcodeDetector.release();
        if (apiTask != null && apiTask.callback == this)
            apiTask = null;
        super.onDestroy();
    }

    /**
     * If every result is granted and the request code is 1, the permission check runs again and
     * starts the scanner. Otherwise each permission is examined in order. For example, with camera
     * granted and storage denied without rationale, the scanner starts once and the permission
     * dialog follows after the loop.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions, int[] grantResults) {
        try {
            // An empty grantResults leaves this true, so it is handled like a full grant.
            boolean isPermissionGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = false;
                    break;
                }
            }
            if (!isPermissionGranted) {
                boolean isAnyDenied = false;
                for (String permsission : permissions) {
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permsission);
                    // A permission that still allows a rationale is explained, and the loop stops
                    // there.
                    if (showRationale) {
                        AppUtils.showCustomToast(activity, getResources().getString(R.string.camAndStoragePermission));
                        return;
                    } else if (ContextCompat.checkSelfPermission(this,
                            permsission) == PackageManager.PERMISSION_GRANTED) {
                        startScanner();
                    } else {
                        isAnyDenied = true;
                    }
                }
                if (isAnyDenied) {
                    AppUtils.showPermissionDialog(activity, getResources().getString(R.string.camAndStoragePermission));
                }
            } else if (requestCode == 1) {
                checkPermissionAndStart();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }


    /**
     * Left empty, so the system back key does nothing on this screen; backImg and homeImg are the
     * ways out, to the dashboard.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 with RESULT_OK and non-null data is handled; other results are
        // ignored without a message.
        if (requestCode == 9) {

            if (resultCode == RESULT_OK && null != data) {
                try {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {StringTable.get(-63211795480348L)};
                    // The Uri is queried for one column, and the cursor is closed in finally. The
                    // decode itself then works from the Uri, not the column value.
                    Cursor cursor = getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    String pathQr;
                    try {
                        // A null cursor makes these calls throw, and the outer catch turns that
                        // into the invalid QR dialog.
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        pathQr = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    decodeQrFromImage(selectedImage);

                } catch (Exception ignored) {
                    AppUtils.showInvalidQrDialog(this);
                }

            }
        }
    }

    /**
     * Checks run in this order: the timeout marker, then a reply with neither error message nor
     * data, then a status code with no error code, and last the error path. Navigation happens
     * only for status 00 with a non-empty status message, and scanType picks the form.
     */
    @Override
    public final void onResponse(String response) {
        try {
            // Dismissed first, so the dialog closes whatever the reply holds.
            apiTask.progressDialog.dismiss();
            if (!StringUtils.nullToEmpty(response).isEmpty() && StringUtils.nullToEmpty(response).length() != 0) {
                if (response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT)))
                    AppUtils.showTimeoutError(this);
                else {
                    this.response = new ResponseParser(response);
                    if (StringUtils.nullToEmpty(this.response.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(this.response.getData()).length() == 0) {
                        clearAccountNo();
                        AppUtils.showServerErrorDialog(this);
                    } else if (this.response.getStatusCode().length() != 0 && this.response.getErrorCode().length() == 0) {
                        if (this.response.getStatusMessage().length() != 0) {
                            if (this.response.getStatusCode().equals(
                                    getResources().getString(R.string.statusCode_00)
                            )) {
                                // QR path: the reference read from the reply and the QR JSON
                                // serialised again from qrResponse go to ScanAndPayViaQrFrom.
                                if (scanType.equalsIgnoreCase(StringTable.get(-63834565738268L))) {
                                    String transId = this.response.getValue(StringTable.get(-63903285215004L));
                                    Context context = activity;
                                    String encyptedRequest = RequestParams.toJsonString(this.qrResponse);
                                    // setClass and setFlags set the target and flags on the shared
                                    // Intent object taken from IntentNavigator, and putExtra adds
                                    // to or overwrites its extras.
                                    Intent intent = IntentNavigator.sharedIntent;
                                    intent.setClass(context, ScanAndPayViaQrFrom.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra(AppConstants.EXTRA_PAYEE_DATA, encyptedRequest);
                                    intent.putExtra(AppConstants.EXTRA_REFERENCE, transId);
                                    context.startActivity(intent);
                                } else if (scanType.equalsIgnoreCase(StringTable.get(-64010659397404L))) {
                                    String transId = this.response.getValue(StringTable.get(-64083673841436L));
                                    String fundInstId = this.response.getValue(StringTable.get(-64191048023836L));
                                    String vpa = this.response.getValue(StringTable.get(-64298422206236L));
                                    String mmId = this.response.getValue(StringTable.get(-64405796388636L));
                                    Context context = activity;
                                    Intent intent = IntentNavigator.sharedIntent;
                                    intent.setClass(context, ScanAndPayViaAccFrom.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra(AppConstants.EXTRA_PAYEE_DATA, mmId);
                                    intent.putExtra(AppConstants.EXTRA_FUND_INST_ID, fundInstId);
                                    intent.putExtra(AppConstants.EXTRA_REFERENCE, vpa);
                                    intent.putExtra(AppConstants.EXTRA_TRANS_ID, transId);
                                    context.startActivity(intent);
                                }
                            } else {
                                clearAccountNo();
                                AppUtils.showErrorMessage(activity, this.response.getStatusMessage());
                            }
                        } else {
                            clearAccountNo();
                            AppUtils.showServerErrorDialog(this);
                        }
                    } else {
                        clearAccountNo();
                        if (this.response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98)))
                            AppUtils.showSessionExpiredDialog(activity, this.response.getErrorMessage());
                        else
                            AppUtils.showErrorMessage(activity, this.response.getErrorMessage());
                    }
                }
            } else
                AppUtils.showServerErrorDialog(activity);
        } catch (Exception e) {
            clearAccountNo();
            AppUtils.showServerErrorDialog(this);
        }
    }

    /**
     * Sets the id field to a table string; each error branch of onResponse calls it.
     */
    public final void clearAccountNo() {
        edtAccountNo.setText(StringTable.get(-64513170571036L));
    }

    /**
     * Opens the image twice through the content resolver, first to read only its bounds, then to
     * decode it with a sample size. inSampleSize is the smaller of width/900 and height/900 in
     * integer division. For example, 3000x2000 gives 3 and 2, so 2, and a 1500x1000 bitmap. When
     * the short side is under 1800 pixels the value is 0 or 1, which BitmapFactory treats as no
     * scaling.
     */
    public static Bitmap decodeScaledBitmap(ScanAndPay activity, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Fills outWidth and outHeight without allocating pixels, so the first stream only
        // measures the image.
        options.inJustDecodeBounds = true;
        InputStream boundsStream = activity.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            closeQuietly(boundsStream);
        }
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        int destSize = 900;
        int widthRatio = srcWidth / destSize;
        int heightRatio = srcHeight / destSize;
        int inSampleSize = Math.min(widthRatio, heightRatio);
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        // A second stream is needed because the first was read and closed. A missing file throws
        // FileNotFoundException to the caller.
        InputStream bitmapStream = activity.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(bitmapStream, null, options);
        } finally {
            closeQuietly(bitmapStream);
        }
    }

    /**
     * Closes a stream when there is one and ignores IOException, so a failed close cannot replace
     * the decode result or its exception in the finally blocks.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null)
            return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }


}

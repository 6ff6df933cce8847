/*
 * Activity showing the signed-in user's name, mobile, email and account list, each read from
 * encrypted shared preferences, plus a profile picture stored as an encrypted Base64 JPEG under
 * PROFILE_PIC_KEY. Tapping the change-picture text or image leads through ensureCameraPermission
 * to showPhotoOptionsDialog, which can start a camera capture into a temporary FileProvider file
 * (request 0), start a gallery pick (request 1), or remove the stored picture. onActivityResult
 * sends each result to handleCapturedPhoto or handleGalleryResult; both scale and rotate the
 * image, display it and store it again. cameraImageUri carries the capture target from the dialog
 * to the result and is kept in the saved instance state across recreation. Back and home both open
 * the dashboard, and the system back press does nothing.
 */
package com.jalretix.mybank.postlogin.mb.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalretix.mybank.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountAdapter;
import unnamed.AccountItem;
import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.FieldKeyHelper;
import unnamed.ImageRequest;
import unnamed.IntentNavigator;
import unnamed.PermissionUtils;
import unnamed.StringTable;
import unnamed.StringUtils;

public class MyProfile extends AppCompatActivity {



    /**
     * Filled by ButterKnife.bind in onCreate through MyProfile_ViewBinding; every bound field is
     * null until that call.
     */
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.changeProfilePicText)
    TextView changeProfilePicText;
    @BindView(R.id.accountNameText)
    TextView accountNameText;
    @BindView(R.id.accountName)
    TextView accountName;
    @BindView(R.id.mobileText)
    TextView mobileText;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.emailText)
    TextView emailText;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.changeProfilePicImg)
    ImageView changeProfilePicImg;
    @BindView(R.id.imv_profile)
    CircleImageView ivUserPic;
    @BindView(R.id.rv_myaccount)
    RecyclerView rv_myaccount;

    /**
     * Set to this in onCreate and used as the Context for fonts, Glide, dialogs and the preference
     * helpers; it is null before onCreate runs.
     */
    public MyProfile activity;
    /**
     * Rebuilt from the stored accounts JSON on each onCreate and handed to AccountAdapter.
     */
    public ArrayList<AccountItem> accountItems;
    /**
     * FileProvider URI of the temporary file the camera writes into; it is set when "take photo"
     * is tapped, read and then deleted in onActivityResult, and saved in onSaveInstanceState so it
     * survives recreation while the camera is open.
     */
    public Uri cameraImageUri;
    /**
     * Must match case 0 in onActivityResult; the gallery pick uses the literal 1 instead.
     */
    public static final int CAMERA_REQUEST_CODE = 0;

    /**
     * Returns a new filtered bitmap rotated by degree; for 90 or 270 the width and height come out
     * swapped. The source bitmap is left as it is.
     */
    public static Bitmap rotateBitmap(Bitmap src, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    // Reads the image bounds first, then decodes a downsampled, rotated copy and re-encodes it by its MIME type.
    public static Bitmap loadScaledBitmap(MyProfile ctx, Uri uri) {
        // compressed stays null until re-encoding has finished, so the catch below returns null
        // for any failure before that point.
        byte[] compressed = null;
        try {
            InputStream in = ctx.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels; that
            // stream is consumed, so it is closed and a fresh one is opened for the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int rotation = 0;
            Cursor cursor = null;
            try {
                // The single queried column is read as a rotation in degrees; a failed query, or
                // any row count other than one, leaves rotation at 0.
                cursor = ctx.getContentResolver().query(uri, new String[]{StringTable.get(-51091397771036L) }, null, null, null);
                if (cursor != null && cursor.getCount() == 1) {
                    cursor.moveToFirst();
                    rotation = cursor.getInt(0);
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            int width, height;
            // For 90 or 270 degrees the stored sides are swapped so the size limit applies to the
            // image as displayed; a stored 3000x4000 image with rotation 90 is measured as width
            // 4000, height 3000.
            if (rotation == 90 || rotation == 270) {
                width = options.outHeight;
                height = options.outWidth;
            } else {
                width = options.outWidth;
                height = options.outHeight;
            }
            int maxSize = 400;
            InputStream in2 = ctx.getContentResolver().openInputStream(uri);
            Bitmap sourceBitmap;
            // inSampleSize is the integer part of the larger side ratio to 400: width 1000 and
            // height 600 give ratios 2.5 and 1.5, so the sample size is 2. An image with both
            // sides at 400 or less is decoded at full size.
            if (width > maxSize || height > maxSize) {
                float widthRatio = ((float) width) / ((float) maxSize);
                float heightRatio = ((float) height) / ((float) maxSize);
                float maxRatio = Math.max(widthRatio, heightRatio);
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = (int) maxRatio;
                sourceBitmap = BitmapFactory.decodeStream(in2, null, options2);
            } else {
                sourceBitmap = BitmapFactory.decodeStream(in2);
            }

            in2.close();
            Bitmap rotatedBitmap = sourceBitmap;
            // Only a positive rotation builds a rotated copy; otherwise the decoded bitmap is used
            // as it is.
            if (rotation > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
            }

            // If the resolver reports no type, mime is null and the equals call throws, so the
            // catch returns null.
            String mime = ctx.getContentResolver().getType(uri);
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            // The first type is re-encoded as PNG and every other type as JPEG, all at quality 100.
            if (mime.equals(StringTable.get(-50958253784860L))) {
                rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
            } else if (mime.equals(StringTable.get(-51001203457820L)) || mime.equals(StringTable.get(-51044153130780L))) {
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            } else {
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            }

            // The result is decoded again from the encoded bytes, so the returned bitmap is what
            // the chosen format produced.
            compressed = bao.toByteArray();
            bao.close();
            Bitmap bitmap = BitmapFactory.decodeByteArray(compressed, 0, compressed.length);
            return bitmap;
        } catch (Exception e) {
            // compressed is set only after encoding, so a failure in closing the stream or in the
            // final decode still returns a bitmap decoded from those bytes; earlier failures
            // return null.
            return compressed == null ? null : BitmapFactory.decodeByteArray(compressed, 0, compressed.length);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putParcelable("cameraImageUri", cameraImageUri);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.apply(this);
        setContentView(R.layout.profile);
        // The white status bar is applied only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AppUtils.setStatusBarWhite(this);

        }
        activity = MyProfile.this;
        // The capture URI is restored before anything else can use it, so a camera result that
        // arrives after recreation still finds its file.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("cameraImageUri");
        }
        // Binding must come before the first access to any bound view below.
        ButterKnife.bind(this);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_HEADING));
        postloginTitle.setText(getResources().getString(R.string.myprofile_title));
        changeProfilePicText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
        accountNameText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        accountName.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
        mobileText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        mobile.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
        emailText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_LABEL));
        email.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
        // Each profile value is read with a StringTable default, decrypted with AES-GCM and passed
        // through StringUtils.sanitize before it is shown.
        accountName.setText(StringUtils.sanitize(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.PREF_ACCOUNT_NAME, StringTable.get(-50129325096732L)))));
        mobile.setText(StringUtils.sanitize(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.PREF_MOBILE, StringTable.get(-50133620064028L)))));
        email.setText(StringUtils.sanitize(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.PREF_EMAIL, StringTable.get(-50137915031324L)))));
        accountItems = new ArrayList<>();
        // Any failure while decrypting or parsing is swallowed; because the adapter is attached
        // only after the loop, a failure leaves the RecyclerView with no adapter or layout manager
        // at all.
        try {
            String rawJson = StringUtils.sanitize(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE)
                    .getString(AppConstants.PREF_ACCOUNTS_JSON, StringTable.get(-50142209998620L))));

            JSONArray jsonArray = new JSONArray(rawJson);
            for (int i = 0; i < jsonArray.length(); ++i) {
                AccountItem obj = new AccountItem();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Field keys come from FieldKeyHelper.decodeKey; optString returns an empty string
                // for a missing key, so an entry without a number or name is added with an empty
                // value rather than failing.
                String number = jsonObject.optString(FieldKeyHelper.decodeKey(StringTable.get(-50146504965916L))).trim();
                obj.number = number;
                String name = jsonObject.optString(FieldKeyHelper.decodeKey(StringTable.get(-50253879148316L))).trim();
                obj.name = name;
                accountItems.add(obj);
            }

            AccountAdapter newAdapter = new AccountAdapter(activity, accountItems);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            rv_myaccount.addItemDecoration(itemDecoration);
            rv_myaccount.setLayoutManager(new LinearLayoutManager(activity));
            rv_myaccount.setAdapter(newAdapter);
        } catch (Exception e) {
        }
        try {
            // The picture is stored as encrypted Base64 of JPEG bytes, as written by
            // handleCapturedPhoto and handleGalleryResult; an empty value means no picture, and
            // the layout's own image stays.
            String encoded = StringUtils.sanitize(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.PROFILE_PIC_KEY, StringTable.get(-50361253330716L))));
            if (!TextUtils.isEmpty(encoded)) {
                // Malformed Base64 makes decode throw; the catch leaves the default image in
                // place.
                byte[] decodedBytes = Base64.decode(encoded, Base64.DEFAULT);
                // Glide loads the raw bytes as a bitmap, and the request is wrapped in
                // ImageRequest with ivUserPic as its target.
                new ImageRequest(Glide.with(activity).asBitmap().load(decodedBytes)).D(ivUserPic);
            }
        } catch (Exception e) {
        }


    }

    /**
     * Calls reach this method through the listeners that MyProfile_ViewBinding attaches. The
     * keyboard is hidden first, back and home both open the dashboard, and both change-picture
     * views go through the permission check; other ids do nothing and any exception is swallowed.
     */
    @OnClick({R.id.backImg, R.id.homeImg, R.id.changeProfilePicText, R.id.changeProfilePicImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(MyProfile.this);
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.changeProfilePicText:
                    ensureCameraPermission();
                    break;
                case R.id.changeProfilePicImg:
                    ensureCameraPermission();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * On API 23 and later, missing permissions are requested with code 101, and
     * onRequestPermissionsResult opens the dialog once they are granted; when the permission is
     * already held, or on older versions, the dialog opens at once.
     */
    public final void ensureCameraPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionUtils.hasCameraPermission(MyProfile.this)) {
                        requestPermissions(PermissionUtils.cameraPermissions(), 101);
                    } else {
                        showPhotoOptionsDialog();
                    }
                }
            } else {
                showPhotoOptionsDialog();
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Decodes the full capture and scales it to a height of min(screen height, image height),
     * keeping the aspect ratio. A 3000x4000 photo on a screen 2400 pixels tall gives aspect 0.75
     * and cap 2400, so it is scaled to 1800x2400.
     */
    public final void handleCapturedPhoto(Uri capturedUri) {
        ParcelFileDescriptor parcel = null;
        try {
            parcel = getContentResolver().openFileDescriptor(capturedUri, StringTable.get(-51142937378588L));
            FileDescriptor descriptor = parcel.getFileDescriptor();
            Bitmap raw = BitmapFactory.decodeFileDescriptor(descriptor);
            float aspect = (float) raw.getWidth() / raw.getHeight();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int cap = Math.min(metrics.heightPixels, raw.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(raw, (int) (aspect * cap), cap, true);
            // createScaledBitmap can return the source itself when the size is unchanged, so the
            // original is recycled only when a new bitmap was made.
            if (scaled != raw) {
                raw.recycle();
            }
            // ExifInterface from a FileDescriptor needs API 24; on older versions no orientation
            // correction is made. Orientation values other than the three rotations leave the
            // image unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ExifInterface ei = new ExifInterface(descriptor);
                int orientation = ei.getAttributeInt(StringTable.get(-51151527313180L), ExifInterface.ORIENTATION_UNDEFINED);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        scaled = rotateBitmap(scaled, 90f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        scaled = rotateBitmap(scaled, 180f);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        scaled = rotateBitmap(scaled, 270f);
                        break;
                }
            }
            // The image is encoded as JPEG at quality 100 and shown; then the old preference is
            // removed and the new encrypted Base64 value is saved, and any exception skips
            // whatever steps remain.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            ivUserPic.setImageBitmap(scaled);
            AppConstants.removePreference(activity, AppConstants.PROFILE_PIC_KEY);
            String base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            String encrypted = AppUtils.encryptAesGcm(base64);
            AppConstants.savePreference(activity, AppConstants.PROFILE_PIC_KEY, encrypted);
        } catch (Exception e) {
        } finally {
            // The descriptor is closed on every path, and an error while closing is ignored.
            if (parcel != null) {
                try {
                    parcel.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final void handleGalleryResult(Intent data) {
        // A null result intent is ignored. The current drawable is captured first so that any
        // failure below can put it back.
        if (data == null) {
            return;
        }
        Drawable previous = ivUserPic.getDrawable();
        try {
            Uri photoUri = data.getData();
            ivUserPic.setImageURI(photoUri);
            // Throws, and so skips saving, when the picked image did not load as a bitmap
            ((BitmapDrawable) ivUserPic.getDrawable()).getBitmap();
            // loadScaledBitmap returns null on failure, so compress then throws, and the catch
            // restores the previous picture without saving.
            Bitmap processed = loadScaledBitmap(activity, photoUri);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            processed.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            String b64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            String enc = AppUtils.encryptAesGcm(b64);
            // The old value is removed only once the new one is ready.
            AppConstants.removePreference(activity, AppConstants.PROFILE_PIC_KEY);
            AppConstants.savePreference(activity, AppConstants.PROFILE_PIC_KEY, enc);
            // Display is reloaded from the original URI, while the stored copy is the downscaled
            // one.
            Glide.with(activity).load(photoUri).into(ivUserPic);
        } catch (Exception e) {
            ivUserPic.setImageDrawable(previous);
        }
    }

    /**
     * Builds a titleless, transparent, non-cancelable dialog, so only its own entries close it;
     * the take-photo, gallery, cancel and remove entries each dismiss it.
     */
    public final void showPhotoOptionsDialog() {
        try {
            final Dialog dialog;
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.camera_dialog);
            TextView tv_change_pic, tv_take_pic, tv_gallery, tv_remove, tv_cancel;
            View line = (View) dialog.findViewById(R.id.line);
            tv_change_pic = (TextView) dialog.findViewById(R.id.title);
            tv_take_pic = (TextView) dialog.findViewById(R.id.take_photo);
            tv_gallery = (TextView) dialog.findViewById(R.id.choose_from_library);
            tv_remove = (TextView) dialog.findViewById(R.id.remove_photo);
            tv_cancel = (TextView) dialog.findViewById(R.id.cancel);
            tv_change_pic.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_TITLE));
            tv_take_pic.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
            tv_gallery.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
            tv_remove.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
            tv_cancel.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_BODY));
            // The stored encrypted string is checked without being decrypted; the remove entry and
            // its separator line appear only when it is non-empty after sanitize.
            String prefs = getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.PROFILE_PIC_KEY, StringTable.get(-51203066920732L));
            if (!TextUtils.isEmpty(StringUtils.sanitize(prefs))) {
                tv_remove.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                tv_remove.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            tv_take_pic.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // The temporary file goes into the external cache directory, and its URI
                        // is stored in cameraImageUri before the camera starts so that
                        // onActivityResult can find it.
                        File externalCacheDir = MyProfile.this.getExternalCacheDir();
                        File cameraCaptureFile = File.createTempFile(StringTable.get(-50597476531996L), StringTable.get(-50627541303068L), externalCacheDir);
                        MyProfile mainActivityInstance = MyProfile.this;
                        mainActivityInstance.cameraImageUri = FileProvider.getUriForFile(MyProfile.this.activity, StringTable.get(-50670490976028L), cameraCaptureFile);
                        Intent cameraIntent = new Intent(StringTable.get(-50777865158428L));
                        cameraIntent.putExtra(StringTable.get(-50928189013788L), MyProfile.this.cameraImageUri);
                        MyProfile.this.startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                    } catch (Exception ignored) {
                    }
                    // The dialog is dismissed even if creating the file or launching the camera
                    // failed.
                    dialog.dismiss();
                }
            });
            tv_gallery.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    try {
                        Intent intent = new Intent();
                        intent.setType(StringTable.get(-50365548298012L));
                        intent.setAction(StringTable.get(-50399908036380L));
                        // The picker is wrapped in a chooser and uses request code 1, which
                        // onActivityResult routes to handleGalleryResult.
                        startActivityForResult(Intent.createChooser(intent, StringTable.get(-50545936924444L)), 1);
                    } catch (Exception e) {

                    }
                    dialog.dismiss();
                }
            });
            tv_cancel.setOnClickListener(new DismissClickListener(dialog));
            tv_remove.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Once the preference is removed, the next onCreate finds an empty value and
                    // keeps the layout image; the default drawable is set here so the change shows
                    // at once.
                    AppConstants.removePreference(activity, AppConstants.PROFILE_PIC_KEY);
                    ivUserPic.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.default_profile_pic));
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 0 is the camera and request 1 the gallery; any exception is swallowed.
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            switch (requestCode) {
                case 0:
                    if (resultCode == RESULT_OK) {
                        handleCapturedPhoto(cameraImageUri);
                    }
                    // The temporary capture file is deleted whatever the result code was, after
                    // handleCapturedPhoto has finished reading it.
                    getContentResolver().delete(cameraImageUri, null, null);
                    break;
                case 1:
                    if (resultCode == RESULT_OK) {
                        handleGalleryResult(intent);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request 101 is handled, and every grant result must be non-denied; an empty
        // grantResults array leaves allGranted true and opens the dialog.
        if (requestCode == 101) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                showPhotoOptionsDialog();
            } else {
                // On denial, a permission dialog is shown with the camera permission text.
                String permissionType = getString(R.string.cameraPermission);
                AppUtils.showPermissionDialog(activity, permissionType);
            }
            return;
        }
    }
}

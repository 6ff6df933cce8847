/*
 * Static helpers shared by the app's screens: message dialogs built on MessageDialog with one tag
 * per kind, a custom-font toast, keyboard and status-bar control, device tamper checks, date
 * reformatting, symmetric encryption, contact lookup, a date check that can trigger a Firestore
 * read, and installing a downloaded APK with a notification. Every constant is filled once in the
 * static initializer from StringDecoder, so the first use of any member depends on that decoder
 * succeeding. Many methods swallow exceptions and fall back to doing nothing or returning null,
 * false or an empty array, so callers must check results rather than expect throws. encryptAesGcm
 * and decryptAesGcm share one Base64 layout (IV, then ciphertext) and one key, so each reverses
 * the other. The one-line methods at the end only forward to the main helpers under other names.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.postDefault.ConfirmationActivity;
import com.jalretix.mybank.postlogin.mb.postDefault.NavigationDrawerActivity;
import com.jalretix.mybank.postlogin.mb.ptoc.SyncContactActivity;
import com.jalretix.mybank.prelogin.forgotMpin.ForgotMPinOTP;
import com.jalretix.mybank.prelogin.registration.SelfRegistrationOTP;
import com.jalretix.mybank.prelogin.resetImei.IMEIResetOTP;
import com.jalretix.mybank.utils.MyBankApp;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Deprecation warnings are suppressed because the class calls several deprecated platform APIs on
 * purpose, such as ConnectivityManager.getAllNetworkInfo, the channel-less
 * NotificationCompat.Builder constructor and View.setSystemUiVisibility.
 */
@SuppressWarnings("deprecation")
public final class AppUtils {

    // Tags for different dialogs
    public static final String tagOk;
    /**
     * Each dialog helper passes one of these tags to MessageDialog as the button tag; tagCancel is
     * used only as the second button of the confirmation dialog, and tagSuccess is shared by
     * showSuccessDialog and showImeiResetError.
     */
    public static final String tagCancel;
    public static final String tagUpdate;
    public static final String tagClose;
    public static final String tagSuccess;
    public static final String tagInfo;
    public static final String tagRegistration;
    public static final String tagForgotMpin;
    public static final String tagDefault;
    public static final String tagInvalidQr;

    // Directories searched for root-related files
    public static final String[] rootPaths;

    // Flags for device security status
    public static final boolean[] flags;

    public static AppCompatActivity currentActivity;

    // Default integer constant
    public static final int defaultInt;

    // Notification builder for download progress
    public static NotificationCompat.Builder notificationBuilder;
    /**
     * Both notification fields are static and are replaced on every installApk call that gets as
     * far as building the notification, so whatever reads them sees the builder from the most
     * recent call.
     */
    public static NotificationManagerCompat notificationManager;

    static {
        // Runs once when the class is first loaded; an exception thrown by StringDecoder here
        // fails class initialisation, after which every member of AppUtils is unusable.
        StringDecoder.decode(-172196590616348L);
        tagOk = StringDecoder.decode(-172273900027676L);
        tagCancel = StringDecoder.decode(-172303964798748L);
        tagUpdate = StringDecoder.decode(-172351209439004L);
        tagClose = StringDecoder.decode(-172398454079260L);
        StringDecoder.decode(-172441403752220L);
        tagSuccess = StringDecoder.decode(-172480058457884L);
        tagInfo = StringDecoder.decode(-172531598065436L);
        tagRegistration = StringDecoder.decode(-172591727607580L);
        tagForgotMpin = StringDecoder.decode(-172647562182428L);
        tagDefault = StringDecoder.decode(-172694806822684L);
        StringDecoder.decode(-172746346430236L);
        tagInvalidQr = StringDecoder.decode(-172840835710748L);
        // Searched in array order by hasRootFiles, which stops at the first directory where the
        // file exists.
        rootPaths = new String[]{StringDecoder.decode(-172888080351004L), StringDecoder.decode(-172943914925852L),
                StringDecoder.decode(-173016929369884L), StringDecoder.decode(-173094238781212L),
                StringDecoder.decode(-173124303552284L), StringDecoder.decode(-173162958257948L),
                StringDecoder.decode(-173218792832796L), StringDecoder.decode(-173296102244124L),
                StringDecoder.decode(-173390591524636L), StringDecoder.decode(-173463605968668L),
                StringDecoder.decode(-173575275118364L), StringDecoder.decode(-173635404660508L),
                StringDecoder.decode(-173747073810204L), StringDecoder.decode(-173777138581276L),
                StringDecoder.decode(-173802908385052L)};
        // isDeviceTampered returns flags[0] (true) when any check hits and flags[1] (false)
        // otherwise or on an exception.
        flags = new boolean[]{true, false};
        StringDecoder.decode(-173824383221532L);
        new Handler();
        defaultInt = 1;
    }


    // Creates a stylized toast with custom font
    public static void showCustomToast(Context context, String msg) {
        // The cast to AppCompatActivity below throws for any other kind of Context; that
        // exception, like a failed inflate, is swallowed here, so no toast appears.
        try {
            final String fontKey = AppConstants.fontKey;
            // loadTypeface may return null; TypefaceSpan then passes null to Paint.setTypeface,
            // which leaves the text in the default typeface.
            final Typeface tf = loadTypeface((AppCompatActivity) context, fontKey);
            final LayoutInflater inflater = ((LayoutInflater) context.getSystemService(
                    StringDecoder.decode(-169623905206044L)));
            // Inflating with a null parent means the root layout params in the XML are not
            // applied, which is the case the lint suppression covers.
            @SuppressLint("InflateParams") final View layout = inflater.inflate(R.layout.custom_toast, null);
            final SpannableString s = new SpannableString(msg);
            // The span covers the whole message from 0 to its length, so an empty message gets a
            // zero-length span and a null message throws inside SpannableString and is swallowed.
            s.setSpan(new TypefaceSpan(tf), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) layout.findViewById(R.id.txtvw)).setText(s);
            final Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            // Anchored to the bottom of the screen with a 30 pixel vertical offset and no
            // horizontal offset.
            toast.setGravity(Gravity.BOTTOM, 0, 30);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            // ignore toast errors
        }
    }

    // Loads a custom typeface from assets based on saved preferences
    public static Typeface loadTypeface(AppCompatActivity context, String fontKey) {
        // Stays null when the preference read or asset load fails, so callers must handle a null
        // Typeface.
        Typeface typeface = null;
        try {
            final SharedPreferences prefs = context.getSharedPreferences(AppConstants.prefsName, Context.MODE_PRIVATE);
            // A missing preference falls back to the decoded default asset path; an asset that
            // does not exist makes createFromAsset throw, which is caught below.
            final String fontPath = prefs.getString(fontKey, StringDecoder.decode(-169619610238748L));
            typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        } catch (Exception ignored) {

        }
        return typeface;
    }

    // Shows a dynamic message dialog with custom text
    public static void showDialogWithCallback(@NonNull String message, AppCompatActivity context, ResponseCallback listener) {
        final String title = context.getResources().getString(R.string.err_digTitle);
        // The only single-button helper here that forwards a ResponseCallback to MessageDialog;
        // the others use the four-argument constructor without a listener.
        new MessageDialog(context, message, context.getResources().getString(R.string.ok_str),
                tagOk, listener).show();
    }

    // Shows an error dialog for session expiry
    public static void showSessionExpiredDialog(AppCompatActivity context, String message) {
        StringDecoder.decode(-168850811092764L);
        String mesg = message;
        // If the normalized message contains either decoded marker, the server text is replaced by
        // the localized session-expired message; otherwise the caller's message is shown as given.
        if (StringUtils.normalize(message).contains(StringDecoder.decode(-168855106060060L))
                || StringUtils.normalize(message).contains(StringDecoder.decode(-168902350700316L))) {
            mesg = context.getResources().getString(R.string.mbsessExpMesg);
        }
        final String title = context.getResources().getString(R.string.logout_Title);
        // Uses the close label and tagClose rather than OK, which is how this dialog is told apart
        // from ordinary errors.
        new MessageDialog(context, mesg, context.getResources().getString(R.string.close),
                tagClose).show();
    }

    // Shows a fatal error dialog
    public static void showErrorDialog(AppCompatActivity context, String message) {
        final String title = context.getResources().getString(R.string.err_digTitle);
        // Generic single-button error: OK label and tagOk; ten of the aliases at the end of the
        // class route here.
        new MessageDialog(context, message, context.getResources().getString(R.string.ok_str),
                tagOk).show();
    }

    // Shows an invalid QR code error dialog
    public static void showInvalidQrDialog(AppCompatActivity context) {
        String message = context.getResources().getString(R.string.invalidQrError);
        final String title = context.getResources().getString(R.string.err_digTitle);
        // Same shape as the other error dialogs, but with the err_str button label and its own
        // tagInvalidQr.
        new MessageDialog(context, message, context.getResources().getString(R.string.err_str), tagInvalidQr).show();
    }

    // opens the update dialog if app update is available
    public static void showUpdateDialog(AppCompatActivity context, String message) {
        final String title = context.getResources().getString(R.string.app_update_digTitle);
        // The button reads update and carries tagUpdate, so the dialog can be told apart from
        // ordinary OK dialogs by its tag.
        new MessageDialog(context, message, context.getResources().getString(R.string.update),
                tagUpdate).show();
    }

    // Shows an error dialog when server-side errors occur
    public static void showServerErrorDialog(AppCompatActivity context) {
        String message = context.getResources().getString(R.string.serv_Err);
        final String title = context.getResources().getString(R.string.ser_err_digTitle);
        // Uses a fixed localized server-error message, so it takes no message argument; four
        // no-argument aliases route here.
        new MessageDialog(context, message, context.getResources().getString(R.string.ok_str),
                tagOk).show();
    }

    // Shows a confirmation dialog with OK/Cancel options
    public static void showConfirmationDialog(@NonNull String message, ConfirmationActivity context,
                                              View.OnClickListener okListener,
                                              View.OnClickListener cancelListener) {
        // Two-button form: OK with tagOk and okListener, Cancel with tagCancel and cancelListener,
        // in that argument order.
        new MessageDialog(context,message,
                context.getResources().getString(R.string.ok_str),
                tagOk,
                context.getResources().getString(R.string.cancel),
                tagCancel,
                okListener,
                cancelListener).show();
    }

    // Shows an error dialog on IMEI reset screen
    public static void showImeiResetError(IMEIResetOTP context, @NonNull String message) {
        final String title = context.getResources().getString(R.string.err_digTitle);
        // Tagged tagSuccess, the same tag as showSuccessDialog, so MessageDialog sees no tag
        // difference between these two.
        new MessageDialog(context, message, context.getResources().getString(R.string.ok_str),
                tagSuccess).show();

    }

    // Shows an error dialog on forgot mpin otp screen
    public static void showForgotMPinError(ForgotMPinOTP context, @NonNull String message) {
        final String title = context.getResources().getString(R.string.err_digTitle);
        // Carries tagForgotMpin so the button can be told apart from the other error dialogs on
        // the forgot-MPIN OTP screen.
        new MessageDialog(context, message, context.getResources().getString(R.string.ok_str),
                tagForgotMpin).show();

    }

    // Shows an error dialog on registration otp screen
    public static void showRegistrationError(SelfRegistrationOTP context, @NonNull String message) {
        final String title = context.getResources().getString(R.string.err_digTitle);
        // Carries tagRegistration so the button can be told apart from the other error dialogs on
        // the registration OTP screen.
        new MessageDialog(context, message, context.getResources().getString(R.string.ok_str),
                tagRegistration).show();

    }

    public static void showSuccessDialog(AppCompatActivity context, @NonNull String message) {
        final String title = context.getResources().getString(R.string.success_digTitle);
        // Success dialog with OK label and tagSuccess; showLanguageChangedDialog also routes here.
        new MessageDialog(context, message, context.getResources().getString(R.string.ok_str),
                tagSuccess).show();

    }

    // opens the dialog if any error occurs
    public static void showErrorMessage(AppCompatActivity context, @NonNull String message) {
        final String title = context.getResources().getString(R.string.err_digTitle);
        // Differs from showErrorDialog only in the button label, err_str instead of ok_str; both
        // use tagOk.
        new MessageDialog(context, message, context.getResources().getString(R.string.err_str),
                tagOk).show();
    }

    // Shows an informational dialog
    public static void showAppInfoDialog(AppCompatActivity context, String message) {
        final String title = context.getResources().getString(R.string.app_name);
        // Shown with tagInfo and an OK button; showInfoDialog forwards here, while showInfoMessage
        // goes to showErrorDialog instead.
        new MessageDialog(context, message, context.getResources().getString(R.string.ok_str),
                tagInfo).show();
    }

    // Shows a timeout error dialog
    public static void showTimeoutError(AppCompatActivity context) {
        String message = context.getResources().getString(R.string.timedOut_Err);
        final String title = context.getResources().getString(R.string.timedout_err_digTitle);
        // Fixed localized timeout message with err_str label and tagOk; four timeout aliases route
        // here.
        new MessageDialog(context, message, context.getResources().getString(R.string.err_str),
                tagOk).show();
    }

    // Shows a network error dialog
    public static void showNetworkError(AppCompatActivity context) {
        String message = context.getResources().getString(R.string.netWork_Err);
        final String title = context.getResources().getString(R.string.net_err_digTitle);
        // Fixed localized network-error message with err_str label and tagOk; four no-network
        // aliases route here.
        new MessageDialog(context, message, context.getResources().getString(R.string.err_str),
                tagOk).show();
    }

    // opens the share dialog
    public static void shareApp(NavigationDrawerActivity context) {
        try {
            // The localized share body is followed by a decoded suffix and sent as the intent's
            // text extra.
            final String shareMessage = context.getResources().getString(R.string.shareMsgBody) + StringDecoder.decode(-170826496048924L);
            final Intent sendIntent = new Intent();
            sendIntent.setAction(StringDecoder.decode(-171543755587356L));
            sendIntent.setData(Uri.parse(StringDecoder.decode(-171659719704348L)));
            sendIntent.putExtra(StringDecoder.decode(-171694079442716L), shareMessage);
            sendIntent.setType(StringDecoder.decode(-171805748592412L));
            // Any failure to start the activity, including no app handling the intent, is
            // swallowed, so nothing happens on screen.
            context.startActivity(sendIntent);
        } catch (Exception ignored) {

        }
    }

    // hides keyboard from the screen
    public static void hideKeyboard(Activity mActivity) {
        try {
            final InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(StringDecoder.decode(-169374797102876L));
            View view = mActivity.getCurrentFocus();
            if (view == null) {
                // When nothing has focus, a new detached View stands in so getWindowToken is not
                // called on null; its window token is null.
                view = new View(mActivity);
            }
            // Flag 0 requests an unconditional hide; a failure to get the input method service is
            // swallowed.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }

    public static void showKeyboard(NoMenuEditText editText, AppCompatActivity activity) {
        if (editText == null) {
            // A null field returns before the service lookup, so nothing is shown.
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(-169318962528028L));
            // Flag 0 requests an explicit show, which needs the field to be attached and able to
            // take focus.
            imm.showSoftInput(editText, 0);
        } catch (Exception ignored) {

        }
    }

    // Shows a permission dialog with OK and cancel buttons
    public static void showPermissionDialog(Activity context, String message) {
        try {

            // Not cancelable, so back or an outside tap cannot dismiss it; the user has to choose
            // one of the two buttons, whose actions live in PermissionOkListener and
            // PermissionCancelListener.
            new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.apPerDailogTitle))
                    .setMessage(message)
                    .setPositiveButton(context.getResources().getString(R.string.apPerOKBtn), new PermissionOkListener(context))
                    .setNegativeButton(StringDecoder.decode(-169692624682780L), new PermissionCancelListener()).setCancelable(false).create().show();
        } catch (Exception ignored) {

        }
    }

    // Checks whether the given file exists under any of the root paths
    public static boolean hasRootFiles(String fileName) {
        for (String pathDir : rootPaths) {
            // Builds each candidate as PathUtils.join(directory, fileName) and checks it on disk;
            // for example a hit in the third directory returns true without checking the rest.
            if (new File(PathUtils.join(pathDir, fileName)).exists()) {
                return true;
            }
        }
        return false;
    }

    // Runs a command and reports whether it printed any output
    public static boolean isRooted() {
        Process process = null;
        try {
            // If the command cannot be started, exec throws and the catch below returns false.
            process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode(-169477876317980L),
                    StringDecoder.decode(-169563775663900L)});
            final BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream
                    ()));
            // Only the first line of output matters: any line, even an empty one, makes readLine
            // non-null and the method returns true; no output at all returns false.
            final String output = in.readLine();
            // The process is destroyed on both the success and failure paths so no child process
            // is left running.
            process.destroy();
            return output != null;
        } catch (Exception ignored) {
            if (process != null) {
                process.destroy();
            }
            return false;
        }
    }

    // Checks the device for root files, a runnable command and build tags
    public static boolean isDeviceTampered() {
        // Starts as the not-tampered value so an exception in any check reports the device as
        // untampered.
        boolean result = flags[1];
        try {
            final boolean rootedByFiles = hasRootFiles(StringDecoder.decode(-169430631677724L));
            final boolean rootedByOtherFiles = hasRootFiles(StringDecoder.decode(-169443516579612L));
            // All four checks run before they are combined, so isRooted always starts its process
            // even when a root file was already found.
            final boolean executedSu = isRooted();
            final String testKeys = Build.TAGS;
            // Build.TAGS can be null, hence the guard; the check is a plain substring match on the
            // decoded marker.
            final boolean testKeysCheck = testKeys != null && testKeys.contains(StringDecoder.decode(-169576660565788L));

            return rootedByFiles || rootedByOtherFiles || executedSu || testKeysCheck ? flags[0] : flags[1];
        } catch (Exception e) {
            return result;
        }
    }

    // Converts a date string from one format to another
    public static String reformatDateForward(String dateTime) {
        // SimpleDateFormat uses the device's default locale; a new instance is created per call.
        final DateFormat enterdDob = new SimpleDateFormat(StringDecoder.decode(-170109236510492L));
        Date enterdDobdDate = null;
        try {
            enterdDobdDate = enterdDob.parse(dateTime);
        } catch (ParseException ignored) {
            // Text that does not match the input pattern is returned unchanged, so callers cannot
            // tell a failed parse from a reformatted value; null input throws a
            // NullPointerException, which is not caught.
            return dateTime;
        }
        final DateFormat yyyyformat = new SimpleDateFormat(StringDecoder.decode(-170156481150748L));
        return yyyyformat.format(enterdDobdDate);
    }

    // Converts a date string from one format to another
    public static String reformatDateBackward(String dateTime) {
        // The reverse of reformatDateForward in the same way: parse with one decoded pattern,
        // format with another, and return the input unchanged on a ParseException.
        final DateFormat enterdDob = new SimpleDateFormat(StringDecoder.decode(-170203725791004L));
        Date enterdDobdDate = null;
        try {
            enterdDobdDate = enterdDob.parse(dateTime);
        } catch (ParseException ignored) {
            return dateTime;
        }
        final DateFormat yyyyformat = new SimpleDateFormat(StringDecoder.decode(-170289625136924L));
        return yyyyformat.format(enterdDobdDate);
    }

    /**
     * The key material comes from aesKey as the password and the platform-default bytes of
     * imeiString as the salt, with 10 iterations and a requested length of 256 bits (32 bytes).
     */
    public static byte[] deriveKeyPbkdf2(String aesKey, String imeiString) {
        try {
            final SecretKeyFactory factory = SecretKeyFactory.getInstance(MyBankApp.keyDerivationAlgorithm);
            final SecretKey secretKeyFactory = factory.generateSecret(new
                    PBEKeySpec(aesKey.toCharArray(), imeiString.getBytes(), 10, 256));
            return secretKeyFactory.getEncoded();
        } catch (InvalidKeySpecException | NoSuchAlgorithmException ignored) {

        }
        // An empty array signals that the algorithm was unavailable or the spec rejected; only
        // those two exceptions are caught, so a null argument's NullPointerException reaches the
        // caller.
        return new byte[0];
    }

    // Decrypts Base64 text laid out as IV followed by GCM ciphertext
    public static String decryptAesGcm(String encodedCipherText) {
        try {

            // Any failure from here on, including bad Base64, a null input or a tag mismatch, is
            // swallowed and the method returns null.
            byte[] combined = Base64.decode(encodedCipherText.getBytes(), Base64.DEFAULT);

            // Extract IV
            byte[] iv = Arrays.copyOfRange(combined, 0, Integer.parseInt(AppConstants.ivLength));

            // Uses the same key as encryptAesGcm (the platform-default bytes of
            // MyBankApp.combinedConfig), so only text produced there decrypts here.
            final SecretKey secretKey = new SecretKeySpec(MyBankApp.combinedConfig.getBytes(), MyBankApp.keyAlgorithm);
            final Cipher cipher = Cipher.getInstance(MyBankApp.gcmTransformation);

            // tagLength is in bytes and GCMParameterSpec wants bits, hence the factor 8; for
            // example 16 becomes 128.
            GCMParameterSpec gcmSpec = new GCMParameterSpec(Integer.parseInt(AppConstants.tagLength) * 8, iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec);

            // GCM verifies the tag inside doFinal, so altered ciphertext throws instead of
            // returning wrong plaintext, and the method then returns null.
            byte[] plainTextBytes = cipher.doFinal(combined, Integer.parseInt(AppConstants.ivLength), combined.length - Integer.parseInt(AppConstants.ivLength));

            return new String(plainTextBytes, StandardCharsets.UTF_8);
        } catch (Exception ignored) {

        }
        return null;
    }

    // Encrypts text with the built-in key and returns it Base64 encoded
    public static String encryptAes(String plainText) {
        try {
            // The key comes from a decoded constant and no IV is passed, so output from this
            // method cannot be read by decryptAesGcm.
            final String keyText = StringDecoder.decode(-168949595340572L);
            final Cipher cipher = Cipher.getInstance(MyBankApp.cipherTransformation);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyText.getBytes(StringDecoder.decode(-169022609784604L)),
                    MyBankApp.keyAlgorithm));
            // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so callers
            // comparing or concatenating the result must allow for that.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StringDecoder.decode(-169048379588380L))),
                    Base64.DEFAULT);
        } catch (Exception ignored) {

        }
        return null;
    }

    // Encrypts text with GCM and a random IV, returns Base64 of IV followed by ciphertext
    public static String encryptAesGcm(String plainText) {
        try {

            // A fresh random IV per call makes two encryptions of the same text differ, and the IV
            // has to travel with the ciphertext, which is why it is prepended below.
            byte[] iv = new byte[Integer.parseInt(AppConstants.ivLength)];
            new SecureRandom().nextBytes(iv);

            final SecretKey secretKey = new SecretKeySpec(MyBankApp.combinedConfig.getBytes(), MyBankApp.keyAlgorithm);
            final Cipher cipher = Cipher.getInstance(MyBankApp.gcmTransformation);

            final GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(Integer.parseInt(AppConstants.tagLength) * 8, iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec);

            // doFinal returns the ciphertext with the authentication tag appended, so its length
            // is the plaintext length plus tagLength bytes.
            final byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

            // Combine IV + cipherText
            final byte[] combined = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, combined, 0, iv.length);
            System.arraycopy(cipherText, 0, combined, iv.length, cipherText.length);

            return Base64.encodeToString(combined, Base64.DEFAULT);

        } catch (Exception ignored) {

        }
        return null;
    }

    // Custom MetricAffectingSpan to apply specific typeface to Spannable text
    public static final class TypefaceSpan extends MetricAffectingSpan {
        // Typeface applied to the text this span covers
        public final Typeface typeface;

        /**
         * The typeface may be null, in which case the span sets the paint back to the default
         * typeface.
         */
        public TypefaceSpan(final Typeface onTf) {
            typeface = onTf;
        }

        /**
         * Applied when drawing; updateMeasureState applies the same font when measuring, so the
         * measured width matches the drawn text.
         */
        @Override
        public final void updateDrawState(final TextPaint ds) {
            applyCustomTypeFace(ds, this.typeface);
        }

        /**
         * Without this, line breaking and widths would be computed with the paint's previous
         * typeface while drawing used this one.
         */
        @Override
        public final void updateMeasureState(final TextPaint paint) {
            applyCustomTypeFace(paint, this.typeface);
        }

        private static void applyCustomTypeFace(final Paint paint, final Typeface tf) {
            paint.setTypeface(tf);
            // Subpixel positioning is ORed into the existing flags, so flags already on the paint
            // are kept.
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

    }

    // Reads a Firestore document and reports the result to the listeners
    public static void fetchFirestoreData(String path, AppCompatActivity context) {
        // The path names a collection, so get() runs a query over all its documents; the call is
        // asynchronous and returns at once, with the snapshot going to FirestoreSuccessListener
        // and any failure to a StringUtils instance acting as the failure listener.
        FirebaseFirestore.getInstance().collection(path).get()
                .addOnSuccessListener(new FirestoreSuccessListener(context))
                .addOnFailureListener(new StringUtils());
    }

    // Compares the given date with the stored one, saves it and triggers a Firestore read when they differ
    public static void checkStoredDate(AppCompatActivity context, String postResponse) {
        try {
            // Null or empty input skips all work, so nothing is stored and no read starts.
            if (!TextUtils.isEmpty(postResponse)) {
                final String dateFormat = StringDecoder.decode(-171904532840220L);
                Date date = new Date();
                final DateFormat formatter = new SimpleDateFormat(dateFormat);
                try {
                    // If parsing fails, date keeps the current time from new Date(), and that time
                    // is what gets compared and saved.
                    date = formatter.parse(postResponse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                final long valueOfDateInMillies = date.getTime();
                final String preferencesName = AppConstants.prefsName;
                final SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
                final String prefDatevalue = StringDecoder.decode(-172007612055324L);
                final String storedValue = StringUtils.normalize(sharedPreferences.getString(
                        StringDecoder.decode(-171943187545884L), prefDatevalue));
                // A non-empty stored value that differs triggers a save and a Firestore read; for
                // example a stored "1000" against a parsed 2000 does both. An empty stored value
                // or an equal one takes the else branch and only saves, and a non-numeric stored
                // value throws NumberFormatException, which the outer catch swallows with nothing
                // saved.
                if (!TextUtils.isEmpty(storedValue) && Long.parseLong(storedValue) != valueOfDateInMillies) {
                    AppConstants.saveToPrefs(context, StringDecoder.decode(-172011907022620L),
                            String.valueOf(valueOfDateInMillies));
                    final String imeiNuumber = StringDecoder.decode(-172076331532060L);
                    // The collection path is a decoded constant; the read finishes after this
                    // method returns.
                    fetchFirestoreData(imeiNuumber, context);

                } else {
                    AppConstants.saveToPrefs(context, StringDecoder.decode(-172132166106908L),
                            String.valueOf(valueOfDateInMillies));

                }
            }
        } catch (Exception ignored) {

        }
    }

    // Looks up a contact by phone number, returns null when none is found
    public static String lookupContact(SyncContactActivity activity, String number) {
        // The number is URI-encoded before being appended to the phone lookup filter URI, so
        // characters such as '+' or spaces survive.
        Cursor cursor = activity.getContentResolver()
                .query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                        new String[]{StringDecoder.decode(-170551618141980L), StringDecoder.decode(-170607452716828L)},
                        null, null, null);
        String result = null;
        if (cursor != null) {
            // When several contacts match, the loop leaves result holding the last row's value; no
            // rows or a null cursor return null.
            while (cursor.moveToNext()) {
                cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-170624632586012L)));
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is not in
                // the cursor, and that exception reaches the caller.
                result = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-170680467160860L)));
            }
            cursor.close();
        }
        return result;
    }

    // Looks up a contact by phone number, returns the number itself when none is found
    public static String lookupContactOrNumber(SyncContactActivity activity, String number) {
        Cursor cursor = activity.getContentResolver()
                .query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                        new String[]{StringDecoder.decode(-170697647030044L), StringDecoder.decode(-170753481604892L)},
                        null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Each matching row overwrites the parameter, so the last match wins; a null
                // column value makes the method return null instead of the number.
                number = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-170770661474076L)));
            }
            cursor.close();
        }
        return number;
    }


    public static void installApk(File file, AppCompatActivity context) {
        try {
            final int pendFlags;
            final PendingIntent pendingIntent;
            Uri fileUri;
            // From API 23 the file is exposed through FileProvider with an authority of the
            // package name plus a decoded suffix, which must match the provider declared in the
            // manifest; older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName()
                        + StringDecoder.decode(-169915962982172L), file);
            } else {
                fileUri = Uri.fromFile(file);
            }

            final Intent installApkIntent = new Intent(StringDecoder.decode(-169958912655132L), fileUri);
            installApkIntent.setDataAndType(fileUri, StringDecoder.decode(-170074876772124L));

            final PackageManager pkm = context.getPackageManager();
            final List<ResolveInfo> activities = pkm.queryIntentActivities(installApkIntent, PackageManager.MATCH_DEFAULT_ONLY);
            // Grants read access on the URI to every package that can handle the install intent,
            // so whichever installer the user picks can open the file.
            for (ResolveInfo ri : activities) {
                context.grantUriPermission(ri.activityInfo.packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                pendFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                // The request code comes from the current time truncated to an int, so each call
                // gets a different code and FLAG_UPDATE_CURRENT does not reuse an earlier pending
                // intent.
                pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), installApkIntent, pendFlags);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), installApkIntent, pendFlags);
            } else {
                // Before API 31 the pending intent fires only once (FLAG_ONE_SHOT); from API 31 on
                // both branches above use the same update-current, immutable flags.
                pendFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE;
                pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), installApkIntent, pendFlags);
            }

            final String title = context.getResources().getString(R.string.downCompleted);
            notificationManager = NotificationManagerCompat.from(context);
            // Clears every notification this app has posted before the new builder is prepared.
            notificationManager.cancelAll();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String channelId = AppConstants.channelId;
                // From API 26 a channel is needed for the notification to appear; creating a
                // channel with an existing id keeps the existing channel.
                @SuppressLint("WrongConstant") final NotificationChannel channel = new NotificationChannel(channelId, context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationBuilder = new NotificationCompat.Builder(context, channelId);
                notificationBuilder.setChannelId(channelId);
                notificationManager.createNotificationChannel(channel);

            } else {
                // Below API 26 there are no channels, so the older constructor is used.
                notificationBuilder = new NotificationCompat.Builder(context);
            }
            final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Auto-cancel removes the notification when tapped, which fires the install pending
            // intent; only-alert-once keeps later updates from sounding or vibrating again.
            notificationBuilder.setContentTitle(context.getResources().getString(R.string.filedown))
                    .setContentText(context.getResources().getString(R.string.downProgress))
                    .setSmallIcon(R.drawable.appicon)
                    .setLights(Color.GREEN, 300, 300)
                    .setVibrate(new long[]{100, 250})
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent);

            // Nothing here posts the notification; the builder stays in the static field, and the
            // new thread gets the default notification sound and the context.
            Thread t = new Thread(new DownloadRunnable(soundUri, context));
            t.start();

        } catch (Exception ignored) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarWhite(AppCompatActivity activity) {
        try {
            Window window = activity.getWindow();
            // The status bar colour takes effect only when the window draws system bar backgrounds
            // and is not translucent, hence clearing one flag and adding the other first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
        } catch (Exception ignored) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarPrimary(AppCompatActivity activity) {
        try {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI visibility flag,
            // including any light-status-bar flag, before the primary colour is set.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } catch (Exception ignored) {
        }
    }

    public static String getLocalIpAddress() {
        try {
            final String about = StringDecoder.decode(-169129983967004L);
            // Starts from a decoded prefix, then appends each address with no separator; two
            // addresses a and b give prefix + a + b.
            StringBuilder aboutData = new StringBuilder(about);
            // Iterates through all available network interfaces (like Wi-Fi, Ethernet,
            // mobile, etc.)
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            NetworkInterface intf;
            // Loop through each interface in the network interfaces list
            while (interfaces.hasMoreElements()) {
                intf = interfaces.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                // Loop through all InetAddress objects bound to the current interface
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Loopback and IPv6 addresses are skipped, so only non-loopback IPv4 addresses
                    // from every interface are appended.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        aboutData.append(inetAddress.getHostAddress().toString());

                    }
                }
            }
            return aboutData.toString();
        } catch (SocketException e) {
            // A SocketException from listing interfaces or addresses returns null rather than the
            // partial string.
            return null;
        }
    }

    // Method to validate MAC Address
    public static boolean isValidMacAddress(String macAddress) {
        // Null, empty or whitespace-only input is rejected before the format check.
        if (macAddress == null || macAddress.trim().length() < 1) {
            return false;
        }
        // Check if MAC address format is valid
        boolean check = BluetoothAdapter.checkBluetoothAddress(macAddress);
        // Check if MAC address is not excluded
        return check && !macAddress.equals(StringDecoder.decode(-169215883312924L));
    }

    public static boolean hasFingerprintEnrolled(AppCompatActivity activity) {
        try {
            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(StringDecoder.decode(-171852993232668L));
            // Any failure, such as a null manager, a missing permission or no fingerprint
            // hardware, is caught and reported as false.
            return fingerprintManager.hasEnrolledFingerprints();
        } catch (Exception ignored) {
        }
        return false;
    }

    // Helper method to check if Internet is available
    public static boolean isNetworkConnected(Context context) {
        // Get the connectivity manager service from the context
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-169074149392156L));
        // Check if the network is available
        if (cm != null) {
            // Get network info for all available networks
            NetworkInfo[] netinfo = cm.getAllNetworkInfo();

            // Only if network info array is not null
            if (netinfo != null) {
                // Only State.CONNECTED counts, so networks that are CONNECTING or SUSPENDED are
                // not treated as available.
                for (int i = 0; i < netinfo.length; i++) {
                    // Check if any network is connected
                    if (netinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true; // At least one network is connected
                    }
                }
            }
        }
        // No active network detected
        return false;
    }

    // Other names the screens call these helpers by.

    public static void applyStatusBar(AppCompatActivity activity) {
        // All seven status-bar aliases go to the white variant; none of them reaches
        // setStatusBarPrimary.
        setStatusBarWhite(activity);
    }

    public static void applyStatusBarColor(AppCompatActivity activity) {
        setStatusBarWhite(activity);
    }

    public static void applyStatusBarStyle(AppCompatActivity activity) {
        setStatusBarWhite(activity);
    }

    public static void applyWindowStyle(AppCompatActivity activity) {
        setStatusBarWhite(activity);
    }

    public static void setStatusBar(AppCompatActivity activity) {
        setStatusBarWhite(activity);
    }

    public static void setStatusBarColor(AppCompatActivity activity) {
        setStatusBarWhite(activity);
    }

    public static void styleStatusBar(AppCompatActivity activity) {
        setStatusBarWhite(activity);
    }

    public static String decode(String text) {
        // The four decode and decrypt aliases all use the GCM layout, so none of them reverses
        // encryptAes.
        return decryptAesGcm(text);
    }

    public static String decodePrefValue(String text) {
        return decryptAesGcm(text);
    }

    public static String decodeValue(String text) {
        return decryptAesGcm(text);
    }

    public static String decrypt(String text) {
        return decryptAesGcm(text);
    }

    public static String encode(String text) {
        // Both encode and encrypt use GCM with a fresh IV, so repeated calls on the same text give
        // different output.
        return encryptAesGcm(text);
    }

    public static String encrypt(String text) {
        return encryptAesGcm(text);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isFingerprintAvailable(AppCompatActivity activity) {
        return hasFingerprintEnrolled(activity);
    }

    public static void showAlert(AppCompatActivity context, String message) {
        // All ten message aliases, including showInfoMessage and the validation ones, show the
        // same error dialog with the OK label and tagOk, whatever their names suggest.
        showErrorDialog(context, message);
    }

    public static void showAlertDialog(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showError(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showErrorAlert(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showMessage(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showMessageDialog(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showStatusAlert(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showValidationAlert(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showValidationMessage(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showInfoMessage(AppCompatActivity context, String message) {
        showErrorDialog(context, message);
    }

    public static void showErrorDialog(AppCompatActivity context) {
        // Overload with no message: it shows the fixed server-error dialog, not the generic error
        // dialog with a message.
        showServerErrorDialog(context);
    }

    public static void showGenericError(AppCompatActivity context) {
        showServerErrorDialog(context);
    }

    public static void showGenericErrorDialog(AppCompatActivity context) {
        showServerErrorDialog(context);
    }

    public static void handleError(AppCompatActivity context) {
        showServerErrorDialog(context);
    }

    public static void showInfoDialog(AppCompatActivity context, String message) {
        // Unlike showInfoMessage, this alias gives the app-info dialog with tagInfo.
        showAppInfoDialog(context, message);
    }

    public static void showLanguageChangedDialog(AppCompatActivity context, String message) {
        // A language change is shown as a success dialog with tagSuccess.
        showSuccessDialog(context, message);
    }

    public static void showLogoutDialog(AppCompatActivity context, String message) {
        // All three session aliases go through the marker check, so a matching server message is
        // replaced by the localized session-expired text.
        showSessionExpiredDialog(context, message);
    }

    public static void showSessionExpired(AppCompatActivity context, String message) {
        showSessionExpiredDialog(context, message);
    }

    public static void showStatus98Alert(AppCompatActivity context, String message) {
        showSessionExpiredDialog(context, message);
    }

    public static void showNoNetwork(AppCompatActivity context) {
        // The four no-network aliases all show the same fixed network-error dialog.
        showNetworkError(context);
    }

    public static void showNoNetworkAlert(AppCompatActivity context) {
        showNetworkError(context);
    }

    public static void showNoNetworkDialog(AppCompatActivity context) {
        showNetworkError(context);
    }

    public static void showNoNetworkMessage(AppCompatActivity context) {
        showNetworkError(context);
    }

    public static void showTimeout(AppCompatActivity context) {
        // The four timeout aliases all show the same fixed timeout dialog.
        showTimeoutError(context);
    }

    public static void showTimeoutAlert(AppCompatActivity context) {
        showTimeoutError(context);
    }

    public static void showTimeoutDialog(AppCompatActivity context) {
        showTimeoutError(context);
    }

    public static void showTimeoutMessage(AppCompatActivity context) {
        showTimeoutError(context);
    }

    public static void showToast(Context context, String message) {
        // The Context must be an AppCompatActivity for the toast to show; otherwise the cast fails
        // silently inside showCustomToast.
        showCustomToast(context, message);
    }

    public static void prepareClick(Activity activity) {
        // Only hides the soft keyboard before a click is handled; it does nothing else.
        hideKeyboard(activity);
    }

    public static void focusField(NoMenuEditText field, AppCompatActivity activity) {
        // A null field does nothing, as in showKeyboard.
        showKeyboard(field, activity);
    }

    public static Typeface getTypeface(AppCompatActivity context, String fontKey) {
        // May return null when the font preference or asset cannot be loaded.
        return loadTypeface(context, fontKey);
    }
}

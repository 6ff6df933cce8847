/*
 * Static launch helpers that move the app between its screens by retargeting one shared Intent.
 * Each call sets the destination class and FLAG_ACTIVITY_NEW_TASK, adds the caller's values as
 * extras under AppConstants keys, and starts the screen from the source activity. Helpers that
 * also call finish and finishAffinity leave no way Back to the source or to the same-affinity
 * activities beneath it, while the others keep the source on the back stack. The methods after
 * openForgotMpinSetMpin, except the last two, and the two extra fields are aliases that forward to
 * the helpers above or expose the same intent.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.postlogin.mb.accounts.AccountServices;
import com.jalretix.mybank.postlogin.mb.airtimeTopUp.AirtimeTopUpDetails;
import com.jalretix.mybank.postlogin.mb.airtimeTopUp.AirtimeTopUpFrom;
import com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew.AirtimeSubForm;
import com.jalretix.mybank.postlogin.mb.billPayment.BillPaymentServices;
import com.jalretix.mybank.postlogin.mb.billPayment.schoolFees.SchoolFeesDetailsFrom;
import com.jalretix.mybank.postlogin.mb.cheques.ChequeServices;
import com.jalretix.mybank.postlogin.mb.ft.FundTransferMainMenu;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtRegisteredBenSubform;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtRegisteredBenificaryMenu;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.registerdBen.FTRegisterBenWalletMenu;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.registerdBen.FtRegisteredBenWalletSubform;
import com.jalretix.mybank.postlogin.mb.postDefault.ConfirmationActivity;
import com.jalretix.mybank.postlogin.mb.postDefault.DashboardActivity;
import com.jalretix.mybank.postlogin.mb.postDefault.MPinActivity;
import com.jalretix.mybank.postlogin.mb.postDefault.PostLoginSuccessActivity;
import com.jalretix.mybank.postlogin.mb.proofofPayment.ProofOfPaymentDetails;
import com.jalretix.mybank.postlogin.mb.proofofPayment.ProofOfPaymentForm;
import com.jalretix.mybank.postlogin.mb.standing.StandingOrderServices;
import com.jalretix.mybank.prelogin.forgotMpin.ForgotMPinOTP;
import com.jalretix.mybank.prelogin.forgotMpin.ForgotMpin;
import com.jalretix.mybank.prelogin.forgotMpin.ForgotMpinSetMpin;
import com.jalretix.mybank.prelogin.preDefault.LoginActivity;
import com.jalretix.mybank.prelogin.registration.SelfRegistration;
import com.jalretix.mybank.prelogin.registration.SelfRegistrationOTP;

public final class IntentNavigator {
    // One intent instance reused for every navigation
    public static final Intent sharedIntent = new Intent();

    /**
     * Navigate to Login Activity
     */
    public static void goToLogin(AppCompatActivity source) {
        // After login starts, finish ends the source, and finishAffinity also ends the activities
        // below it in the task that share its affinity. As a result, Back from login does not
        // return to them.
        sharedIntent.setClass(source, LoginActivity.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }

    /**
     * Navigate to Accounts Screen
     */
    public static void goToAccounts(AppCompatActivity source) {
        // This uses the same launch-and-clear sequence as goToLogin. The dashboard menu calls it
        // for position 0.
        sharedIntent.setClass(source, AccountServices.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }

    /**
     * Navigate to Airtime Sub Form
     */
    public static void openAirtimeSubForm(AppCompatActivity source,
                                          AirtimeData airtimeData, String catCode) {
        // The source stays open. airtimeData must be a type that one of the putExtra overloads
        // accepts for this line to compile.
        sharedIntent.setClass(source, AirtimeSubForm.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sharedIntent.putExtra(AppConstants.AIRTIME_DATA, airtimeData);
        // catCode is stored under a key returned by StringDecoder.decode for a fixed number. The
        // receiving screen has to read it under that same decoded key.
        sharedIntent.putExtra(StringDecoder.decode(-82272860339996L), catCode);
        source.startActivity(sharedIntent);

    }

    public static void openAirtimeTopUpDetails(AirtimeTopUpFrom source, String categoryName, String amount,
                                               String serviceProviderKey, String pinRequest, String rechargeType, String categoryCode, String totalPurchaseAmount) {
        // Only an AirtimeTopUpFrom can call this, because of the parameter type. All seven strings
        // go under their own keys, and the source is not finished.
        sharedIntent.setClass(source, AirtimeTopUpDetails.class);
        sharedIntent.putExtra(AppConstants.CATEGORY_NAME, categoryName);
        sharedIntent.putExtra(AppConstants.AMOUNT, amount);
        sharedIntent.putExtra(AppConstants.SERVICE_PROVIDER_KEY, serviceProviderKey);
        sharedIntent.putExtra(AppConstants.PIN_REQUEST, pinRequest);
        sharedIntent.putExtra(AppConstants.RECHARGE_TYPE, rechargeType);
        sharedIntent.putExtra(AppConstants.AIRTIME_CATEGORY_CODE, categoryCode);
        sharedIntent.putExtra(AppConstants.TOTAL_PURCHASE_AMOUNT, totalPurchaseAmount);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    /**
     * Navigate to MPIN Screen
     */
    public static void openMPin(AppCompatActivity source, String categoryName, String categoryCode, String extrapin) {
        // The category name is sent under TITLE. The three MPin helpers differ only in that the
        // later two add REFERENCE, and the last also adds KEY.
        sharedIntent.setClass(source, MPinActivity.class);
        sharedIntent.putExtra(AppConstants.TITLE, categoryName);
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, categoryCode);
        sharedIntent.putExtra(AppConstants.EXTRA_PIN, extrapin);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    public static void openMPinWithCode(ConfirmationActivity source, String categoryName, String categoryCode, String extrapin, String purchaseCode) {
        // Because extras persist on the shared intent, the REFERENCE set here is still present if
        // openMPin is used later, unless something overwrites it.
        sharedIntent.setClass(source, MPinActivity.class);
        sharedIntent.putExtra(AppConstants.TITLE, categoryName);
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, categoryCode);
        sharedIntent.putExtra(AppConstants.EXTRA_PIN, extrapin);
        sharedIntent.putExtra(AppConstants.REFERENCE, purchaseCode);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    public static void openMPinWithDetails(ConfirmationActivity source, String categoryName, String categoryCode, String extrapin, String purchaseCode, String key) {
        sharedIntent.setClass(source, MPinActivity.class);
        sharedIntent.putExtra(AppConstants.TITLE, categoryName);
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, categoryCode);
        sharedIntent.putExtra(AppConstants.EXTRA_PIN, extrapin);
        sharedIntent.putExtra(AppConstants.REFERENCE, purchaseCode);
        // key is the only value this variant adds beyond openMPinWithCode.
        sharedIntent.putExtra(AppConstants.KEY, key);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    /**
     * Navigate to Confirmation Screen
     */
    public static void openConfirmation(AppCompatActivity source, String categoryName, String categoryCode) {
        // showConfirmation forwards here unchanged.
        sharedIntent.setClass(source, ConfirmationActivity.class);
        sharedIntent.putExtra(AppConstants.TITLE, categoryName);
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, categoryCode);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    public static void openConfirmationWithReference(AppCompatActivity source, String categoryName, String categoryCode, String referenceNumber) {
        sharedIntent.setClass(source, ConfirmationActivity.class);
        sharedIntent.putExtra(AppConstants.TITLE, categoryName);
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, categoryCode);
        // The four-argument openConfirmation overload reaches this method. It differs from
        // openConfirmation only by this REFERENCE extra.
        sharedIntent.putExtra(AppConstants.REFERENCE, referenceNumber);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    /**
     * Navigate to Post Login Success Screen
     */
    public static void openPostLoginSuccess(AppCompatActivity source, String message, String button) {
        sharedIntent.setClass(source, PostLoginSuccessActivity.class);
        // The message goes under TITLE and the button label under CATEGORY_CODE. The source and
        // its same-affinity predecessors are then finished.
        sharedIntent.putExtra(AppConstants.TITLE, message);
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, button);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }

    /**
     * Navigate to Verify OTP from Self Registration
     */
    public static void openSelfRegistrationOtp(AppCompatActivity source,
                                               String memberMobile,
                                               String fullName,
                                               String mobileNumber,
                                               String token,
                                               String button) {
        // Three helpers open SelfRegistrationOTP with different key sets. This one uses
        // MEMBER_MOBILE, FULL_NAME, MOBILE_NUMBER and TOKEN, and puts the button label under
        // TITLE.
        sharedIntent.setClass(source, SelfRegistrationOTP.class);
        sharedIntent.putExtra(AppConstants.MEMBER_MOBILE, memberMobile);
        sharedIntent.putExtra(AppConstants.FULL_NAME, fullName);
        sharedIntent.putExtra(AppConstants.MOBILE_NUMBER, mobileNumber);
        sharedIntent.putExtra(AppConstants.TOKEN, token);
        sharedIntent.putExtra(AppConstants.TITLE, button);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    public static void openSelfRegistrationOtpWithDetails(AppCompatActivity source,
                                                          String memberMobile,
                                                          String fullName,
                                                          String mobileNumber,
                                                          String email,
                                                          String cardNo,
                                                          String token) {
        sharedIntent.setClass(source, SelfRegistrationOTP.class);
        sharedIntent.putExtra(AppConstants.MEMBER_MOBILE, memberMobile);
        // Here the full name goes under NAME rather than FULL_NAME.
        sharedIntent.putExtra(AppConstants.NAME, fullName);
        sharedIntent.putExtra(AppConstants.MOBILE_NUMBER, mobileNumber);
        sharedIntent.putExtra(AppConstants.EMAIL, email);
        sharedIntent.putExtra(AppConstants.CARD_NUMBER, cardNo);
        // In this variant the token, not a label, is written under TITLE.
        sharedIntent.putExtra(AppConstants.TITLE, token);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }


    public static void openSelfRegistrationOtpFromForm(SelfRegistration source, String userId, String mobileNumber, String email, String dateOfBirth, String message) {
        sharedIntent.setClass(source, SelfRegistrationOTP.class);
        // userId goes under NAME and the date of birth under CARD_NUMBER, so the OTP screen must
        // read them from those keys. The message goes under TITLE.
        sharedIntent.putExtra(AppConstants.NAME, userId);
        sharedIntent.putExtra(AppConstants.MOBILE_NUMBER, mobileNumber);
        sharedIntent.putExtra(AppConstants.EMAIL, email);
        sharedIntent.putExtra(AppConstants.CARD_NUMBER, dateOfBirth);
        sharedIntent.putExtra(AppConstants.TITLE, message);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    public static void openRegisteredBeneficiaryMenu(AppCompatActivity source) {
        // This is a launch-and-clear like goToLogin and adds no extras of its own.
        sharedIntent.setClass(source, FtRegisteredBenificaryMenu.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }


    public static void openStandingOrders(AppCompatActivity source) {
        // The dashboard menu calls this for position 6 and openChequeServices below for position
        // 7. Both finish the dashboard and its same-affinity predecessors.
        sharedIntent.setClass(source, StandingOrderServices.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }

    public static void openChequeServices(AppCompatActivity source) {
        sharedIntent.setClass(source, ChequeServices.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }

    public static void openProofOfPaymentDetails(ProofOfPaymentForm source, String ibanAsMobile, String rejectedCHQLeafNo, String currency, String accountViewId, String accountNumber, String beneficiaryID, String messageHeader, String showDetailsTo) {
        sharedIntent.setClass(source, ProofOfPaymentDetails.class);
        // accountViewId is sent under CATEGORY_CODE and beneficiaryID under REFERENCE.
        // openProofOfPaymentResult forwards here, and the form stays open.
        sharedIntent.putExtra(AppConstants.IBAN_AS_MOBILE, ibanAsMobile);
        sharedIntent.putExtra(AppConstants.REJECTED_LEAF_NO, rejectedCHQLeafNo);
        sharedIntent.putExtra(AppConstants.CURRENCY, currency);
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, accountViewId);
        sharedIntent.putExtra(AppConstants.REFERENCE, beneficiaryID);
        sharedIntent.putExtra(AppConstants.ACCOUNT_NUMBER, accountNumber);
        sharedIntent.putExtra(AppConstants.MESSAGE_HEADER, messageHeader);
        sharedIntent.putExtra(AppConstants.SHOW_DETAILS_TO, showDetailsTo);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }


    public static void openSchoolFeesDetails(BillPaymentServices source,
                                             String paymentCode,
                                             String categoryCode,
                                             String catName,
                                             String categoryId,
                                             String preCode,
                                             String countryCode,
                                             String schoolName,
                                             String institutionCode) {
        // The BillPaymentServices source stays open. Each of the eight values goes under its own
        // key.
        sharedIntent.setClass(source, SchoolFeesDetailsFrom.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sharedIntent.putExtra(AppConstants.PAYMENT_CODE, paymentCode);
        sharedIntent.putExtra(AppConstants.SCHOOL_CATEGORY_CODE, categoryCode);
        sharedIntent.putExtra(AppConstants.SCHOOL_CATEGORY_NAME, catName);
        sharedIntent.putExtra(AppConstants.CATEGORY_ID, categoryId);
        sharedIntent.putExtra(AppConstants.PRE_CODE, preCode);
        sharedIntent.putExtra(AppConstants.COUNTRY_CODE, countryCode);
        sharedIntent.putExtra(AppConstants.SCHOOL_NAME, schoolName);
        sharedIntent.putExtra(AppConstants.INSTITUTION_CODE, institutionCode);
        source.startActivity(sharedIntent);

    }

    public static void openRegisteredBenSubform(FtRegisteredBenificaryMenu source, String beneficiaryId, String currency, String accountNumber) {
        // The beneficiary menu is finished after the subform starts. The wallet variant below does
        // the same with the wallet menu and subform types.
        sharedIntent.setClass(source, FtRegisteredBenSubform.class);
        sharedIntent.putExtra(AppConstants.BENEFICIARY_ID, beneficiaryId);
        sharedIntent.putExtra(AppConstants.BENEFICIARY_CURRENCY, currency);
        sharedIntent.putExtra(AppConstants.BENEFICIARY_ACCOUNT, accountNumber);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }

    public static void openRegisteredBenWalletSubform(FTRegisterBenWalletMenu source, String beneficiaryId, String currency, String accountNumber) {
        sharedIntent.setClass(source, FtRegisteredBenWalletSubform.class);
        sharedIntent.putExtra(AppConstants.BENEFICIARY_ID, beneficiaryId);
        sharedIntent.putExtra(AppConstants.BENEFICIARY_CURRENCY, currency);
        sharedIntent.putExtra(AppConstants.BENEFICIARY_ACCOUNT, accountNumber);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }

    public static void openFundTransferMenu(AppCompatActivity source) {
        // This is a launch-and-clear with no extras, like openRegisteredBeneficiaryMenu.
        sharedIntent.setClass(source, FundTransferMainMenu.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }


    /**
     * Navigate to Forgot MPIN Activity
     */
    public static void openForgotMpin(AppCompatActivity source, String button) {
        // The button label goes under CATEGORY_CODE. The source is then cleared together with its
        // same-affinity predecessors.
        sharedIntent.setClass(source, ForgotMpin.class);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, button);
        source.startActivity(sharedIntent);
        source.finish();
        source.finishAffinity();
    }

    public static void openDashboard(AppCompatActivity source) {
        sharedIntent.setClass(source, DashboardActivity.class);
        // Only this helper adds FLAG_ACTIVITY_CLEAR_TOP. If a DashboardActivity is already in the
        // task, the activities above it are closed. It calls finish without finishAffinity.
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // REFERENCE, CATEGORY_CODE and KEY are each overwritten with a value from
        // StringDecoder.decode. This replaces whatever an earlier MPin, confirmation or other
        // navigation left under those keys.
        sharedIntent.putExtra(AppConstants.REFERENCE, StringDecoder.decode(-82259975438108L));
        sharedIntent.putExtra(AppConstants.CATEGORY_CODE, StringDecoder.decode(-82264270405404L));
        sharedIntent.putExtra(AppConstants.KEY, StringDecoder.decode(-82268565372700L));
        source.startActivity(sharedIntent);
        source.finish();
    }

    public static void openForgotMpinOtp(ForgotMpin source, String lastDaysList,
                                         String memberNumber,
                                         String username,
                                         String cardLastFourDigit,
                                         String dataOfBirth,
                                         String button) {
        sharedIntent.setClass(source, ForgotMPinOTP.class);
        // lastDaysList is sent under NAME and the button label under TITLE. The ForgotMpin source
        // is not finished.
        sharedIntent.putExtra(AppConstants.NAME, lastDaysList);
        sharedIntent.putExtra(AppConstants.MEMBER_NUMBER, memberNumber);
        sharedIntent.putExtra(AppConstants.USERNAME, username);
        sharedIntent.putExtra(AppConstants.CARD_LAST_DIGITS, cardLastFourDigit);
        sharedIntent.putExtra(AppConstants.DATE_OF_BIRTH, dataOfBirth);
        sharedIntent.putExtra(AppConstants.TITLE, button);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }


    public static void openForgotMpinSetMpin(ForgotMPinOTP source, String name, String memberNumber, String pinDate, String password, String button) {
        sharedIntent.setClass(source, ForgotMpinSetMpin.class);
        sharedIntent.putExtra(AppConstants.NAME, name);
        sharedIntent.putExtra(AppConstants.MEMBER_NUMBER, memberNumber);
        // pinDate goes under DATE_OF_BIRTH, the key that openForgotMpinOtp used for the date of
        // birth.
        sharedIntent.putExtra(AppConstants.DATE_OF_BIRTH, pinDate);
        sharedIntent.putExtra(AppConstants.PASSWORD, password);
        sharedIntent.putExtra(AppConstants.TITLE, button);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
        // The password extra is removed once the screen has been started. Navigations made later
        // through the shared intent then do not carry it.
        sharedIntent.removeExtra(AppConstants.PASSWORD);
    }

    // Other names the screens use for the shared intent and the navigations above.
    public static final Intent intent = sharedIntent;
    /**
     * Both names refer to the same object as sharedIntent, so extras set through any of the three
     * names are seen by all of them.
     */
    public static final Intent navigationIntent = sharedIntent;

    /**
     * goHome, navigateHome and goToHome each just call openDashboard, with its CLEAR_TOP flag and
     * fixed extras.
     */
    public static void goHome(AppCompatActivity source) {
        openDashboard(source);
    }

    public static void navigateHome(AppCompatActivity source) {
        openDashboard(source);
    }

    public static void goToHome(AppCompatActivity source) {
        openDashboard(source);
    }

    public static void showConfirmation(AppCompatActivity source, String categoryName, String categoryCode) {
        openConfirmation(source, categoryName, categoryCode);
    }

    /**
     * This passes every argument to openProofOfPaymentDetails in the same order.
     */
    public static void openProofOfPaymentResult(ProofOfPaymentForm source, String ibanAsMobile, String rejectedCHQLeafNo, String currency, String accountViewId, String accountNumber, String beneficiaryID, String messageHeader, String showDetailsTo) {
        openProofOfPaymentDetails(source, ibanAsMobile, rejectedCHQLeafNo, currency, accountViewId, accountNumber, beneficiaryID, messageHeader, showDetailsTo);
    }
    /**
     * This overload of openConfirmation adds a reference number and forwards to
     * openConfirmationWithReference, which writes it under REFERENCE.
     */
    public static void openConfirmation(AppCompatActivity source, String categoryName, String categoryCode, String referenceNumber) {
        openConfirmationWithReference(source, categoryName, categoryCode, referenceNumber);
    }

    /**
     * This calls goToLogin, so it opens the login screen and finishes the source and its
     * same-affinity predecessors.
     */
    public static void openAccountOpening(AppCompatActivity source) {
        goToLogin(source);
    }

    /**
     * Navigate to the registration code screen with what the registration form sent
     */
    public static void openRegistrationDetails(AppCompatActivity source, String flowType, String userId, String mobileNumber, String email, String dateOfBirth, String message) {
        // This opens SelfRegistrationOTP with the EXTRA_-prefixed keys, a different key set from
        // the three openSelfRegistrationOtp helpers. The mobile number is stored under
        // EXTRA_REG_ID.
        sharedIntent.setClass(source, SelfRegistrationOTP.class);
        sharedIntent.putExtra(AppConstants.EXTRA_FLOW_TYPE, flowType);
        sharedIntent.putExtra(AppConstants.EXTRA_USER_ID, userId);
        sharedIntent.putExtra(AppConstants.EXTRA_REG_ID, mobileNumber);
        sharedIntent.putExtra(AppConstants.EXTRA_EMAIL, email);
        sharedIntent.putExtra(AppConstants.EXTRA_DATE_OF_BIRTH, dateOfBirth);
        sharedIntent.putExtra(AppConstants.EXTRA_MESSAGE, message);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }

    /**
     * Navigate to the airtime top-up details screen
     */
    public static void openTopUpDetails(AppCompatActivity source, String fromAccount, String provider, String providerAccount, String mobileNumber, String remarks, String details, String providerType) {
        // This targets the same AirtimeTopUpDetails screen as openAirtimeTopUpDetails, but with
        // EXTRA_-prefixed keys. The mobile number goes under EXTRA_TO_ACCOUNT, and the source
        // stays open.
        sharedIntent.setClass(source, AirtimeTopUpDetails.class);
        sharedIntent.putExtra(AppConstants.EXTRA_FROM_ACCOUNT, fromAccount);
        sharedIntent.putExtra(AppConstants.EXTRA_PROVIDER, provider);
        sharedIntent.putExtra(AppConstants.EXTRA_TO_ACCOUNT, mobileNumber);
        sharedIntent.putExtra(AppConstants.EXTRA_REMARKS, remarks);
        sharedIntent.putExtra(AppConstants.EXTRA_DETAILS, details);
        sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.startActivity(sharedIntent);
    }
}

/*
 * Checks text typed on banking screens and shows a toast through AppUtils.showCustomToast for the
 * first rule a value breaks. Each check is an ordered if/else chain, so the first failing rule
 * picks the message and later rules are not tried; many comparison values come from
 * StringTable.get or Android string resources. Several checks store their outcome in public static
 * flags and return that flag, so calls share it, and when an exception is swallowed the value
 * returned is whatever an earlier call left. InputFilter instances limit what can be typed, and
 * the alias arrays and methods at the end forward to the main checks.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.billPayment.UtilityBillPaymentRequest;
import com.jalretix.mybank.postlogin.mb.cheques.ChequeBookRequest;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtToWEHLIYEActivity;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, and the flags below are the only state kept between calls.
 */
public final class InputValidator {
    /**
     * True after a PIN check refused its input; validatePinMatch and validateNewPin both write and
     * return it.
     */
    public static boolean pinMismatch;
    /**
     * True after isBlank found a blank value; only isBlank writes it.
     */
    public static boolean fieldEmpty;
    /**
     * Result shared by validateFieldLength, validateTaxLength, validateAirtimeMobile and
     * validateWheliyeMobile, so each call overwrites the last result of the others.
     */
    public static boolean inputValid;
    /**
     * Written and returned only by validateAmount.
     */
    public static boolean amountValid;
    /**
     * Written and returned only by validateEmail.
     */
    public static boolean emailValid;
    /**
     * Shared by validateChequeField and validateSelection.
     */
    public static boolean selectionValid;
    /**
     * True after hasEmptyField found a blank entry; only that method writes it.
     */
    public static boolean arrayFieldEmpty;

    /**
     * Returns true when pin and confirm differ, which is a failure, and false when they are equal;
     * the comparison is exact and case-sensitive. A null pin throws inside the try, the exception
     * is dropped, and the method returns whatever pinMismatch held from an earlier call.
     */
    public static boolean validatePinMatch(AppCompatActivity activity, String pin, String confirm) {

        try {
            if (!pin.equals(confirm)) {
                pinMismatch = true;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.NewConfpinMismatch_Err));
            } else {
                pinMismatch = false;
            }
        } catch (Exception e) {

        }
        return pinMismatch;
    }

    /**
     * Same inverted sense as validatePinMatch: true means refused. The confirmation is checked
     * before reuse, so when new and confirm differ only the mismatch message shows, even if new
     * also equals existing. Example: existing "1234", new "1234", confirm "1234" passes the first
     * test, fails the second, shows TemporaryNewpinMismatch_Err and returns true.
     */
    public static boolean validateNewPin(AppCompatActivity activity, String existingPin, String newPin, String confirm) {

        try {
            if (!newPin.equals(confirm)) {
                pinMismatch = true;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.NewConfpinMismatch_Err));
            } else if (existingPin.equals(newPin)){
                pinMismatch = true;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.TemporaryNewpinMismatch_Err));

            } else {
                pinMismatch = false;
            }
        } catch (Exception e) {

        }
        return pinMismatch;
    }


    /**
     * Refuses a number starting with a fixed table prefix (case-sensitive startsWith), then one
     * shorter than 11 characters; otherwise it returns true. Example: a 10-character number
     * without the prefix shows acc_number_min_err and returns false. Null input returns false with
     * no toast, and no shared flag is written.
     */
    public static boolean validateAccountNumber(AppCompatActivity activity, String getAccNumber) {

        try {
            if (getAccNumber.startsWith(StringTable.get(-15730932023068L))) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.acc_number_err));

            } else if (getAccNumber.length() < 11) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.acc_number_min_err));
            } else {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Returns amountValid. A non-numeric amount throws inside the try, and the flag is then set
     * to false.
     */
    public static boolean validateAmount(AppCompatActivity activity, String getAmount) {

        // Read before the try, so a table value that does not parse throws to the caller. The
        // (int) cast drops any fraction of the limit: a limit text of "500.75" would become 500,
        // and an amount of "500.5" would then be compared as 500.5 > 500.0 and refused.
        int maxLimitIs = (int) Double.parseDouble(StringTable.get(-16315047575324L));
        try {

            // An amount equal to any of the fixed table strings is refused first, before any
            // parsing; the match is exact and case-sensitive.
            if (getAmount.equals(StringTable.get(-16362292215580L)) || getAmount.equals(StringTable.get(-16370882150172L)) || getAmount.equals(StringTable.get(-16383767052060L)) || getAmount.equals(StringTable.get(-16400946921244L)) || getAmount.equals(StringTable.get(-16422421757724L)) || getAmount.equals(StringTable.get(-16448191561500L)) || getAmount.equals(StringTable.get(-16478256332572L)) || getAmount.equals(StringTable.get(-16512616070940L)) || getAmount.equals(StringTable.get(-16521206005532L)) || getAmount.equals(StringTable.get(-16534090907420L)) || getAmount.equals(StringTable.get(-16551270776604L)) || getAmount.equals(StringTable.get(-16572745613084L)) || getAmount.equals(StringTable.get(-16598515416860L)) || getAmount.equals(StringTable.get(-16628580187932L)) || getAmount.equals(StringTable.get(-16662939926300L)) || getAmount.equals(StringTable.get(-16701594631964L)) || getAmount.equals(StringTable.get(-16714479533852L)) || getAmount.equals(StringTable.get(-16731659403036L)) || getAmount.equals(StringTable.get(-16753134239516L)) || getAmount.equals(StringTable.get(-16778904043292L)) || getAmount.equals(StringTable.get(-16808968814364L)) || getAmount.equals(StringTable.get(-16843328552732L)) || getAmount.equals(StringTable.get(-16860508421916L))) {
                amountValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.amt_err));
            } else if (getAmount.length() == 0) {
                amountValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.amt_err));
            } else if (Double.parseDouble(getAmount) > (double) maxLimitIs) {
                amountValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.amt_err));
            } else {
                amountValid = true;

            }

        } catch (Exception e) {
            // Reached for a null amount or text that parseDouble rejects, such as "12a"; no toast
            // is shown on this path.
            amountValid = false;
        }
        return amountValid;
    }

    /**
     * Returns true when the amount is not above the balance. An empty balance leaves getBalance at
     * 0, so any positive amount is refused: "5" against "" gives 5 > 0 and shows
     * studentAmtBalanceErr. A null or non-numeric balance throws inside the try and returns false
     * without a toast. The result is a local, not a shared flag.
     */
    public static boolean validateStudentBalance(AppCompatActivity activity, String enteredAmount, String studentBalance) {
        boolean valid = false;
        // Parsed outside the try, so a blank or non-numeric enteredAmount throws to the caller.
        // The fraction is kept, so "10.9" is compared as 10.9.
        double getEnteredAmount = Double.parseDouble(enteredAmount);

        try {

            double getBalance = 0;

            if (!(studentBalance.isEmpty())) {
                if (studentBalance.length() != 0) {
                    getBalance = Double.parseDouble(studentBalance);
                }
            }


            // Both sides keep their fractions. For example, an amount of "10.9" against a
            // balance of "10.2" is refused.
            if (getEnteredAmount > getBalance) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.studentAmtBalanceErr));
            } else {
                valid = true;

            }

        } catch (Exception e) {

        }
        return valid;
    }

    /**
     * Refuses a value equal, ignoring case, to any of ten fixed table strings, then one shorter
     * than 4 characters. Example: "abc" is not in the list, fails 3 < 4 and shows
     * customer_id_err_length. Null input returns false without a toast.
     */
    public static boolean validateCustomerId(AppCompatActivity activity, String customerId) {
        boolean valid = false;

        try {
            if (customerId.equalsIgnoreCase(StringTable.get(-15756701826844L)) || customerId.equalsIgnoreCase(StringTable.get(-15765291761436L)) || customerId.equalsIgnoreCase(StringTable.get(-15778176663324L)) || customerId.equalsIgnoreCase(StringTable.get(-15795356532508L)) || customerId.equalsIgnoreCase(StringTable.get(-15816831368988L)) || customerId.equalsIgnoreCase(StringTable.get(-15842601172764L)) || customerId.equalsIgnoreCase(StringTable.get(-15872665943836L)) || customerId.equalsIgnoreCase(StringTable.get(-15907025682204L)) || customerId.equalsIgnoreCase(StringTable.get(-15945680387868L)) || customerId.equalsIgnoreCase(StringTable.get(-15988630060828L))) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.customer_id_err));
            } else if (customerId.length() < 4) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.customer_id_err_length));
            } else {
                valid = true;

            }
        } catch (Exception ignore) {

        }
        return valid;
    }



    /**
     * Has no try, so a null emailID throws from Pattern.matcher to the caller. The address must
     * fully match two table patterns in turn; both are compiled again on each call, and failing
     * either shows the same email_err text.
     */
    public static boolean validateEmail(AppCompatActivity activity, String emailID) {
        StringTable.get(-16881983258396L);
        Pattern patternRest = Pattern.compile(StringTable.get(-17105321557788L));
        Matcher matcherRestEmailID = patternRest.matcher(emailID);
        if (!matcherRestEmailID.matches()) {
            emailValid = false;
            AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.email_err));
        } else {
            StringTable.get(-17328659857180L);
            // Reached only after the first pattern matched; matches() needs the whole address to
            // fit, not just a substring.
            Pattern patternTop = Pattern.compile(StringTable.get(-17685142142748L));
            Matcher matcherTopLevelDomain = patternTop.matcher(emailID);
            if (!matcherTopLevelDomain.matches()) {
                emailValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.email_err));
            } else {
                emailValid = true;
            }
        }

        return emailValid;

    }

    /**
     * Same list-then-length rule as validateCustomerId, with its own ten table strings and
     * house-number messages; it takes a UtilityBillPaymentRequest, so only that screen type can
     * call it. Example: "12" fails 2 < 4 and shows house_no_err_length.
     */
    public static boolean validateHouseNumber(UtilityBillPaymentRequest activity, String customerId) {

        try {
            if (customerId.equalsIgnoreCase(StringTable.get(-16035874701084L)) || customerId.equalsIgnoreCase(StringTable.get(-16044464635676L)) || customerId.equalsIgnoreCase(StringTable.get(-16057349537564L)) || customerId.equalsIgnoreCase(StringTable.get(-16074529406748L)) || customerId.equalsIgnoreCase(StringTable.get(-16096004243228L)) || customerId.equalsIgnoreCase(StringTable.get(-16121774047004L)) || customerId.equalsIgnoreCase(StringTable.get(-16151838818076L)) || customerId.equalsIgnoreCase(StringTable.get(-16186198556444L)) || customerId.equalsIgnoreCase(StringTable.get(-16224853262108L)) || customerId.equalsIgnoreCase(StringTable.get(-16267802935068L))) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.house_id_err));
            } else if (customerId.length() < 4) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.house_no_err_length));
            } else {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Accepts only a value starting with one of two table prefixes (case-sensitive) and at least
     * 23 characters long. Example: a 22-character value with a valid prefix shows
     * iban_number_once_off_min_err, while a value with neither prefix shows iban_acc_number_err
     * whatever its length. Null returns false with no toast.
     */
    public static boolean validateIban(AppCompatActivity activity, String getIban) {

        try {
            if (getIban.startsWith(StringTable.get(-18041624428316L)) || getIban.startsWith(StringTable.get(-18054509330204L)))  {
                if (getIban.length() >= 23) {
                    return true;
                } else
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.iban_number_once_off_min_err));
            }
            else {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.iban_acc_number_err));
            }
        } catch (Exception e) {
        }
        return false;
    }

    static {
        Pattern.compile(StringTable.get(-19321524682524L));
    }

    /**
     * Field-type keys chosen by fixed index: validateFieldLength uses 0 to 13, 17 and 18, and
     * validateTaxLength uses 14 to 16. Reordering or inserting entries changes which message each
     * key gets. fieldLabels, fieldNames, fieldRules and keys refer to this same array, so a write
     * through any of them is seen by all.
     */
    public static final String[] lookupKeys = {
            StringTable.get(-18453941288732L),
            StringTable.get(-18488301027100L),
            StringTable.get(-18509775863580L),
            StringTable.get(-18539840634652L),
            StringTable.get(-18557020503836L),
            StringTable.get(-18608560111388L),
            StringTable.get(-18642919849756L),
            StringTable.get(-18707344359196L),
            StringTable.get(-18750294032156L),
            StringTable.get(-18797538672412L),
            StringTable.get(-18819013508892L),
            StringTable.get(-18861963181852L),
            StringTable.get(-18917797756700L),
            StringTable.get(-18990812200732L),
            StringTable.get(-19063826644764L),
            StringTable.get(-19098186383132L),
            StringTable.get(-19154020957980L),
            StringTable.get(-19201265598236L),
            StringTable.get(-19269985074972L)
    };

    /**
     * Walks one else-if chain: the first branch whose key matches fieldType (ignoring case) and
     * whose rule fails sets inputValid false and shows that key's message, and a fieldType
     * matching no key ends at true. Most keys test only length < minLength, but keys 2, 13 and 17
     * also refuse values starting with the mbnoStartErrPrefx resource text, and keys 11 and 12
     * each refuse one fixed table value. Example: fieldType equal to lookupKeys[3], value "123"
     * and minLength 4 give otp_Err and false.
     */
    public static boolean validateFieldLength(String enteredValue, String fieldType, int minLength, AppCompatActivity activity) {
        try {
            int length = enteredValue.length();
            if (length < minLength && fieldType.equalsIgnoreCase(lookupKeys[0])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.loginId_err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[1])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.mpin_Err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[2])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.mbNo_err));
            } else if (enteredValue.startsWith(activity.getResources().getString(R.string.mbnoStartErrPrefx)) && fieldType.equalsIgnoreCase(lookupKeys[2])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.mbNo_err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[3])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.otp_Err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[4])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.Cupin_Err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[5])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.Newpin_Err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[6])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.NewConpin_Err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[7])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.bank_swift_code_err_length));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[8])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.national_id_err_length));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[9])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.name_err_length));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[10])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.student_id_err_length));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[11])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wallet_mobile_no_err));
            } else if (fieldType.equalsIgnoreCase(lookupKeys[11]) && enteredValue.equalsIgnoreCase(StringTable.get(-15228420849436L))) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wallet_mobile_err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[12])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wallet_business_id_err));
            } else if (fieldType.equalsIgnoreCase(lookupKeys[12]) && enteredValue.equalsIgnoreCase(StringTable.get(-15284255424284L))) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wallet_business_err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[13])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.withdraw_mob_nub_err));
            } else if (fieldType.equalsIgnoreCase(lookupKeys[13]) && enteredValue.startsWith(activity.getResources().getString(R.string.mbnoStartErrPrefx))) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wallet_mobile_err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[17])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.airtime_mob_nub_err));
            } else if (fieldType.equalsIgnoreCase(lookupKeys[17]) && enteredValue.startsWith(activity.getResources().getString(R.string.mbnoStartErrPrefx))) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.airtime_mob_nub_err));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[18])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.student_name_err_length));
            } else {
                inputValid = true;
            }
        } catch (Exception e) {

        }
        // A null value or fieldType throws inside the try, and the flag keeps what the last writer
        // of inputValid left, which may be a different check such as validateAirtimeMobile.
        return inputValid;
    }

    /**
     * Works like validateFieldLength for the tax keys 14, 15 and 16 and writes the same inputValid
     * flag. The toast joins taxLengthValidMsg, a table separator, the caller's desc, another table
     * string and taxLengthValidCode, so desc appears inside the message. Key 14 uses only the
     * length test.
     */
    public static boolean validateTaxLength(String enteredValue, String fieldType, int minLength, String desc, AppCompatActivity activity) {
        try {
            int length = enteredValue.length();
            if (length < minLength && fieldType.equalsIgnoreCase(lookupKeys[14])) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.taxLengthValidMsg) + StringTable.get(-15563428298524L) + desc + StringTable.get(-15572018233116L) + activity.getResources().getString(R.string.taxLengthValidCode));
            } else if (enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[15]) || Pattern.compile(StringTable.get(-15614967906076L)).matcher(enteredValue).matches()) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.taxLengthValidMsg) + StringTable.get(-15580608167708L) + desc + StringTable.get(-15589198102300L) + activity.getResources().getString(R.string.taxLengthValidCode));
            } else if ((enteredValue.length() < minLength && fieldType.equalsIgnoreCase(lookupKeys[16])) || Pattern.compile(StringTable.get(-15614967906076L)).matcher(enteredValue).matches()) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.taxLengthValidMsg) + StringTable.get(-15597788036892L) + desc + StringTable.get(-15606377971484L) + activity.getResources().getString(R.string.taxLengthValidCode));
            } else {
                inputValid = true;
            }
        } catch (Exception ignore) {
        }
        return inputValid;
    }

    /**
     * An InputFilter that allows an edit only when the text it would produce fully matches a
     * pattern built from the two bounds.
     */
    public static final class PatternLengthFilter implements InputFilter {

        public final Pattern pattern;

        /**
         * A null bound becomes 100. The bounds are placed between three table strings to form the
         * regex, which is compiled once here and reused by every filter call.
         */
        public PatternLengthFilter(Integer minLength, Integer maxLength) {
            int minLengthTemp;
            int maxLengthTemp;
            if (minLength != null)
                minLengthTemp = (int) minLength;
            else
                minLengthTemp = 100;

            if (maxLength != null)
                maxLengthTemp = (int) maxLength;
            else
                maxLengthTemp = 100;

            pattern = Pattern.compile(StringTable.get(-15065212092188L)+minLengthTemp+StringTable.get(-15112456732444L)+maxLengthTemp+StringTable.get(-15176881241884L));
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String subSeq = source.subSequence(start, end).toString();
            // Rebuilds the text the field would hold after the edit: the part before dstart, the
            // new characters, and the part from dend on. Example: dest "abc", dstart 1, dend 2 and
            // source "XY" give "aXYc".
            String destStr = dest.subSequence(0, dstart).toString() + subSeq + dest.subSequence(dend, dest.length()).toString();
            Matcher matcher = pattern.matcher(destStr);
            // Returning null tells Android to keep the edit as it is.
            if (matcher.matches()) {
                return null;
            } else if (TextUtils.isEmpty(source)) {
                return dest.subSequence(dstart, dend);
            } else {
                return dest.subSequence(dstart, dend);
            }
        }
    }

    /**
     * Seven fixed numbers; fieldLengths and fieldMinLengths refer to this same array, so a write
     * through either is seen here.
     */
    public static final Integer[] sizes = {7, 6, 9, 4, 1, 3, 12};


    /**
     * Here the int is a maximum, and the minimum of 6 is fixed in the code. The checks run in
     * order: shorter than 6, starting with the mbnoStartErrPrefx resource text, then longer than
     * maxLength, all with the same toast. Example: maxLength 10 and an 11-character value without
     * the prefix fail the third test. Writes the shared inputValid flag.
     */
    public static boolean validateAirtimeMobile(String enteredValue, int maxLength, AppCompatActivity activity) {
        try {
            if (enteredValue.length() < 6) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.airtime_mob_nub_err_output));
            } else if (enteredValue.startsWith(activity.getResources().getString(R.string.mbnoStartErrPrefx))) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.airtime_mob_nub_err_output));
            } else if (enteredValue.length() > maxLength) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.airtime_mob_nub_err_output));
            } else {
                inputValid = true;
            }
        } catch (Exception ignore) {

        }
        return inputValid;
    }

    /**
     * Refuses a value shorter than minLength, then one equal, ignoring case, to any of nine table
     * strings; both cases use wheliye_mob_nu_err. Only an FtToWEHLIYEActivity can be passed. Null
     * input leaves inputValid as an earlier call set it.
     */
    public static boolean validateWheliyeMobile(String enteredValue, int minLength, FtToWEHLIYEActivity activity) {
        try {
            if (enteredValue.length() < minLength) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wheliye_mob_nu_err));
            } else if (enteredValue.equalsIgnoreCase(StringTable.get(-15314320195356L)) || enteredValue.equalsIgnoreCase(StringTable.get(-15322910129948L)) || enteredValue.equalsIgnoreCase(StringTable.get(-15335795031836L)) || enteredValue.equalsIgnoreCase(StringTable.get(-15352974901020L)) || enteredValue.equalsIgnoreCase(StringTable.get(-15374449737500L)) || enteredValue.equalsIgnoreCase(StringTable.get(-15400219541276L)) || enteredValue.equalsIgnoreCase(StringTable.get(-15430284312348L)) || enteredValue.equalsIgnoreCase(StringTable.get(-15464644050716L)) || enteredValue.equalsIgnoreCase(StringTable.get(-15503298756380L))) {
                inputValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wheliye_mob_nu_err));
            } else {
                inputValid = true;
            }
        } catch (Exception ignore) {

        }
        return inputValid;
    }

    /**
     * Refuses typed or pasted text that holds any UTF-16 surrogate char. Characters outside the
     * Basic Multilingual Plane, such as most emoji, are stored as surrogate pairs, so they trigger
     * it.
     */
    public static final SurrogateFilter surrogateFilter = new SurrogateFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(src.charAt(i));
                if (type == Character.SURROGATE) {
                    // The returned table string replaces the whole inserted slice from start to
                    // end, not only the surrogate, so "hi" plus an emoji entered in one edit loses
                    // the "hi" too.
                    return StringTable.get(-14944953007900L);
                }
            }
            // null keeps the input as typed.
            return null;
        }
    };

    /**
     * Keeps an edit when its source equals a fixed table string or fully matches a table regex;
     * otherwise it returns the replaced characters, so the field is left unchanged.
     */
    public static final AllowedTextFilter allowedTextFilter = new AllowedTextFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.toString().equals(StringTable.get(-15013672484636L))) {
                return source;
            }
            if (source.toString().matches(StringTable.get(-15017967451932L))) {
                return source;
            }
            return dest.subSequence(dstart, dend) ;
        }
    };


    /**
     * Returns true only for a non-empty value that equals, ignoring case, none of eight resource
     * strings; the first one it equals picks the toast. A null or empty value gives fieldsEmp_Err
     * and false, because TextUtils.isEmpty accepts null. Writes the selectionValid flag that
     * validateSelection also uses.
     */
    public static boolean validateChequeField(ChequeBookRequest activity, String enterVal) {

        try {
            if (!TextUtils.isEmpty(enterVal)) {

                if (enterVal.equalsIgnoreCase(activity.getResources().getString(R.string.source_account_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.source_account_title_err));
                } else if (enterVal.equalsIgnoreCase(activity.getResources().getString(R.string.beneficiaries_account_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.beneficiaries_account_err));
                } else if (enterVal.equalsIgnoreCase(activity.getResources().getString(R.string.to_account_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.destination_account_err));
                }else if (enterVal.equalsIgnoreCase(activity.getResources().getString(R.string.select_no_of_leaves))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.no_of_leaves_err));
                } else if (enterVal.equalsIgnoreCase(activity.getResources().getString(R.string.from_date))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.from_date_err));
                } else if (enterVal.equalsIgnoreCase(activity.getResources().getString(R.string.to_date))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.to_date_err));
                } else if (enterVal.equalsIgnoreCase(activity.getResources().getString(R.string.stop_cheque_reason))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.reason_err));
                } else if (enterVal.equalsIgnoreCase(activity.getResources().getString(R.string.stop_cheque_option))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.option_err));
                } else {
                    selectionValid = true;
                }

            } else {
                selectionValid = false;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.fieldsEmp_Err));
            }

        } catch (Exception e) {

        }
        return selectionValid;
    }

    /**
     * Checks each value in order against a list of resource strings, ignoring case. The first
     * value equal to one of them sets selectionValid false, shows its toast and ends the loop, so
     * later values are not checked and at most one toast shows. A value equal to none sets the
     * flag true, and the loop moves on. Example: with three values where the second equals the
     * to_date resource text, the first sets true, the second sets false with to_date_err, and the
     * third is not read.
     */
    public static boolean validateSelection(String[] enterVal, AppCompatActivity activity) {
        try {
            // An empty array skips the loop, and the method returns the flag as an earlier call of
            // either selection check left it.
            for (int i = 0; i < (enterVal.length); i++) {

                if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.account_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.account_title_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.source_account_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.source_account_title_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.sel_account_Type))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sel_account_Type_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.stop_cheque_option))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.option_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.stop_cheque_reason))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.reason_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.beneficiaries_account_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.beneficiaries_account_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_frequency))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.frequency_err));
                    break;
                }  else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_standing_order))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.standing_order_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.from_date))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.from_date_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.to_date))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.to_date_err));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_biller_type))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_biller_type_err));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.to_account_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.destination_account_err));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_main_menu_services))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_main_menu_services_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_sub_menu_services))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_sub_menu_services_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_card_type_services))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_cardType_services_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_card_issue_services))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_cardIssue_services_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_slf_oth_services))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_slfOth_services_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.delete_beneficiary_type))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.delete_beneficiary_type_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.selFrmCurr))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.selFrmCurrErr));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.selToCurr))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.selToCurrErr));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.selCurr))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.selCurrErr));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.sel_currency_Type))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sel_currency_Type_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_tran_type))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_tran_type_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_sub_tran_type))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_sub_tran_type_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.select_school_name))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_school_name_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.sel_option_txt))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sel_option_txt_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.selBankName))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.selBankNameErr));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.jeeb_type_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.jeeb_type_title_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.withdrawal_type))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.withdrawal_type_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.withdrawal_source))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.withdrawal_source_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.taxation_canshuur))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.taxation_canshuur_err));
                    break;
                } else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.sel_provider_name))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sel_provider_name_err));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.biller_name_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sel_biller_name_error));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.biller_capacity_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sel_biller_capacity_error));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.institution_name))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.select_institution_name));
                    break;
                }else if (enterVal[i].equalsIgnoreCase(activity.getResources().getString(R.string.provider_name_title))) {
                    selectionValid = false;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.sel_provider_name_error));
                    break;
                } else {
                        selectionValid = true;
                    }
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
        return selectionValid;
    }

    /**
     * Needs a fixed table prefix (case-sensitive) and at least 12 characters, checked in that
     * order. Example: an 11-character value with the prefix shows wallet_mobile_no_err. The result
     * is a local, not a shared flag, and null returns false with no toast.
     */
    public static boolean validateWalletMobile(AppCompatActivity activity, String enteredValue) {
        boolean valid = false;
        try {
            if (!enteredValue.startsWith(StringTable.get(-15546248429340L))) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wallet_mobile_no_start_err));
            } else if (enteredValue.length() < 12) {
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.wallet_mobile_no_err));
            } else {
                valid = true;
            }
        } catch (Exception ignore) {
        }

        return valid;
    }

    /**
     * Returns true when the value is blank, the opposite sense of the validate methods. The text
     * is trimmed and passed through StringUtils.sanitize, and only a zero-length result counts as
     * blank. A null val throws on trim; the exception is dropped and fieldEmpty keeps its earlier
     * value.
     */
    public static boolean isBlank(AppCompatActivity activity, String val) {

        try {

            if (StringUtils.sanitize(val.trim()).length() == 0) {
                fieldEmpty = true;
                AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.fieldEmp_Err));
            } else {
                StringUtils.sanitize(val.trim());
                fieldEmpty = false;
            }
        } catch (Exception e) {

        }
        return fieldEmpty;
    }

    // used when the fields are passed as an array; true when one of them is blank
    public static boolean hasEmptyField(String[] myVal, AppCompatActivity activity) {

        try {
            // Stops at the first blank value, so only one toast shows. When none is blank, the
            // flag is false from the last element. An empty array skips the loop and returns
            // whatever arrayFieldEmpty held.
            for (int i = 0; i < (myVal.length); i++) {
                if (StringUtils.sanitize(myVal[i].trim()).length() == 0) {
                    arrayFieldEmpty = true;
                    AppUtils.showCustomToast(activity, activity.getResources().getString(R.string.fieldsEmp_Err));
                    break;
                } else {
                    StringUtils.sanitize(myVal[i].trim());
                    arrayFieldEmpty = false;
                }
            }
        } catch (Exception e) {

        }
        return arrayFieldEmpty;
    }

    public static void addInputWatcher(AppCompatActivity activity, NoMenuEditText editText) {

        // Each call adds another InputWatcher; addTextChangedListener keeps earlier listeners, so
        // calling this twice on one field runs two watchers on each change.
        editText.addTextChangedListener(new InputWatcher(activity, editText));
    }

    // The names the screens call these checks and tables by.
    public static final String[] fieldLabels = lookupKeys, fieldNames = lookupKeys, fieldRules = lookupKeys, keys = lookupKeys;
    /**
     * Both names refer to the sizes array itself, not a copy.
     */
    public static final Integer[] fieldLengths = sizes, fieldMinLengths = sizes;

    /**
     * This four-argument isValidLength and the next two all forward to validateFieldLength, so the
     * int is a minimum and fieldType picks the rule.
     */
    public static boolean isValidLength(String value, String fieldType, int minLength, AppCompatActivity activity) { return validateFieldLength(value, fieldType, minLength, activity); }
    public static boolean isValid(String value, String fieldType, int minLength, AppCompatActivity activity) { return validateFieldLength(value, fieldType, minLength, activity); }
    public static boolean isValidField(String value, String fieldType, int minLength, AppCompatActivity activity) { return validateFieldLength(value, fieldType, minLength, activity); }
    /**
     * This overload goes to validateAirtimeMobile instead, where the int is a maximum and the
     * minimum of 6 is fixed; the two isValidLength overloads differ only in their parameter lists.
     */
    public static boolean isValidLength(String value, int maxLength, AppCompatActivity activity) { return validateAirtimeMobile(value, maxLength, activity); }
    /**
     * These four return true when a value is blank, exactly as hasEmptyField does.
     */
    public static boolean hasEmptyFields(String[] values, AppCompatActivity activity) { return hasEmptyField(values, activity); }
    public static boolean hasEmpty(String[] values, AppCompatActivity activity) { return hasEmptyField(values, activity); }
    public static boolean isAnyEmpty(String[] values, AppCompatActivity activity) { return hasEmptyField(values, activity); }
    public static boolean hasEmptyValue(String[] values, AppCompatActivity activity) { return hasEmptyField(values, activity); }
    /**
     * These three return validateSelection's flag, true when no value equalled one of its resource
     * strings.
     */
    public static boolean isSelectionValid(String[] values, AppCompatActivity activity) { return validateSelection(values, activity); }
    public static boolean areSelected(String[] values, AppCompatActivity activity) { return validateSelection(values, activity); }
    public static boolean isSelected(String[] values, AppCompatActivity activity) { return validateSelection(values, activity); }
    public static boolean isValidAmount(AppCompatActivity activity, String amount) { return validateAmount(activity, amount); }
    public static boolean isValidEmail(AppCompatActivity activity, String email) { return validateEmail(activity, email); }
    public static boolean isValidAccountNumber(AppCompatActivity activity, String accountNumber) { return validateAccountNumber(activity, accountNumber); }
    /**
     * Goes to the wallet check: a fixed prefix and at least 12 characters.
     */
    public static boolean isValidMobileNumber(AppCompatActivity activity, String mobile) { return validateWalletMobile(activity, mobile); }
    /**
     * Returns true when the two differ, since it passes on validatePinMatch's result unchanged.
     */
    public static boolean isMismatch(AppCompatActivity activity, String pin, String confirm) { return validatePinMatch(activity, pin, confirm); }
    /**
     * Only attaches an InputWatcher through addInputWatcher and adds nothing of its own.
     */
    public static void setupAmountField(AppCompatActivity activity, NoMenuEditText editText) { addInputWatcher(activity, editText); }
}

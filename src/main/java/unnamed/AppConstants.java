package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalretix.mybank.utils.MyBankApp;

/**
 * Keys of preferences, extras and settings, and the preference writers. A key's value is its own name, except where
 * a value written under one name is read under another: there both names hold one value.
 */
public final class AppConstants {

    public static final String ACCOUNTS_KEY = "ACCOUNTS_KEY";
    public static final String ACCOUNTS_PREF_KEY = "ACCOUNTS_PREF_KEY";
    public static final String ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
    public static final String ACTION_FONT = "ACTION_FONT";
    public static final String AIRTIME_CATEGORY_CODE = "AIRTIME_CATEGORY_CODE";
    public static final String AIRTIME_DATA = "EXTRA_AIRTIME_DATA";
    public static final String ALTERNATE_FONT = "ALTERNATE_FONT";
    public static final String ALTERNATE_WEB_SITE = "ALTERNATE_WEB_SITE";
    public static final String AMOUNT = "AMOUNT";
    public static final String APP_FONT = "APP_FONT";
    public static final String[] ARRAY_KEYS = {"~"};  // between the fields of a record
    public static final int[] ARRAY_SIZES = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String BANNER_KEY = "BANNER_KEY";
    public static final String BENEFICIARY_ACCOUNT = "BENEFICIARY_ACCOUNT";
    public static final String BENEFICIARY_CURRENCY = "BENEFICIARY_CURRENCY";
    public static final String BENEFICIARY_ID = "BENEFICIARY_ID";
    public static final String BODY_FONT = "BODY_FONT";
    public static final String BOLD_FONT = "BOLD_FONT";
    public static final String BUTTON_FONT = "BUTTON_FONT";
    public static final String BUTTON_TYPEFACE_KEY = "BUTTON_TYPEFACE_KEY";
    public static final String CARD_LAST_DIGITS = "CARD_LAST_DIGITS";
    public static final String CARD_NUMBER = "CARD_NUMBER";
    public static final String CARD_NUMBER_FONT = "CARD_NUMBER_FONT";
    public static final String CATEGORY_CODE = "CATEGORY_CODE";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String CATEGORY_NAME = "CATEGORY_NAME";
    public static final String CERT = "CERT";
    public static final String CONTENT_FONT = "CONTENT_FONT";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String CURRENCY = "CURRENCY";
    public static final String[] CURRENCY_FIELDS = {"~"};  // between the fields of a record
    public static final int[] CURRENCY_INDEXES = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String DATE_OF_BIRTH = "DATE_OF_BIRTH";
    public static final String DEFAULT_FONT = "DEFAULT_FONT";
    public static final String[] DELIMITERS = {"~"};  // between the fields of a record
    public static final String DEMO_TEXT_FONT = "DEMO_TEXT_FONT";
    public static final String DEMO_URL = MyBankApp.demoVideo;
    public static final String EMAIL = "EMAIL";
    public static final String ESPIN_DARK = "ESPIN_DARK";
    public static final String ESPIN_LIGHT = "ESPIN_LIGHT";
    public static final String EXCHANGE_AMOUNT = "EXCHANGE_AMOUNT";
    public static final String EXTRA_ACCOUNT_DATA = "EXTRA_ACCOUNT_DATA";
    public static final String EXTRA_ACC_NUMBER = "EXTRA_ACC_NUMBER";
    public static final String EXTRA_AIRTIME_DATA = "EXTRA_AIRTIME_DATA";
    public static final String EXTRA_AIRTIME_PROVIDER = "EXTRA_AIRTIME_PROVIDER";
    public static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";
    public static final String EXTRA_BALANCE_AMOUNT = "EXTRA_BALANCE_AMOUNT";
    public static final String EXTRA_BENEFICIARIES = "EXTRA_BENEFICIARIES";
    public static final String EXTRA_BENEFICIARY_DATA = "EXTRA_BENEFICIARY_DATA";
    public static final String EXTRA_BILLER_ID = "EXTRA_BILLER_ID";
    public static final String EXTRA_CONVERTED_AMOUNT = "EXTRA_CONVERTED_AMOUNT";
    public static final String EXTRA_COUNTRY = "EXTRA_COUNTRY";
    public static final String EXTRA_CURRENCY = "EXTRA_CURRENCY";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_DATA_LIST = "EXTRA_AIRTIME_DATA";
    public static final String EXTRA_DATE_OF_BIRTH = "EXTRA_DATE_OF_BIRTH";
    public static final String EXTRA_DETAILS = "EXTRA_DETAILS";
    public static final String EXTRA_DETAIL_FIRST = "EXTRA_DETAIL_FIRST";
    public static final String EXTRA_DETAIL_SECOND = "EXTRA_DETAIL_SECOND";
    public static final String EXTRA_DISCOUNT_AMOUNT = "EXTRA_DISCOUNT_AMOUNT";
    public static final String EXTRA_DOB = "EXTRA_DOB";
    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    public static final String EXTRA_END_DATE = "EXTRA_END_DATE";
    public static final String EXTRA_FIELD_VALUES = "EXTRA_FIELD_VALUES";
    public static final String EXTRA_FLOW_TYPE = "EXTRA_FLOW_TYPE";
    public static final String EXTRA_FREQUENCIES = "EXTRA_FREQUENCIES";
    public static final String EXTRA_FROM_ACCOUNT = "EXTRA_FROM_ACCOUNT";
    public static final String EXTRA_FROM_CURRENCY = "EXTRA_FROM_CURRENCY";
    public static final String EXTRA_FUND_INST_ID = "EXTRA_FUND_INST_ID";
    public static final String EXTRA_INSTRUCTION_TEXT = "EXTRA_INSTRUCTION_TEXT";
    public static final String EXTRA_ITEM = "EXTRA_ITEM";
    public static final String EXTRA_JEEB_TYPE_CODE = "EXTRA_JEEB_TYPE_CODE";
    public static final String EXTRA_MERCHANT_ACC_NO = "EXTRA_MERCHANT_ACC_NO";
    public static final String EXTRA_MERCHANT_ID = "EXTRA_MERCHANT_ID";
    public static final String EXTRA_MERCHANT_MOBILE = "EXTRA_MERCHANT_MOBILE";
    public static final String EXTRA_MERCHANT_MOBILE_NO = "EXTRA_MERCHANT_MOBILE_NO";
    public static final String EXTRA_MERCHANT_NAME = "EXTRA_MERCHANT_NAME";
    public static final String EXTRA_MERCHANT_PARAMS = "EXTRA_MERCHANT_PARAMS";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_MOBILE_NUMBER = "EXTRA_MOBILE_NUMBER";
    public static final String EXTRA_MPIN = "EXTRA_MPIN";
    public static final String EXTRA_PAID_AMOUNT = "EXTRA_PAID_AMOUNT";
    public static final String EXTRA_PAYEE_DATA = "EXTRA_PAYEE_DATA";
    public static final String EXTRA_PAYMENT_TYPE = "EXTRA_PAYMENT_TYPE";
    public static final String EXTRA_PIN = "EXTRA_PIN";
    public static final String EXTRA_PROVIDER = "EXTRA_PROVIDER";
    public static final String EXTRA_PROVIDER_DATA = "EXTRA_PROVIDER_DATA";
    public static final String EXTRA_RATES = "EXTRA_RATES";
    public static final String EXTRA_REFERENCE = "EXTRA_REFERENCE";
    public static final String EXTRA_REFERENCE_ID = "EXTRA_REFERENCE_ID";
    public static final String EXTRA_REG_EMAIL = "EXTRA_REG_EMAIL";
    public static final String EXTRA_REG_ID = "EXTRA_REG_ID";
    public static final String EXTRA_REG_MOBILE = "EXTRA_REG_MOBILE";
    public static final String EXTRA_REMARKS = "EXTRA_REMARKS";
    public static final String EXTRA_REMITTANCE = "EXTRA_REMITTANCE";
    public static final String EXTRA_SCHOOL_CODE = "EXTRA_SCHOOL_CODE";
    public static final String EXTRA_SCHOOL_NAME = "EXTRA_SCHOOL_NAME";
    public static final String EXTRA_SESSION_TOKEN = "EXTRA_SESSION_TOKEN";
    public static final String EXTRA_SOURCE_ACCOUNTS = "EXTRA_SOURCE_ACCOUNTS";
    public static final String EXTRA_SOURCE_CODE = "EXTRA_SOURCE_CODE";
    public static final String EXTRA_START_DATE = "EXTRA_START_DATE";
    public static final String EXTRA_STUDENT_ID = "EXTRA_STUDENT_ID";
    public static final String EXTRA_STUDENT_NAME = "EXTRA_STUDENT_NAME";
    public static final String EXTRA_SUB_TYPE = "EXTRA_SUB_TYPE";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_TOTAL_AMOUNT = "EXTRA_TOTAL_AMOUNT";
    public static final String EXTRA_TO_ACCOUNT = "EXTRA_TO_ACCOUNT";
    public static final String EXTRA_TO_CURRENCY = "EXTRA_TO_CURRENCY";
    public static final String EXTRA_TRANSACTION_TYPE = "EXTRA_TRANSACTION_TYPE";
    public static final String EXTRA_TRANS_ID = "EXTRA_TRANS_ID";
    public static final String EXTRA_TRAN_TYPE = "EXTRA_TRAN_TYPE";
    public static final String EXTRA_USER_DETAIL = "EXTRA_USER_DETAIL";
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_WITHDRAWAL = "EXTRA_WITHDRAWAL";
    public static final String FIELD_FONT = "FIELD_FONT";
    public static final int[] FIELD_INDEXES = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final int[] FIELD_KEYS = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String[] FIELD_SEPARATORS = {"~"};  // between the fields of a record
    public static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    public static final String FONT_BODY = "FONT_BODY";
    public static final String FONT_BOLD = "FONT_BOLD";
    public static final String FONT_BUTTON = "FONT_BUTTON";
    public static final String FONT_DEFAULT = "FONT_DEFAULT";
    public static final String FONT_DEMO = "FONT_DEMO";
    public static final String FONT_FAMILY = "FONT_FAMILY";
    public static final String FONT_FILE = "FONT_FILE";
    public static final String FONT_HEADER = "FONT_HEADER";
    public static final String FONT_HEADING = "FONT_HEADING";
    public static final String FONT_LABEL = "FONT_LABEL";
    public static final String FONT_MEDIUM = "FONT_MEDIUM";
    public static final String FONT_NAME = "FONT_NAME";
    public static final String FONT_PASSWORD = "FONT_PASSWORD";
    public static final String FONT_PATH = "FONT_PATH";
    public static final String FONT_PIN_FIELD = "FONT_PIN_FIELD";
    public static final String FONT_PRIMARY = "FONT_PRIMARY";
    public static final String FONT_REGULAR = "FONT_REGULAR";
    public static final String FONT_SECONDARY = "FONT_SECONDARY";
    public static final String FONT_TEXT = "FONT_TEXT";
    public static final String FONT_TITLE = "FONT_TITLE";
    public static final String FONT_VALUE = "FONT_VALUE";
    public static final String FONT_WELCOME = "FONT_WELCOME";
    public static final String FOREX_RATES = "FOREX_RATES";
    public static final String FROM_CURRENCY = "FROM_CURRENCY";
    public static final String FT_DATA_KEY = "FT_DATA_KEY";
    public static final String FULL_NAME = "FULL_NAME";
    public static final String IBAN_AS_MOBILE = "IBAN_AS_MOBILE";
    public static final String INPUT_FONT = "INPUT_FONT";
    public static final String INSTITUTION_CODE = "INSTITUTION_CODE";
    public static final int[] JEEB_TYPE_INDEXES = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String[] JEEB_TYPE_KEYS = {"~"};  // between the fields of a record
    public static final String KEY = "KEY";
    public static final String KEY_ACCOUNTS = "KEY_ACCOUNTS";
    public static final String KEY_ACCOUNT_DETAILS = "KEY_ACCOUNT_DETAILS";
    public static final String KEY_ACCOUNT_LIST = "KEY_ACCOUNT_LIST";
    public static final String KEY_ACCOUNT_NUMBER = "KEY_ACCOUNT_NUMBER";
    public static final String KEY_ACCOUNT_TYPE = "KEY_ACCOUNT_TYPE";
    public static final String KEY_APP_VERSION = "KEY_APP_VERSION";
    public static final String KEY_AUTO_UPDATE = "KEY_AUTO_UPDATE";
    public static final String KEY_CHANNEL = "KEY_CHANNEL";
    public static final String KEY_CUSTOMER = "KEY_CUSTOMER";
    public static final String KEY_CUSTOMER_ID = "KEY_CUSTOMER_ID";
    public static final String KEY_CUSTOMER_NAME = "KEY_CUSTOMER_NAME";
    public static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    public static final String KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN";
    public static final String KEY_EMAIL = "KEY_EMAIL";
    public static final String KEY_EMAIL_ID = "KEY_EMAIL_ID";
    public static final String KEY_FINGERPRINT_ENABLED = "KEY_FINGERPRINT_ENABLED";
    public static final String KEY_FINGERPRINT_SUPPORTED = "KEY_FINGERPRINT_SUPPORTED";
    public static final String KEY_FINGERPRINT_TOKEN = "KEY_FINGERPRINT_TOKEN";
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    public static final String KEY_LAST_LOGIN = "KEY_LAST_LOGIN";
    public static final String KEY_MANDATORY_LIST = "KEY_MANDATORY_LIST";
    public static final String KEY_MID = "KEY_MID";
    public static final String KEY_MOBILE_NUMBER = "KEY_MOBILE_NUMBER";
    public static final String KEY_PUR_ACTUAL = "KEY_PUR_ACTUAL";
    public static final String KEY_PUR_CONVERSION = "KEY_PUR_CONVERSION";
    public static final String KEY_SCAN_PAY_JSON = "KEY_SCAN_PAY_JSON";
    public static final String KEY_SCAN_PAY_LIST = "KEY_SCAN_PAY_LIST";
    public static final String KEY_SELL_ACTUAL = "KEY_SELL_ACTUAL";
    public static final String KEY_SELL_CONVERSION = "KEY_SELL_CONVERSION";
    public static final String KEY_SESSION_ID = "KEY_SESSION_ID";
    public static final String KEY_SKIP_VERSION_CHECK = "KEY_SKIP_VERSION_CHECK";
    public static final String KEY_SOURCE_ACCOUNTS = "KEY_SOURCE_ACCOUNTS";
    public static final String KEY_USER_ID = "KEY_USER_ID";
    public static final String LABEL_FONT = "LABEL_FONT";
    public static final String LOGIN_PREFS = "LOGIN_PREFS";
    public static final String MAIL_ID = "MAIL_ID";
    public static final String MEMBER_MOBILE = "MEMBER_MOBILE";
    public static final String MEMBER_NUMBER = "MEMBER_NUMBER";
    public static final String MESSAGE_HEADER = "MESSAGE_HEADER";
    public static final String MID_RATE = "MID_RATE";
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String NAME = "NAME";
    public static final String NATIONAL_ID_PHOTO_KEY = "NATIONAL_ID_PHOTO_KEY";
    public static final String OTHER_FONT = "OTHER_FONT";
    public static final String PASSWORD = "PASSWORD";
    public static final String PASSWORD_RESET_HOURS = "PASSWORD_RESET_HOURS";
    public static final String PAYMENT_CODE = "PAYMENT_CODE";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String PIN_REQUEST = "PIN_REQUEST";
    public static final String PREFS_LOGIN = "PREFS_LOGIN";
    public static final String PREFS_NAME = "PREFS_NAME";
    public static final String PREF_ACCOUNT = "PREF_ACCOUNT";
    public static final String PREF_ACCOUNTS = "PREF_ACCOUNTS";
    public static final String PREF_ACCOUNTS_JSON = "PREF_ACCOUNTS_JSON";
    public static final String PREF_ACCOUNTS_KEY = "PREF_ACCOUNTS_KEY";
    public static final String PREF_ACCOUNT_LIST = "PREF_ACCOUNT_LIST";
    public static final String PREF_ACCOUNT_NAME = "PREF_ACCOUNT_NAME";
    public static final String PREF_BANNERS = "PREF_BANNERS";
    public static final String PREF_CUSTOMER_ID = "PREF_CUSTOMER_ID";
    public static final String PREF_EMAIL = "PREF_EMAIL";
    public static final String PREF_ENCRYPTED_ACCOUNTS = "PREF_ENCRYPTED_ACCOUNTS";
    public static final String PREF_KEY = "PREF_KEY";
    public static final String PREF_KEY_ACCOUNTS = "PREF_KEY_ACCOUNTS";
    public static final String PREF_KEY_IMAGE = "PREF_KEY_IMAGE";
    public static final String PREF_KEY_USER = "PREF_KEY_USER";
    public static final String PREF_LAST_LOGIN = "PREF_LAST_LOGIN";
    public static final String PREF_MOBILE = "PREF_MOBILE";
    public static final String PREF_NAME = "PREF_NAME";
    public static final String PREF_SOURCE_ACCOUNTS = "PREF_SOURCE_ACCOUNTS";
    public static final String PREF_USER_ID = "PREF_USER_ID";
    public static final String PREF_USER_KEY = "PREF_USER_KEY";
    public static final String PREF_USER_NAME = "PREF_USER_NAME";
    public static final String PREF_USER_PIC = "PREF_USER_PIC";
    public static final String PRE_CODE = "PRE_CODE";
    public static final String[] PRIMARY_DELIMITERS = {"~"};  // between the fields of a record
    public static final String PRIMARY_FONT = "PRIMARY_FONT";
    public static final String PROFILE_PIC_KEY = "PROFILE_PIC_KEY";
    public static final String PURCHASE_ACTUAL_RATE = "PURCHASE_ACTUAL_RATE";
    public static final String PURCHASE_CONVERSION_RATE = "PURCHASE_CONVERSION_RATE";
    public static final String RECHARGE_TYPE = "RECHARGE_TYPE";
    public static final String REFERENCE = "REFERENCE";
    public static final String REFERENCE_EXTRA = "REFERENCE_EXTRA";
    public static final String REGISTER_NOW_URL = "REGISTER_NOW_URL";
    public static final String REGULAR_FONT = "REGULAR_FONT";
    public static final String REJECTED_LEAF_NO = "REJECTED_LEAF_NO";
    public static final String SCHOOL_CATEGORY_CODE = "SCHOOL_CATEGORY_CODE";
    public static final String SCHOOL_CATEGORY_NAME = "SCHOOL_CATEGORY_NAME";
    public static final String SCHOOL_NAME = "SCHOOL_NAME";
    public static final int[] SECONDARY_DELIMITERS = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String SECONDARY_FONT = "SECONDARY_FONT";
    public static final String SELL_ACTUAL_RATE = "SELL_ACTUAL_RATE";
    public static final String SELL_CONVERSION_RATE = "SELL_CONVERSION_RATE";
    public static final String SEPARATE_MOBILE_NUMBER = "SEPARATE_MOBILE_NUMBER";
    public static final String[] SEPARATORS = {"~"};  // between the fields of a record
    public static final String SERVICE_NAME_EXTRA = "SERVICE_NAME_EXTRA";
    public static final String SERVICE_PROVIDER_KEY = "SERVICE_PROVIDER_KEY";
    public static final String SETUP_STATE = "SETUP_STATE";
    public static final String SHOW_DETAILS_TO = "SHOW_DETAILS_TO";
    public static final int[] SPLIT_FIELD_INDEXES = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final int[] SPLIT_INDEXES = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final int[] SPLIT_INDICES = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String[] SPLIT_KEYS = {"~"};  // between the fields of a record
    public static final String[] SPLIT_SEPARATORS = {"~"};  // between the fields of a record
    public static final int[] SPLIT_VALUES = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String TERMS_URL = MyBankApp.termsConditions;
    public static final String TEXT_FONT = "TEXT_FONT";
    public static final String THIN_FONT = "THIN_FONT";
    public static final String TITLE = "TITLE";
    public static final String TITLE_FONT = "TITLE_FONT";
    public static final String TOKEN = "TOKEN";
    public static final String TOTAL_PURCHASE_AMOUNT = "TOTAL_PURCHASE_AMOUNT";
    public static final String TO_CURRENCY = "TO_CURRENCY";
    public static final String TYPEFACE_BODY = "TYPEFACE_BODY";
    public static final String TYPEFACE_BOLD_KEY = "TYPEFACE_BOLD_KEY";
    public static final String TYPEFACE_KEY = "TYPEFACE_KEY";
    public static final String TYPEFACE_PASSWORD = "TYPEFACE_PASSWORD";
    public static final String TYPEFACE_REGULAR = "TYPEFACE_REGULAR";
    public static final String TYPEFACE_REGULAR_KEY = "TYPEFACE_REGULAR_KEY";
    public static final String TYPEFACE_TITLE = "TYPEFACE_TITLE";
    public static final String USERNAME = "USERNAME";
    public static final String VALUE_FONT = "VALUE_FONT";
    public static final int[] VALUE_SEPARATORS = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String WELCOME_FONT = "WELCOME_FONT";
    public static final String accountsPrefKey = "accountsPrefKey";
    public static final String[] bankFieldKeys = {"bankFieldKeys0", "bankFieldKeys1"};
    public static final String[] bankListKeys = {"bankListKeys0"};
    public static final String[] bankSplitFields = {"~", "~", "~"};  // between the fields of a record
    public static final int[] bankSplitKeys = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String billerCodeExtra = "billerCodeExtra";
    public static final String bodyFont = "bodyFont";
    public static final String buttonFont = "buttonFont";
    public static final String channelId = "channelId";
    public static SharedPreferences.Editor editor;
    public static final String extraMenuItems = "EXTRA_AIRTIME_PROVIDER";
    public static final String extraMessage = "extraMessage";
    public static final String extraReference = "extraReference";
    public static final int[] fieldDelimiters = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final int[] fieldIcons = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String[] fieldKeys = {"~"};  // between the fields of a record
    public static final String fingerprintEnabledKey = "fingerprintEnabledKey";
    public static final String fontBody = "fontBody";
    public static final String fontBold = "fontBold";
    public static final String fontKey = "fontKey";
    public static final String fontMedium = "fontMedium";
    public static final String fontPrimary = "fontPrimary";
    public static final String fontRegular = "fontRegular";
    public static final String fontSecondary = "fontSecondary";
    public static final String fontTitle = "fontTitle";
    public static final int[] innerSeparators = {0, 1, 2, 3};  // positions in a "code~label~..." record
    public static final String ivLength = "12";
    public static final String keyFont = "keyFont";
    public static final String notificationsKey = "notificationsKey";
    public static final String[] outerSeparators = {"~"};  // between the fields of a record
    public static final String passwordFont = "passwordFont";
    public static final String prefsName = "prefsName";
    public static final String primaryFont = "primaryFont";
    public static final String[] recordDelimiters = {"~"};  // between the fields of a record
    public static final String savedAccountsKey = "savedAccountsKey";
    public static final String secondaryFont = "secondaryFont";
    public static final String sharedPrefsName = "sharedPrefsName";
    public static final String tagLength = "16";
    public static final String termsUrl = MyBankApp.termsConditions;
    public static final String textFont = "textFont";
    public static final String titleFont = "titleFont";
    public static final String tokenKey = "tokenKey";
    public static final String userKey = "userKey";

    public static void savePreference(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        savePreference(context, key, value);
    }

    public static void saveConfig(Context context, String key, String value) {
        savePreference(context, key, value);
    }

    public static void saveToPrefs(Context context, String key, String value) {
        savePreference(context, key, value);
    }

    public static void saveValue(Context context, String key, String value) {
        savePreference(context, key, value);
    }

    public static void saveToPreferences(Context context, String key, String value) {
        savePreference(context, key, value);
    }

    public static void savePreference(String key, boolean value, Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void saveBooleanPreference(String key, boolean value, Context context) {
        savePreference(key, value, context);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        savePreference(key, value, context);
    }

    public static void removePreference(Context context, String key) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void removeValue(Context context, String key) {
        removePreference(context, key);
    }
}

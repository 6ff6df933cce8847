package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a server reply: {"statusCode", "errorCode", "message", "data"}. data is a JSON object on
 * success (its fields are read with getField) and the message text on a refusal. The screens read
 * the same four keys under many getter names; each name is a one-line call to the getter of its key.
 */
public class ResponseParser {

    public final JSONObject reply;
    /** The fields of the data object; empty when data is text. */
    public final RequestParams fields;

    public ResponseParser(String response) throws JSONException {
        reply = new JSONObject(response);
        Object data = JsonParser.convert(reply.opt("data"));
        fields = data instanceof RequestParams ? (RequestParams) data : new RequestParams();
    }

    public String getStatusCode() {
        return reply.optString("statusCode");
    }

    public String getErrorCode() {
        return reply.optString("errorCode");
    }

    public String getMessage() {
        return reply.optString("message");
    }

    public String getData() {
        return reply.optString("data");
    }

    /** A status code and no error code: the server processed the request. */
    public boolean isSuccess() {
        return getStatusCode().length() != 0 && getErrorCode().length() == 0;
    }

    /** The values under key in the data object. */
    public ResponseField getField(String key) {
        Object value = fields.get(key);
        if (value instanceof ResponseField) {
            return (ResponseField) value;
        }
        ResponseField field = new ResponseField();
        field.text = value == null ? "" : value.toString();
        if (field.text.length() != 0) {
            field.add(field.text);
        }
        return field;
    }

    public String getValue(String key) {
        return ResponseField.getValue(getField(key));
    }

    /** Stores the login reply's account details, banners and picture for the dashboard and drawer. */
    public void persist(Context context) {
        AppConstants.savePreference(context, AppConstants.PREF_ACCOUNTS, AppUtils.encryptAesGcm(getValue("accounts")));
        AppConstants.savePreference(context, AppConstants.PREF_BANNERS, AppUtils.encryptAesGcm(getValue("banners")));
        AppConstants.savePreference(context, AppConstants.PREF_USER_PIC, AppUtils.encryptAesGcm(getValue("userPic")));
    }

    public void saveDetails(Context context) {
        persist(context);
    }

    public ResponseField getList(String key) {
        return getField(key);
    }

    public String getFieldValue(String key) {
        return getValue(key);
    }

    public String getSessionId() {
        return getValue("sessionId");
    }

    public String getCustomerName() {
        return getValue("customerName");
    }

    public String getCustomerId() {
        return getValue("customerId");
    }

    public String getAccountNumber() {
        return getValue("accountNumber");
    }

    public String getAccountType() {
        return getValue("accountType");
    }

    public String getMobileNumber() {
        return getValue("mobileNumber");
    }

    public String getEmail() {
        return getValue("email");
    }

    public String getEmailId() {
        return getEmail();
    }

    public String getLastLogin() {
        return getValue("lastLogin");
    }

    public String getFingerprintFlag() {
        return getValue("fingerprintFlag");
    }

    public String getForceChangeFlag() {
        return getValue("forceChangeFlag");
    }

    public String getForceChangeMpinFlag() {
        return getForceChangeFlag();
    }

    public String getResponseCode() {
        return getStatusCode();
    }

    public String getStatus() {
        return getStatusCode();
    }

    public String getSubCode() {
        return getErrorCode();
    }

    public String getResponseData() {
        return getData();
    }

    public String getBody() {
        return getData();
    }

    public String getStatusMessage() {
        return getMessage();
    }

    public String getResponseMessage() {
        return getMessage();
    }

    public String getDisplayMessage() {
        return getMessage();
    }

    public String getPrimaryMessage() {
        return getMessage();
    }

    public String getSecondaryMessage() {
        return getMessage();
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getErrorText() {
        return getMessage();
    }

    public String getErrorDetail() {
        return getMessage();
    }

    public String getErrorDescription() {
        return getMessage();
    }

    public String getPrimaryError() {
        return getMessage();
    }

    public String getSecondaryError() {
        return getMessage();
    }

    public String getError() {
        return getMessage();
    }

    public String getDescription() {
        return getMessage();
    }

    public String getResponseDescription() {
        return getMessage();
    }

    public String getDetail() {
        return getMessage();
    }

    public String getDetails() {
        return getMessage();
    }

    public String getReason() {
        return getMessage();
    }

    public String getRawMessage() {
        return getMessage();
    }

    public String getResponseBody() {
        return getMessage();
    }

    public String getServerMessage() {
        return getMessage();
    }

    public String getInfo() {
        return getMessage();
    }

    public String getFallback() {
        return getMessage();
    }

    public String getAltMessage() {
        return getMessage();
    }

    public String getAltData() {
        return getMessage();
    }

    /** The beneficiaries listed under key: each object gives its name and accountNumber, a plain value its account number. */
    public ArrayList<BeneficiaryItem> parseList(String key) {
        ArrayList<BeneficiaryItem> list = new ArrayList<>();
        for (Object item : getField(key)) {
            if (item instanceof ResponseMap) {
                ResponseMap map = (ResponseMap) item;
                list.add(new BeneficiaryItem((String) map.get("name"), (String) map.get("accountNumber")));
            } else {
                list.add(new BeneficiaryItem("", String.valueOf(item)));
            }
        }
        return list;
    }
}

/* Stands in for the bank's server: one handler per service code the app sends (the app's own tokens). */
package bank;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request: the RequestFactory fields (serviceCode, sessionId, userId, deviceId, appVersion, channel)
 * plus the screen's tokens. Reply: {"statusCode", "errorCode", "message", "data"} as the app's
 * ResponseParser reads it; data is an object on success and the message text on a refusal.
 */
final class Services {

    interface Handler {
        /** customer: the session's customer (null for services used before login). */
        JSONObject handle(Bank bank, JSONObject customer, JSONObject request) throws JSONException;
    }

    static final Map<String, Handler> BEFORE_LOGIN = new HashMap<>();
    static final Map<String, Handler> SIGNED_IN = new HashMap<>();

    static {
        BEFORE_LOGIN.put("loginParams0", Services::login);        // LoginActivity.submitLogin
        SIGNED_IN.put("balanceEnquiry0", Services::balance);      // DashboardActivity.sendServiceRequest (view_balance)
        SIGNED_IN.put("-88178440371996", Services::logout);       // NavigationDrawerActivity logout (StringTables.stringArrayLowerQ[0])
    }

    static JSONObject dispatch(Bank bank, JSONObject request) throws JSONException {
        String code = request.optString("serviceCode");
        if (BEFORE_LOGIN.containsKey(code)) {
            return BEFORE_LOGIN.get(code).handle(bank, null, request);
        }
        if (!SIGNED_IN.containsKey(code)) {
            return refuse("01", "Service not available");
        }
        JSONObject customer = bank.session(request);
        return customer == null ? refuse("98", "Session expired, please login again")
                : SIGNED_IN.get(code).handle(bank, customer, request);
    }

    static JSONObject ok(String message, JSONObject data) throws JSONException {
        return new JSONObject().put("statusCode", "00").put("errorCode", "").put("message", message).put("data", data);
    }

    static JSONObject refuse(String code, String message) throws JSONException {
        return new JSONObject().put("statusCode", code).put("errorCode", code).put("message", message).put("data", message);
    }

    /** loginParams1 = user id, loginParams2 = MPIN. */
    static JSONObject login(Bank bank, JSONObject none, JSONObject request) throws JSONException {
        JSONObject customer = bank.customer(request.optString("loginParams1"));
        if (customer == null || !customer.getString("mpin").equals(request.optString("loginParams2"))) {
            return refuse("98", "Invalid user ID or MPIN");
        }
        JSONArray numbers = new JSONArray();
        JSONArray details = new JSONArray();
        JSONArray accounts = customer.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.getJSONObject(i);
            numbers.put(a.getString("number"));
            // account keys read by DashboardActivity: number, name, currency, type, iban
            details.put(new JSONObject().put("-47402020863772", a.getString("number")).put("-47509395046172", a.getString("name"))
                    .put("-47616769228572", a.getString("currency")).put("-47724143410972", a.getString("type"))
                    .put("-47831517593372", a.getString("iban")));
        }
        JSONObject data = new JSONObject()
                .put("sessionId", bank.openSession(customer))
                .put("customerName", customer.getString("name"))
                .put("customerId", customer.getString("customerId"))
                .put("accountNumber", accounts.getJSONObject(0).getString("number"))
                .put("accountType", accounts.getJSONObject(0).getString("type"))
                .put("mobileNumber", customer.getString("mobile"))
                .put("email", customer.getString("email"))
                .put("lastLogin", customer.getString("lastLogin"))
                .put("fingerprintFlag", customer.getBoolean("fingerprint") ? "-75134624694044" : "")
                .put("forceChangeFlag", customer.getBoolean("forceChangeMpin") ? "-75143214628636" : "")
                .put("-75151804563228", numbers)      // account list LoginActivity checks for size
                .put("-75345078091548", numbers)      // account list LoginActivity stores
                .put("-75538351619868", new JSONArray()) // mandatory list
                .put("accounts", details)
                .put("banners", new JSONArray())
                .put("userPic", "");
        customer.put("lastLogin", Bank.now());
        return ok("Login successful", data);
    }

    /** accountNumber0 = one of the session's accounts; answers its balance under the key DashboardActivity reads. */
    static JSONObject balance(Bank bank, JSONObject customer, JSONObject request) throws JSONException {
        JSONObject account = bank.account(customer, request.optString("accountNumber0"));
        if (account == null) {
            return refuse("01", "Account not found");
        }
        String balance = new BigDecimal(account.getString("balance")).setScale(2).toPlainString();
        return ok("Balance enquiry successful", new JSONObject().put("-47977546481436", balance));
    }

    static JSONObject logout(Bank bank, JSONObject customer, JSONObject request) throws JSONException {
        bank.sessions.remove(request.optString("sessionId"));
        return ok("Logged out successfully", new JSONObject());
    }
}

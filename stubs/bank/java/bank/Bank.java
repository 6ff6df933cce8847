/* Stands in for the bank's server: the in-memory bank it keeps, seeded from stubs/bank/bank-data.json. */
package bank;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Customers, accounts and reference data (the seeded JSON, changed in place), sessions and the requests received. */
public final class Bank {

    public final JSONObject data;
    public final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();
    public final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());

    Bank(JSONObject data) {
        this.data = data;
    }

    static Bank load(Path file) throws IOException, JSONException {
        return new Bank(new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
    }

    public JSONObject customer(String userId) throws JSONException {
        JSONArray customers = data.getJSONArray("customers");
        for (int i = 0; i < customers.length(); i++) {
            if (customers.getJSONObject(i).getString("userId").equals(userId)) {
                return customers.getJSONObject(i);
            }
        }
        return null;
    }

    /** The customer's account with this number, or null. */
    public JSONObject account(JSONObject customer, String number) throws JSONException {
        JSONArray accounts = customer.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getString("number").equals(number)) {
                return accounts.getJSONObject(i);
            }
        }
        return null;
    }

    String openSession(JSONObject customer) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, customer);
        return id;
    }

    /** The customer signed in under the request's session id, or null. */
    JSONObject session(JSONObject request) {
        return sessions.get(request.optString("sessionId"));
    }

    static String now() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
    }
}

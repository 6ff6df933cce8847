package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.MyBankApp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one request: shows a progress dialog, POSTs the JSON payload to the app's server URL on a
 * background thread and hands the reply text to the screen on the main thread. A timeout answers
 * the statusCode_TIMEDOUT text, any other failure an empty string. The screen sets one of the
 * callback fields and dismisses progressDialog itself.
 */
public class RequestTask {

    public static int timeoutMillis = 30000;

    public ResponseCallback2 callback, activity, context, listener, responseCallback;
    public ProgressDialog progressDialog, dialog;
    public final Context host;

    public RequestTask(Context host) {
        this.host = host;
    }

    public void setActivity(ResponseCallback2 activity) {
        this.activity = activity;
    }

    public void attach(ResponseCallback2 activity) {
        setActivity(activity);
    }

    public void execute(String payload) {
        progressDialog = dialog = ProgressDialog.show(host, null, null);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String reply;
            try {
                reply = post(payload);
            } catch (SocketTimeoutException e) {
                reply = host.getString(R.string.statusCode_TIMEDOUT);
            } catch (Exception e) {
                reply = "";
            }
            String result = reply;
            main.post(() -> deliver(result));
        }).start();
    }

    public void send(String payload) {
        execute(payload);
    }

    public void sendRequest(String payload) {
        execute(payload);
    }

    void deliver(String reply) {
        ResponseCallback2 target = callback != null ? callback : activity != null ? activity
                : context != null ? context : listener != null ? listener : responseCallback;
        target.onResponse(reply);
    }

    static String post(String payload) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(MyBankApp.storedUrl).openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}

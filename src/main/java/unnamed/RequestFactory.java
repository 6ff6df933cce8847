package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Starts each request: the service code plus the session, user, device, app version and channel
 * stored in preferences. create holds the code; the other names call it.
 */
public class RequestFactory {

    public static RequestParams create(Context context, String serviceCode) {
        SharedPreferences prefs = context.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
        RequestParams params = new RequestParams();
        params.put("serviceCode", serviceCode);
        params.put("sessionId", StringUtils.nullToEmpty(AppUtils.decryptAesGcm(prefs.getString(AppConstants.KEY_SESSION_ID, ""))));
        params.put("userId", StringUtils.nullToEmpty(AppUtils.decryptAesGcm(prefs.getString(AppConstants.KEY_USER_ID, ""))));
        params.put("deviceId", StringUtils.nullToEmpty(AppUtils.decryptAesGcm(prefs.getString(AppConstants.KEY_DEVICE_ID, ""))));
        params.put("appVersion", StringUtils.nullToEmpty(AppUtils.decryptAesGcm(prefs.getString(AppConstants.KEY_APP_VERSION, ""))));
        params.put("channel", StringUtils.nullToEmpty(AppUtils.decryptAesGcm(prefs.getString(AppConstants.KEY_CHANNEL, ""))));
        return params;
    }

    public static RequestParams createParams(Context context, String serviceCode) {
        return create(context, serviceCode);
    }

    public static RequestParams createRequest(Context context, String serviceCode) {
        return create(context, serviceCode);
    }

    public static RequestParams buildRequest(Context context, String serviceCode) {
        return create(context, serviceCode);
    }

    public static RequestParams build(Context context, String serviceCode) {
        return create(context, serviceCode);
    }
}

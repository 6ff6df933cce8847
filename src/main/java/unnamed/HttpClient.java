package unnamed;

import android.content.Context;

/** The HTTP client image loads go through; built per context by OkHttpClientFactory. */
public class HttpClient {
    public final Context context;

    public HttpClient(Context context) {
        this.context = context;
    }
}

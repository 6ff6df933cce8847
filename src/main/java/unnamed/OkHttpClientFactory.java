package unnamed;

import android.content.Context;

/** Builds the HTTP client of the Glide module. */
public class OkHttpClientFactory {
    public final Context context;

    public OkHttpClientFactory(Context context) {
        this.context = context;
    }

    public HttpClient create() {
        return new HttpClient(context);
    }
}

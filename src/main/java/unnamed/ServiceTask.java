package unnamed;

import android.content.Context;

/**
 * A RequestTask whose reply goes to a TaskCallback (the drawer's logout request).
 */
public class ServiceTask extends RequestTask {

    public TaskCallback callback;

    public ServiceTask(Context host) {
        super(host);
    }

    @Override
    void deliver(String reply) {
        callback.handleResponse(reply);
    }
}

package unnamed;

/**
 * Receives the reply text of a ServiceTask.
 */
public interface TaskCallback {
    void handleResponse(String response);
}

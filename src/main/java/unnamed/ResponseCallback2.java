package unnamed;

/**
 * Receives the reply text of a RequestTask, which calls onResponse. Screens implement it under one
 * of the names below; each default passes the reply on to the next name, so the reply reaches the
 * one a screen overrides. handleResponse comes last because the drawer screens already declare it
 * for TaskCallback.
 */
public interface ResponseCallback2 {

    default void onResponse(String response) {
        handleResponse2(response);
    }

    default void handleResponse2(String response) {
        onServerResponse(response);
    }

    default void onServerResponse(String response) {
        handleServerResponse(response);
    }

    default void handleServerResponse(String response) {
        showError(response);
    }

    default void showError(String response) {
        handleError(response);
    }

    default void handleError(String response) {
        onError(response);
    }

    default void onError(String response) {
        handleResponse(response);
    }

    default void handleResponse(String response) {
    }
}

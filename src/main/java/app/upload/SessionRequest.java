package app.upload;

import app.referrer.EventSink;

/**
 * Sends the user's feedback text to the app's server. The server address is a hidden string and there is no network in
 * this build, so nothing is sent and the sink hears nothing.
 */
public final class SessionRequest {
    public final Object apiClient;
    public final String message;

    public SessionRequest(Object apiClient, String message) {
        this.apiClient = apiClient;
        this.message = message;
    }

    public void enqueue(EventSink sink) {
    }
}

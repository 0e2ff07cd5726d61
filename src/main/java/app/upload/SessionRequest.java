package app.upload;

import app.referrer.EventSink;
import events.Event;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the user's feedback text to the app's server. The server address is a hidden string: the feedback.endpoint
 * setting (a system property) points the client at a local endpoint instead (stubs/feedback/LocalFeedbackEndpoint);
 * without it nothing is sent. The sink hears the endpoint's answer (its body, with the status code and message) or the failure.
 */
public final class SessionRequest {
    public final Object apiClient;
    public final String message;

    public SessionRequest(Object apiClient, String message) {
        this.apiClient = apiClient;
        this.message = message;
    }

    public void enqueue(EventSink sink) {
        String address = System.getProperty("feedback.endpoint");
        if (address == null) {
            return;
        }
        Request request = new Request.Builder().url(address).post(RequestBody.create(message, MediaType.get("text/plain; charset=utf-8"))).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sink.logEvent(new Event(e.getClass().getSimpleName(), String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (response) {
                    sink.logEventWithParams(response.body().string(), new Event(String.valueOf(response.code()), response.message()));
                }
            }
        });
    }
}

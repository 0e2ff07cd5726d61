package app.upload;

import java.util.List;

import okhttp3.OkHttpClient;

// One upload of stored events (TaskRunner case 12). The upload server's address, header and body format are hidden strings
// (not in the app), so the address is blank and TaskRunner sends nothing.
public final class BatchRequest {
    public final OkHttpClient client;
    public final List items;

    public BatchRequest(OkHttpClient client, List items) {
        this.client = client;
        this.items = items;
    }

    public String getUrl() {
        return "";
    }

    public String getHeaderValue() {
        return "";
    }

    public String getBody() {
        return String.valueOf(this.items);
    }
}

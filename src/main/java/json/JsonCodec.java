package json;

import com.google.gson.Gson;

// JSON of the app's stored lists (Gson).
public final class JsonCodec {
    private final Gson gson = new Gson();

    public final <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}

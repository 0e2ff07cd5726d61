package messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

// Stand-in for Firebase messaging's preference-backed queue: the items TaskRunner writes out, joined by the separator, under queueName.
public final class ObserveCallable {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String queueName;
    public final String separator;

    public ObserveCallable(SharedPreferences preferences, String queueName, String separator) {
        this.preferences = preferences;
        this.queueName = queueName;
        this.separator = separator;
    }
}

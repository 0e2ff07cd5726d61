package app.result;

import android.util.Log;

import events.Event;

// Hears how the feedback upload went; written to Logcat.
public final class SendResult implements paging.PagedDataSourceFactory {
    @Override
    public void logEvent(Event event) {
        Log.i("SendResult", String.valueOf(event));
    }

    @Override
    public void logEventWithParams(String params, Event event) {
        Log.i("SendResult", params + " " + event);
    }
}

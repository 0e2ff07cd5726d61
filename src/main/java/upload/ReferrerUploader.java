package upload;

import android.content.Context;

import app.referrer.EventSink;

/**
 * Sends the install referrer and the campaign values to the app's attribution server. The server address is a hidden
 * string and there is no network in this build, so nothing is sent and the sink hears nothing (the referrer stays
 * unsent and is tried again at the next start).
 */
public final class ReferrerUploader {
    public final Context context;
    public final String referrer;
    public final boolean sendEvents;
    public final String installReferrer;

    public ReferrerUploader(Context context, String referrer, boolean sendEvents, String installReferrer) {
        this.context = context;
        this.referrer = referrer;
        this.sendEvents = sendEvents;
        this.installReferrer = installReferrer;
    }

    public void upload(EventSink sink) {
    }
}

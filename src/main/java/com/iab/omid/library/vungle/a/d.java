/*
 * Watches system settings and reports the music-stream volume, normalized by the injected
 * normalizer, to the injected reporter, but only when it differs from the last reported value.
 * Calling a() takes and reports a first reading and starts observing, and b() stops observing.
 * Field e holds the last reported value, which a(), onChange and the comparison all share.
 */
package com.iab.omid.library.vungle.a;

import app.db.util.CommonUtils;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class d extends ContentObserver {
    private final AudioManager b;
    private final c d;
    private final Context a;
    private final a c;
    private float e;

    public d(Handler handler, Context context, a volumeNormalizer, c volumeReporter) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService(CommonUtils.decodeConstant(""));
        this.c = volumeNormalizer;
        this.d = volumeReporter;
    }

    /**
     * The float comparison is exact, so any change in the normalized value counts, however small.
     */
    private boolean a(float volume) {
        return volume != e;
    }

    private float c() {
        // Stream 3 is the music stream
        int streamVolume = b.getStreamVolume(3);
        int streamMaxVolume = b.getStreamMaxVolume(3);
        return c.a(streamVolume, streamMaxVolume);
    }

    private void d() {
        d.a(e);
    }

    public void a() {
        e = c();
        d();
        a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void b() {
        a.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float normalizedVolume = c();
        // Observing all of Settings.System with descendants means any settings change, not only
        // volume, triggers onChange, so this check keeps unrelated changes from producing
        // duplicate reports.
        if (a(normalizedVolume)) {
            e = normalizedVolume;
            d();
        }
    }
}

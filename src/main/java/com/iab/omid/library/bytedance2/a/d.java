/*
 * Watches system settings and reports the music stream volume to a listener, normalized by the
 * given object, only when it differs from the last reported value. a() samples and reports the
 * current volume before registering, so the listener gets an initial value; b() unregisters. Field
 * e holds the last reported volume and is updated only in a() and onChange.
 */
package com.iab.omid.library.bytedance2.a;

import app.db.util.CommonUtils;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class d extends ContentObserver {

    private final Context a;
    private final AudioManager b;
    private final a c;
    private final c d;
    private float e;

    public d(Handler handler, Context context, a normalizer, c listener) {
        super(handler);

        this.a = context;
        b = (AudioManager) context.getSystemService(CommonUtils.decodeConstant(""));
        this.c = normalizer;
        this.d = listener;
    }

    private boolean a(float newVolume) {
        return newVolume != e;
    }

    private float c() {
        int currentVolume = b.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = b.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return c.a(currentVolume, maxVolume);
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

        float newVolume = c();

        // Any system setting change triggers onChange, so an unchanged volume is filtered out here
        // to avoid duplicate reports.
        if (a(newVolume)) {
            e = newVolume;
            d();
        }
    }

}

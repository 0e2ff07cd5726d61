/*
 * Watches system settings for changes and reports the music-stream volume to a listener after
 * converting it with a normalizer. The listener hears only values that differ from the last one
 * reported. c() must run first: it seeds the stored value, reports it once, and registers the
 * observer. d() unregisters it. Each onChange recomputes the volume and calls the listener only
 * when it changed.
 */
package com.iab.omid.library.applovin.devicevolume;

import app.db.util.CommonUtils;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class d extends ContentObserver {
    private final AudioManager b;
    private final Context a;
    private float e;
    private final c d;
    private final a c;

    public d(Handler handler, Context context, a volumeNormalizer, c volumeListener) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService(CommonUtils.decodeConstant(""));
        this.c = volumeNormalizer;
        this.d = volumeListener;
    }

    private float a() {
        // Stream 3 is AudioManager.STREAM_MUSIC.
        int streamVolume = this.b.getStreamVolume(3);
        int streamMaxVolume = this.b.getStreamMaxVolume(3);
        return this.c.a(streamVolume, streamMaxVolume);
    }

    private boolean a(float f) {
        // Exact float comparison, so any change in the normalized value counts as a change.
        return f != this.e;
    }

    private void b() {
        this.d.a(this.e);
    }

    public void c() {
        this.e = a();
        b();
        // Passing true for descendants means a change under any Settings.System URI triggers
        // onChange, not only volume changes.
        this.a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void d() {
        this.a.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean z) {
        super.onChange(z);
        float volume = a();
        if (a(volume)) {
            this.e = volume;
            b();
        }
    }
}

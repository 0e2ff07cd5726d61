/*
 * Reports the media volume to a callback and re-reports it whenever system settings change. c()
 * reads and reports the current level before it registers the observer. Each onChange then
 * re-reads the level and reports only when it differs from the cached value in e, and d()
 * unregisters. Raw level and maximum for stream 3 come from AudioManager and go to this.c.a, whose
 * return is the reported value.
 */
package com.iab.omid.library.ironsrc.devicevolume;

import app.db.util.CommonUtils;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * 媒体音量变更观察者
 */
public final class d extends ContentObserver {
    /**
     * 上下文
     */
    private final Context a;
    /**
     * 音频管理
     */
    private final AudioManager b;
    /**
     * 音量计算
     */
    private final a c;
    /**
     * 音量回调
     */
    private final c d;
    /**
     * 音量
     */
    private float e;

    public d(Handler handler, Context context, a calculator, c callback) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService(CommonUtils.decodeConstant(""));
        this.c = calculator;
        this.d = callback;
    }

    private float a() {
        int streamVolume = this.b.getStreamVolume(3);
        int maxVolume = this.b.getStreamMaxVolume(3);
        return this.c.a(streamVolume, maxVolume);
    }

    private boolean a(float currentVolume) {
        return currentVolume != this.e;
    }

    private void b() {
        this.d.a(this.e);
    }

    /**
     * 注册监听器
     */
    public final void c() {
        this.e = this.a();
        this.b();
        // Registering for all descendants of Settings.System.CONTENT_URI means unrelated setting
        // changes also fire onChange. The comparison in a(float) filters those out.
        this.a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    /**
     * 注销监听器
     */
    public final void d() {
        this.a.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public final void onChange(boolean selfChange) {
        float newVolume;
        super.onChange(selfChange);
        // The cached value is updated before b() runs, so the callback always receives the new
        // level. An equal float reading is dropped without a callback.
        if (this.a(newVolume = this.a())) {
            this.e = newVolume;
            this.b();
        }
    }
}

/*
 * Reports the media-stream volume to a listener and repeats the report whenever a system-settings
 * change moves that volume. start() reads the volume, reports it, then registers for changes.
 * onChange() reads it again and reports it only if it differs from lastVolume. stop() unregisters.
 * The float is produced by volumeSource.a from the current and maximum stream volume.
 */
package com.iab.omid.library.mmadbridge.devicevolume;

import app.db.util.CommonUtils;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final a volumeSource;
    private final c volumeListener;
    /**
     * The last value passed to volumeListener. It stays 0.0f until start() runs and is updated
     * only when a new reading differs.
     */
    private float lastVolume;

    public VolumeObserver(Handler handler, Context context, a volumeSource, c volumeListener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(CommonUtils.decodeConstant(""));
        this.volumeSource = volumeSource;
        this.volumeListener = volumeListener;
    }

    // Stream 3 is AudioManager.STREAM_MUSIC.
    private float readVolume() {
        int streamVolume = this.audioManager.getStreamVolume(3);
        int streamMaxVolume = this.audioManager.getStreamMaxVolume(3);
        return this.volumeSource.a(streamVolume, streamMaxVolume);
    }

    private boolean hasChanged(float volume) {
        return volume != this.lastVolume;
    }

    private void notifyListener() {
        this.volumeListener.a(this.lastVolume);
    }

    public void start() {
        // The first reading is sent even though nothing has changed, so the listener has a value
        // before any settings change arrives.
        this.lastVolume = readVolume();
        notifyListener();
        // Passing true also covers every URI under Settings.System, so unrelated settings fire
        // onChange. hasChanged filters those out.
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stop() {
        this.context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = readVolume();
        // The float comparison is exact, so any change in the result of volumeSource.a counts,
        // however small.
        if (hasChanged(volume)) {
            this.lastVolume = volume;
            notifyListener();
        }
    }
}

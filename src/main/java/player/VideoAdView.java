/*
 * Runs video ad playback for a VideoAdPresenter and reports what happens to it. The constructor
 * registers this view as the widget's prepared and error listener. playFromFile starts the video,
 * and onPrepared keeps the MediaPlayer, applies the mute state and reports the duration, while a
 * ProgressRunnable posted on a main-thread Handler tracks progress. The presenter must be set
 * through setPresenter before any player callback, because onError and onPrepared use it directly.
 * Pausing, resetting and closing each remove pending progress callbacks.
 */
package player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.vungle.warren.VungleLogger;
import com.vungle.warren.utility.ViewUtility;

import app.db.util.CommonUtils;
import config.AdConfig;
import config.SyncState;
import contract.AdPlayerView;
import contract.AdPresenter;
import log.LogTags;
import model.Report;
import presentation.VideoAdPresenter;

import java.io.File;
import java.util.Locale;

public final class VideoAdView extends AdManager implements AdPlayerView, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    public VideoAdPresenter presenter;
    public ProgressRunnable progressTask;

    /**
     * Set in onPrepared and cleared by resetWithUrl.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper, so progress callbacks run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Once true it stays true: playFromFile ORs it with its own mute argument.
     */
    public boolean muted = false;
    public boolean ctaEnabled = false;

    public VideoAdView(@NonNull Context context, @NonNull AdWidget widget, @NonNull SyncState syncState, @NonNull AdConfig adConfig) {
        super(context, widget, syncState, adConfig);
        // No-op item click listener
        AdWidget.OnItemClickListener itemClickListener = new AdWidget.OnItemClickListener() {};
        this.adWidget.setOnItemClickListener(itemClickListener);
        this.adWidget.setOnPreparedListener(this);
        this.adWidget.setOnErrorListener(this);
    }

    @Override
    public boolean isPlaying() {
        return this.adWidget.videoView.isPlaying();
    }

    @Override
    public void close() {
        super.close();
        // Passing null removes every callback and message on this handler, so no progress update
        // runs after the view closes.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Builds "<what text>:<extra text>". The what codes 1 and 100 and the extra codes -1010,
        // -1007, -1004, -110 and 200 are MediaPlayer's MEDIA_ERROR values, each with its own text,
        // and any other code gets a default text.
        StringBuilder errorDetails = new StringBuilder(30);
        switch (what) {
            case 1:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
            case 100:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
            default:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
        }
        errorDetails.append(':');
        switch (extra) {
            case -1010:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
            case -1007:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
            case -1004:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
            case -110:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
            case 200:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
            default:
                errorDetails.append(CommonUtils.decodeConstant(""));
                break;
        }
        VideoAdPresenter adPresenter = this.presenter;
        String errorMessage = errorDetails.toString();
        Report report = adPresenter.report;
        // The append holds the report's lock, so it cannot interleave with other code that
        // synchronizes on the same report.
        synchronized (report) {
            report.errors.add(errorMessage);
        }
        adPresenter.repository.save(adPresenter.report, adPresenter.saveListener, true);
        adPresenter.reportError(27);
        // A fallback is tried only if none has been loaded yet and the ad has a non-empty fallback
        // URL; an error during the fallback therefore reports error 10 and closes the view.
        if (!adPresenter.fallbackLoaded && !TextUtils.isEmpty(adPresenter.advertisement.fallbackUrl)) {
            adPresenter.loadFallback();
        } else {
            adPresenter.reportError(10);
            adPresenter.adView.close();
        }
        VungleLogger.w1R(LogTags.build(VideoAdPresenter.class, new StringBuilder(), ""),
                CommonUtils.decodeConstant("") + errorMessage);
        // Returning true marks the error as handled, so MediaPlayer does not then call the
        // completion listener.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        if (mediaPlayer != null) {
            try {
                float volume = this.muted ? 0.0f : 1.0f;
                this.mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException unused) {
                CommonUtils.decodeConstant("");
            }
        }
        // Replaces any earlier completion listener: it stops progress updates and reports the
        // duration as both position and total, so the presenter sees playback at 100%.
        this.adWidget.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer completedPlayer) {
                CommonUtils.decodeConstant("");
                VideoAdView videoAdView = VideoAdView.this;
                if (videoAdView.progressTask != null) {
                    videoAdView.handler.removeCallbacks(videoAdView.progressTask);
                }
                VideoAdView.this.presenter.onProgress(completedPlayer.getDuration(), completedPlayer.getDuration());
            }
        });
        VideoAdPresenter adPresenter = this.presenter;
        getCurrentPosition();
        // The duration comes in milliseconds and is reported as a whole number.
        float duration = (float) mediaPlayer.getDuration();
        adPresenter.trackEvent(CommonUtils.decodeConstant(""),
                String.format(Locale.ENGLISH, CommonUtils.decodeConstant(""), Integer.valueOf((int) duration)));
        this.progressTask = new ProgressRunnable(this);
        this.handler.post(this.progressTask);
    }

    @Override
    public void setCtaState(boolean z, boolean z2) {
        this.ctaEnabled = z2;
        // The CTA is enabled only when both flags are true; for example, (true, false) disables it
        // and stores false.
        this.adWidget.setCtaEnabled(z && z2);
    }

    @Override
    public void setPresenter(@NonNull AdPresenter adPresenter) {
        this.presenter = (VideoAdPresenter) adPresenter;
    }

    @Override
    public void resetWithUrl(@NonNull String str) {
        // Stops the video, drops the progress callback and forgets the player, so that no callback
        // keeps acting on the old video.
        this.adWidget.videoView.stopPlayback();
        this.adWidget.showUrl(str);
        this.handler.removeCallbacks(this.progressTask);
        this.mediaPlayer = null;
    }

    @Override
    public void playFromFile(@NonNull File file, boolean z, int i) {
        // Example: if muted is already true and z is false, z becomes true and the video plays
        // muted.
        if (this.muted || z) {
            z = true;
        }
        this.muted = z;
        this.progressTask = new ProgressRunnable(this);
        this.handler.post(this.progressTask);
        AdWidget widget = this.adWidget;
        Uri uri = Uri.fromFile(file);
        widget.videoLayout.setVisibility(View.VISIBLE);
        widget.videoView.setVideoURI(uri);
        // Shows the privacy icon and the progress bar over the video area.
        Bitmap bitmap = ViewUtility.QG(ViewUtility.Asset.privacy, widget.getContext());
        widget.privacyView.setImageBitmap(bitmap);
        widget.privacyView.setVisibility(View.VISIBLE);
        widget.progressBar.setVisibility(View.VISIBLE);
        widget.progressBar.setMax(widget.videoView.getDuration());
        if (!widget.videoView.isPlaying()) {
            widget.videoView.requestFocus();
            // The widget keeps the start position so that it can seek there once the player is
            // prepared.
            widget.startPosition = i;
            // Older platforms seek here; newer ones seek once the player is prepared
            if (Build.VERSION.SDK_INT < 26) {
                widget.videoView.seekTo(i);
            }
            widget.videoView.start();
        }
        widget.videoView.isPlaying();
        this.adWidget.setMuted(this.muted);
        // The presenter is told only about muting, not about an unmuted start.
        if (this.muted) {
            this.presenter.onMuteChanged(true);
        }
    }

    @Override
    public void pausePlayback() {
        this.adWidget.videoView.pause();
        // progressTask stays null until playFromFile or onPrepared runs, so a pause before either
        // of them has no callback to remove.
        if (this.progressTask != null) {
            this.handler.removeCallbacks(this.progressTask);
        }
    }

    @Override
    public int getCurrentPosition() {
        return this.adWidget.getCurrentVideoPosition();
    }
}

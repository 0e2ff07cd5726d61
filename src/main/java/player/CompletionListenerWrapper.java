/*
 * Passes a media player's completion on to the widget's own completion listener, if one is set,
 * and then always disables the widget's control view.
 */
package player;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper implements MediaPlayer.OnCompletionListener {

    public final AdWidget widget;

    public CompletionListenerWrapper(AdWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.widget.completionListener != null) {
            this.widget.completionListener.onCompletion(mediaPlayer);
        }
        this.widget.controlView.setEnabled(false);
    }
}

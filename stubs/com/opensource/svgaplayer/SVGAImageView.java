// Stand-in for SVGAPlayer's SVGAImageView (not served by any registry): an ImageView that plays nothing. startAnimation()
// calls the callback's onFinished after the video item's length x max(1, loops) (one second when no item is set).
// (Written by charts; rewritten by screens after screens overwrote it by mistake, from charts' description.)
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private int loops;
    private boolean animating;

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        removeCallbacks(finish);
        animating = true;
        long length = videoItem != null ? videoItem.getDurationMillis() : 1000L;
        postDelayed(finish, length * Math.max(1, loops));
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
    }

    public void stopAnimation() {
        stopAnimation(false);
    }
}

// Stand-in for SVGAPlayer's SVGAImageView (not served by any registry): an ImageView that plays nothing. startAnimation()
// calls the callback's onFinished after the video item's length x max(1, loops) (one second when no item is set). A view
// whose layout names an app:source starts it once attached.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Runs a timer in place of playback and reports its end to the callback.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private int loops;
    private boolean animating;
    private String source;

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
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("source".equals(attrs.getAttributeName(i))) {
                source = attrs.getAttributeValue(i);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (source != null) {
            new SVGAParser(getContext()).decodeFromAssets(source, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity item) {
                    setVideoItem(item);
                    startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        }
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
        // Zero or fewer loops give one pass here; the library repeats those without end.
        postDelayed(finish, length * Math.max(1, loops));
    }

    /**
     * The clear flag is ignored, unlike the library, which then drops the shown frame.
     */
    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
    }

    public void stopAnimation() {
        stopAnimation(false);
    }
}

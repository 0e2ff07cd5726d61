/*
 * Full-screen dialog, which cannot be canceled, that plays an SVGA animation from the app's assets
 * and closes itself when playback ends. Factory puts the loop count and asset name in the
 * arguments and attaches a VideoCallback. onCreate reads the arguments back, initViews decodes the
 * asset and starts playback, onPause halts playback, and onResume restarts it. The stopped flag
 * links these steps: onFinished dismisses only while stopped is false, and onPause sets stopped
 * before halting, so that stop does not close the dialog. Every dismissal reports to the callback
 * through onDismissed.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.taldaren.heartratepro.manage.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.base.BindingDialogFragment;
import app.binding.VideoDialogBinding;
import app.db.util.CommonUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import kotlin.jvm.internal.Intrinsics;

public class VideoDialogFragment extends BindingDialogFragment<VideoDialogBinding> {
    public static final String ARG_LOOPS = CommonUtils.decodeConstant("");
    public static final String ARG_ASSET = CommonUtils.decodeConstant("");
    public static final Factory FACTORY = new Factory();

    /**
     * The callback is held only in this field, not in the arguments. After the system recreates
     * the fragment it is null, and the null checks skip every call to it.
     */
    public VideoCallback callback;
    /**
     * 1 is used when no arguments are present. The value goes to setLoops once decoding completes.
     */
    public int loops = 1;
    public String assetName;
    /**
     * stopped is true until decoding completes and playback starts, and becomes true again after
     * onPause halts playback.
     */
    public boolean stopped = true;

    public VideoDialogFragment() {
        super(R.layout.cf);
        assetName = CommonUtils.decodeConstant("");
    }

    @Override
    public final void setupWindow() {

        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Neither the back button nor a touch outside the dialog closes it; within this
                // class it closes only through dismissAllowingStateLoss.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    if (requireActivity().isFinishing()) {
                        return;
                    }

                    // Both dimensions are MATCH_PARENT, so the dialog fills the screen.
                    window.setLayout(-1, -1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetVideo() {
        // Stops playback only if it is running, passing true as the clear argument of
        // stopAnimation.
        if(((VideoDialogBinding) getBinding()).svgaView.isAnimating()){
            ((VideoDialogBinding) getBinding()).svgaView.stopAnimation(true);
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // The callback runs after the base dismissal. Each call to this method calls onDismissed
        // once, including the calls from onFinished and from a decode error.
        super.dismissAllowingStateLoss();
        if (callback != null) {
            callback.onDismissed();
        }
    }

    @Override
    public final void initViews() {

        // When the asset name equals this constant, the root and the overlay get their own
        // background colors and the overlay is drawn at 30% opacity.
        if (Intrinsics.areEqual(assetName, CommonUtils.decodeConstant(""))) {
            ((VideoDialogBinding) getBinding()).rootLayout.setBackgroundResource(R.color.wx);
            ((VideoDialogBinding) getBinding()).overlay.setBackgroundResource(R.color.b4);
            ((VideoDialogBinding) getBinding()).overlay.setAlpha(0.3f);
        }

        // onReady runs before the asset has been decoded, so the animation has not started at that
        // point.
        if (callback != null) {
            callback.onReady();
        }

        ((VideoDialogBinding) getBinding()).svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Because of this check, a stop made through onPause, which sets stopped first,
                // does not close the dialog.
                if (!stopped) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
            
        });
        // If decoding fails, the dialog closes immediately and the callback receives onDismissed.
        SVGAParser.Companion.shareParser().decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onComplete(SVGAVideoEntity videoItem) {

                        SVGAImageView svgaImageView = ((VideoDialogBinding) VideoDialogFragment.this.getBinding()).svgaView;
                        svgaImageView.setVideoItem(videoItem);
                        // The loop count comes from the arguments and is 1 by default.
                        svgaImageView.setLoops(loops);
                        // stopped is cleared before playback starts, so that the end of playback
                        // dismisses the dialog through onFinished.
                        stopped = false;
                        svgaImageView.startAnimation();

            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();

        SVGAImageView svgaImageView = ((VideoDialogBinding) getBinding()).svgaView;
        if (svgaImageView.isAnimating()) {
            // stopped is set before stopAnimation so that onFinished does not dismiss. Passing
            // false as the clear argument keeps the current frame on screen. The view's callback
            // then receives onPause, which this class leaves empty.
            if (!stopped) {
                stopped = true;
                svgaImageView.stopAnimation(false);
                SVGACallback animationCallback = svgaImageView.getCallback();
                if (animationCallback != null) {
                    animationCallback.onPause();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        SVGAImageView svgaImageView = ((VideoDialogBinding) getBinding()).svgaView;
        // Playback restarts only when it is stopped. For example, after onPause has set stopped to
        // true, returning to the dialog clears the flag and starts the animation again.
        if (stopped) {
            stopped = false;
            svgaImageView.startAnimation();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If a key is missing, the loop count falls back to 1 and the asset name falls back to
            // the decoded default.
            loops = arguments.getInt(ARG_LOOPS, 1);
            assetName = arguments.getString(ARG_ASSET, CommonUtils.decodeConstant(""));
        }
    }

    public interface VideoCallback {
        void onDismissed();

        void onReady();
    }

    public static final class Factory {
        /**
         * The loop count and asset name are stored in the arguments, which the system keeps when
         * it recreates the fragment. The callback is set directly on the new instance.
         */
        public static VideoDialogFragment newInstance(int loops, String assetName, VideoCallback callback) {
            VideoDialogFragment fragment = new VideoDialogFragment();
            Bundle args = new Bundle();
            args.putInt(CommonUtils.decodeConstant(""), loops);
            args.putString(CommonUtils.decodeConstant(""), assetName);
            fragment.setArguments(args);
            fragment.callback = callback;
            return fragment;
        }
    }
}

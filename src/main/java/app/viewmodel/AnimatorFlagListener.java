/*
 * Mirrors an animator's running state into owner.consentState: TRUE when the animation starts and
 * FALSE when it ends.
 */
package app.viewmodel;

import android.animation.Animator;

public final class AnimatorFlagListener implements Animator.AnimatorListener {

    public AnimatorFlagListener(LaunchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancel also reaches this method, because Animator calls onAnimationEnd after
        // onAnimationCancel, so the flag is cleared either way.
        owner.consentState.setValue(Boolean.FALSE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.consentState.setValue(Boolean.TRUE);
    }

    public final LaunchViewModel owner;
}

package app.viewmodel;

import android.animation.Animator;

// Holder of an animation that TaskRunner starts on the main thread (its default case).
public final class AnimatorHolder {
    public Animator animator;
}

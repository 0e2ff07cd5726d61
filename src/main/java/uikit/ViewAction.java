/*
 * Runs a posted view action; only action 7 does anything, animating a water cup's fill toward the
 * current record's capacity over 600 ms.
 */
package uikit;

import android.animation.ValueAnimator;
import android.view.View;

import com.taldaren.heartratepro.manage.libs.aide.view.WaterCupView;
import com.taldaren.heartratepro.manage.view.act.WaterRecordActivity;

import model.WaterRecord;
import viewmodel.WaterRecordViewModel;

// A posted view action; 7: the water cup fills to the chosen capacity (a full cup is 500 ml)
public final class ViewAction implements Runnable {
    public static final float FULL_CUP_ML = 500f;

    public final View view;
    public final int action;

    public ViewAction(View view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        // Any other action, view type or hosting context returns here, so the casts below cannot
        // fail.
        if (action != 7 || !(view instanceof WaterCupView) || !(view.getContext() instanceof WaterRecordActivity)) {
            return;
        }
        final WaterCupView cup = (WaterCupView) view;
        WaterRecordViewModel vm = ((WaterRecordActivity) view.getContext()).viewModel;
        WaterRecord record = vm != null ? vm.record.getValue() : null;
        if (record == null) {
            return;
        }
        // Cancelling the running fill first keeps two animators from setting the level at once.
        if (cup.animator != null) {
            cup.animator.cancel();
        }
        // Starts from the current level and caps at 1: 250 ml gives 0.5, while 750 ml gives 1.5,
        // capped to 1.
        ValueAnimator animator = ValueAnimator.ofFloat(cup.level, Math.min(1f, record.capacity / FULL_CUP_ML));
        animator.setDuration(600L);
        animator.addUpdateListener(a -> cup.setLevel((Float) a.getAnimatedValue()));
        cup.animator = animator;
        vm.fillAnimator = animator;
        animator.start();
    }
}

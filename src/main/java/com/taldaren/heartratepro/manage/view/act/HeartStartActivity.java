/*
 * Drives the launch screen. setupViews starts the app startup work, binds the progress bar and the
 * date and year texts to LaunchViewModel, and asks for consent. When isFinished turns true, the
 * progress animation starts once, and an app-open ad load with HeartStartCallback begins alongside
 * it. At 100 the animation posts message 0 to a main-thread handler backed by MessageHandler.
 * onDestroy clears that handler and cancels the animator.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.ad.AdController;
import app.db.util.CommonUtils;
import app.heart.ui.HeartStartCallback;
import app.heart.ui.MessageHandler;
import app.viewmodel.AnimatorFlagListener;
import app.viewmodel.LaunchViewModel;
import base.BaseActivity;
import chart.AdManager;
import com.taldaren.heartratepro.manage.R;

// The launcher: reads how the app was started, asks consent, runs the progress while an app-open ad loads, then goes on
public final class HeartStartActivity extends BaseActivity<ViewDataBinding, LaunchViewModel> {
    public AdController adController;
    /**
     * Bound to the main looper, so message 0 from the animator is handled on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 1));

    public HeartStartActivity() {
        super(LaunchViewModel.class, R.layout.ap, 4);
    }

    @Override
    public final void setupViews() {
        // once per process: the saved reminders are armed again and the alert-limit check is scheduled
        application.AppStartup.start();
        final LaunchViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        final ProgressBar progress = findViewById(R.id.splashProgress);
        vm.progressValue.observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer value) {
                // A null progress value shows as 0.
                progress.setProgress(value == null ? 0 : value);
            }
        });
        final TextView date = findViewById(R.id.splashDate);
        vm.dateTimeText.observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String text) {
                date.setText(text);
            }
        });
        final TextView year = findViewById(R.id.splashYear);
        vm.yearText.observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String text) {
                year.setText(text);
            }
        });
        vm.isFinished.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean finished) {
                // The progressAnimator check starts the animation only once per view model, even
                // if isFinished emits true again or a recreated activity observes the same view
                // model.
                if (finished != null && finished && vm.progressAnimator == null) {
                    startProgress(vm);
                }
            }
        });
        vm.requestConsent(this);
    }

    // Runs the progress to 100 and loads the app-open ad meanwhile; at the end the ad is shown or the next screen opens
    public final void startProgress(final LaunchViewModel vm) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        // skipAnimation picks the short delay instead of the full timeout. The range 0 to 100
        // stays the same either way, so only the speed changes.
        animator.setDuration(vm.skipAnimation ? vm.shortDelayMillis : vm.animationTimeoutMillis);
        animator.addListener(new AnimatorFlagListener(vm));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                vm.progressValue.setValue(value);
                // animationFinished is set before the message is sent, so message 0 goes out at
                // most once while the flag stays true, even if more updates arrive at 100.
                if (value >= 100 && !vm.animationFinished) {
                    vm.animationFinished = true;
                    // No message is posted when the activity is already finishing.
                    if (!isFinishing()) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        });
        // Stored in the view model so that the isFinished check and onDestroy can find it.
        vm.progressAnimator = animator;
        animator.start();
        // The ad load starts right after the animator, so the two run in parallel, and
        // HeartStartCallback gets both the view model and the activity.
        AdManager.loadAd(AdManager.Companion.getInstance(), this, CommonUtils.decodeConstant(""), new HeartStartCallback(vm, this));
    }

    @Override
    protected final void onDestroy() {
        // Drops any pending message 0 before destruction. Cancelling the animator then stops
        // further updates and also notifies its listeners, AnimatorFlagListener included.
        handler.removeCallbacksAndMessages(null);
        ValueAnimator animator = viewModel != null ? viewModel.progressAnimator : null;
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }
}

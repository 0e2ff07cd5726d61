/*
 * Shows the blood-sugar target range from the settings, formatted by BsRangeViewModel.describe in
 * the model's unit. The action button opens a RangeDialog seeded with the stored range and unit.
 * The activity listens on EventBus, so any RefreshEvent re-reads and redisplays the range.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.AppComponents;
import app.events.RefreshEvent;
import app.heart.ui.BsRangeCallback;
import app.ui.RangeDialog;
import app.viewmodel.BsRangeViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// The blood-sugar target range setting: shows the saved range in the user's unit; the button opens RangeDialog, whose
// result BsRangeCallback saves to the settings and announces with RefreshEvent(1) (this screen then shows the new range).
public final class BsRangeActivity extends BaseActivity<ViewDataBinding, BsRangeViewModel> {
    public static final int INIT_MARKER = 0;

    public BsRangeActivity() {
        super(BsRangeViewModel.class, R.layout.aa, 4);
    }

    @Override
    public final void setupViews() {
        // Registered here and unregistered in onDestroy, so events reach the screen for its whole
        // life, even while it is stopped.
        EventBus.getDefault().register(this);
        showRange();
        findViewById(R.id.actionButton).setOnClickListener(v -> {
            RangeDialog dialog = new RangeDialog();
            // The dialog starts from the range currently stored, not from what the screen last
            // showed.
            dialog.range = AppComponents.Companion.getInstance().settings.range.current();
            dialog.unit = viewModel.unit;
            dialog.listener = new BsRangeCallback(this);
            dialog.show(getSupportFragmentManager(), null);
        });
    }

    private void showRange() {
        TextView rangeText = findViewById(R.id.rangeText);
        // The range is read from the settings on each call, so a range saved by BsRangeCallback
        // appears on the next call.
        rangeText.setText(BsRangeViewModel.describe(AppComponents.Companion.getInstance().settings.range.current(), viewModel.unit));
    }

    /**
     * MAIN mode runs setText on the UI thread whatever thread posts the event. Every RefreshEvent
     * triggers a redraw, whatever value it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(RefreshEvent event) {
        showRange();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

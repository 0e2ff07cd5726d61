/*
 * Handles HomeFragment's buttons by kind. Kind 0 delegates to a fresh StudyClickListener of kind
 * 0, so the start button behaves as that listener's kind 0. Every other kind opens
 * MeasureHistoryActivity through ActivityLauncher.
 */
package app.heartrate.ui;

import android.view.View;

import com.taldaren.heartratepro.manage.view.act.MeasureHistoryActivity;

import base.ActivityLauncher;

/** HomeFragment's start, data and record buttons: start measuring (camera asked first), or open the readings. */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment target;

    public HomeClickListener(HomeFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            new StudyClickListener(this.target, 0).onClick(view);
        } else if (this.target.viewModel != null) {
            ActivityLauncher.launch(this.target.viewModel, null, MeasureHistoryActivity.class, 5);
        }
    }
}

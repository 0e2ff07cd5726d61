/*
 * Routes clicks from two controls of the measurement details screen to the activity by mode. Mode
 * 0 calls the toggle handler with both flags true, and any other mode calls the option handler
 * with true. Only the activity and mode given at construction are kept.
 */
package app.heart.ui;

import android.view.View;

import app.reflect.KProperty;

import com.taldaren.heartratepro.manage.view.act.MeasureDetailsActivity;

public final class MeasureDetailsToggleListener implements View.OnClickListener {
    public final MeasureDetailsActivity activity;
    public final int mode;

    public MeasureDetailsToggleListener(MeasureDetailsActivity measureDetailsActivity, int i) {
        this.mode = i;
        this.activity = measureDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MeasureDetailsActivity measureDetailsActivity = this.activity;
        switch (i) {
            case 0:
                KProperty<Object>[] kPropertyArr = MeasureDetailsActivity.delegatedProperties;
                measureDetailsActivity.handleToggleClick(true, true);
                return;
            default:
                KProperty<Object>[] kPropertyArr2 = MeasureDetailsActivity.delegatedProperties;
                measureDetailsActivity.handleOptionClick(true);
                return;
        }
    }
}

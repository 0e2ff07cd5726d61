/*
 * Routes clicks from two controls of the measurement details screen to the activity, chosen by the
 * mode given at construction. Mode 0 calls the primary click handler with true, and every other
 * mode calls the secondary handler. The listener keeps no state beyond the activity and mode.
 */
package app.heart.ui;

import android.view.View;

import app.reflect.KProperty;

import com.taldaren.heartratepro.manage.view.act.MeasureDetailsActivity;

public final class MeasureDetailsActionListener implements View.OnClickListener {
    public final MeasureDetailsActivity activity;
    public final int mode;

    public MeasureDetailsActionListener(MeasureDetailsActivity measureDetailsActivity, int i) {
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
                measureDetailsActivity.handlePrimaryClick(true);
                return;
            default:
                KProperty<Object>[] kPropertyArr2 = MeasureDetailsActivity.delegatedProperties;
                measureDetailsActivity.handleSecondaryClick();
                return;
        }
    }
}

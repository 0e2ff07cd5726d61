/*
 * Forwards a click on a ChartFragment3 view to handleSelection with a category chosen by the click
 * type.
 */
package app.heartrate.ui;

import android.view.View;

import FunctionIds.RateCategory;

public final class SelectClickListener implements View.OnClickListener {

    public final int clickType;
    public final ChartFragment3 owner;

    public SelectClickListener(ChartFragment3 owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 selects blood pressure; 1 and every other value select heart rate.
        switch (clickType) {
            case 0:
                ChartFragment3 fragment = owner;
                RateCategory category = RateCategory.BLOOD_PRESSURE;
                fragment.handleSelection(category);
                break;
            case 1:
            default:
                fragment = owner;
                category = RateCategory.HEART_RATE;
                fragment.handleSelection(category);
                break;
        }
    }
}

/*
 * Click listener that moves a month pager forward by one step. It takes dd() on the layout manager
 * plus one as the next position. If that position exists in the adapter, it builds a calendar that
 * many months after a base calendar and passes it to QG on the pager holder.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class Chmo_2 implements View.OnClickListener {
    public final xCKfF_2 yr;
    public final z86gt_2 XcZs5Z6;

    @Override
    public final void onClick(View view) {
        int nextPosition = ((LinearLayoutManager) this.yr.EM7lEwz.getLayoutManager()).dd() + 1;
        // When the next position reaches the adapter's item count, the click does nothing.
        if (nextPosition < this.yr.EM7lEwz.getAdapter().getItemCount()) {
            Calendar calendar = nXj_2.QG(this.XcZs5Z6.KdKdW.XcZs5Z6.XcZs5Z6);
            // Field 2 is Calendar.MONTH.
            calendar.add(2, nextPosition);
            this.yr.QG(new WfHb_2(calendar));
        }
    }

    public Chmo_2(xCKfF_2 calendar, z86gt_2 monthPagerItem) {
        this.yr = calendar;
        this.XcZs5Z6 = monthPagerItem;
    }
}

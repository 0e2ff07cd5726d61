// Stand-in for MPAndroidChart's BarChart (not served by any registry): solid bars from the axis minimum (or 0) to each
// entry's value, in its data set's colours; the selected bar is darkened.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXPadding() {
        // The x range is always widened by half a bar width on each side, which the library does
        // only after setFitBars(true).
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }

    @Override
    protected float[] getYBounds(Entry e) {
        return new float[]{Math.min(0f, e.getY()), Math.max(0f, e.getY())};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = yToPixel(Math.max(mYMin, 0f));
        List<BarDataSet> sets = mData.getDataSets();
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sets.size(); i++) {
            BarDataSet set = sets.get(i);
            List<BarEntry> values = set.getValues();
            for (int j = 0; j < values.size(); j++) {
                BarEntry e = values.get(j);
                mPaint.setColor(set.getColor(j));
                float left = xToPixel(e.getX() - half);
                float right = xToPixel(e.getX() + half);
                float top = yToPixel(e.getY());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
                if (mHighlight != null && mHighlight.getDataSetIndex() == i && mHighlight.getX() == e.getX()) {
                    mPaint.setColor(0x78000000);
                    canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
                }
            }
        }
    }
}

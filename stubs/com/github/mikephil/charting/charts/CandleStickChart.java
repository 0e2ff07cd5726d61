// Stand-in for MPAndroidChart's CandleStickChart (not served by any registry): each candle as a shadow line from low to
// high and a body from open to close, in its data set's colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float[] getYBounds(Entry e) {
        CandleEntry c = (CandleEntry) e;
        return new float[]{Math.min(c.getLow(), Math.min(c.getOpen(), c.getClose())), Math.max(c.getHigh(), Math.max(c.getOpen(), c.getClose()))};
    }

    @Override
    protected void drawData(Canvas canvas) {
        drawHighlightLine(canvas);
        for (CandleDataSet set : mData.getDataSets()) {
            List<CandleEntry> values = set.getValues();
            float half = 0.5f - set.getBarSpace();
            for (int j = 0; j < values.size(); j++) {
                CandleEntry e = values.get(j);
                float x = xToPixel(e.getX());
                // The shadow line takes the body colour at a fixed 1 dp; MPAndroidChart draws it
                // in the set's shadow colour, when one is set, and at the set's shadow width.
                mPaint.setColor(set.getCandleColor(e, j));
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                canvas.drawLine(x, yToPixel(e.getHigh()), x, yToPixel(e.getLow()), mPaint);
                mPaint.setStyle(set.getCandleStyle(e));
                float top = yToPixel(Math.max(e.getOpen(), e.getClose()));
                float bottom = yToPixel(Math.min(e.getOpen(), e.getClose()));
                canvas.drawRect(xToPixel(e.getX() - half), top, xToPixel(e.getX() + half), Math.max(bottom, top + 1f), mPaint);
            }
        }
    }
}

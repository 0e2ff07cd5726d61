// Stand-in for MPAndroidChart's LineChart (not served by any registry): each data set's points joined by a line in its
// colour, with circles where the set draws them and a light fill where it is filled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        drawHighlightLine(canvas);
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int j = 0; j < values.size(); j++) {
                Entry e = values.get(j);
                if (j == 0) {
                    path.moveTo(xToPixel(e.getX()), yToPixel(e.getY()));
                } else {
                    path.lineTo(xToPixel(e.getX()), yToPixel(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xToPixel(values.get(values.size() - 1).getX()), mContent.bottom);
                fill.lineTo(xToPixel(values.get(0).getX()), mContent.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                // The fill is the line colour at alpha 0x40; MPAndroidChart uses the set's own
                // fill colour and fill alpha instead.
                mPaint.setColor((set.getColor() & 0x00FFFFFF) | 0x40000000);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                float r = Utils.convertDpToPixel(set.getCircleRadius());
                for (int j = 0; j < values.size(); j++) {
                    mPaint.setColor(set.getCircleColor(j));
                    canvas.drawCircle(xToPixel(values.get(j).getX()), yToPixel(values.get(j).getY()), r, mPaint);
                }
            }
        }
    }
}

// Stand-in for MPAndroidChart's BarLineChartBase (not served by any registry): the x/y charts. It maps x and y values
// onto the view (showing 1/scaleX of the x range from the point moveViewToX set), draws x and left-axis labels, and finds
// the entry nearest to a tap among the data sets whose highlight is enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * The right axis only keeps its settings and is never drawn or used for ranges, whereas the
     * library draws it by default.
     */
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mDrawGridBackground;
    protected float mViewLeftX = Float.NaN;
    protected final RectF mContent = new RectF();
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Moves the visible part of the chart so that it starts at the given x value. */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    /** Half the width an entry takes on the x axis beyond its x value. */
    protected float getXPadding() {
        return 0.5f;
    }

    /** The lowest and highest y value of an entry. */
    protected float[] getYBounds(Entry e) {
        return new float[]{e.getY(), e.getY()};
    }

    protected void calcRanges() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                float[] yb = getYBounds(e);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, yb[0]);
                mYMax = Math.max(mYMax, yb[1]);
            }
        }
        mXMin -= getXPadding();
        mXMax += getXPadding();
        if (mAxisLeft.isAxisMinCustom()) {
            mYMin = mAxisLeft.getAxisMinimum();
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
        // This adds 5% headroom above the data and none below, whereas the library's YAxis
        // defaults to 10% above and 10% below and skips a side whose bound is set.
        mYMax += (mYMax - mYMin) * 0.05f;
        float labels = Utils.convertDpToPixel(mAxisLeft.isEnabled() ? 28f : 6f);
        float bottom = Utils.convertDpToPixel(mXAxis.isEnabled() ? 16f : 6f);
        mContent.set(labels, Utils.convertDpToPixel(6f), Math.max(labels + 1f, getWidth() - Utils.convertDpToPixel(6f)),
                Math.max(Utils.convertDpToPixel(6f) + 1f, getHeight() - bottom));
    }

    protected float visibleRange() {
        return Math.max(1e-3f, (mXMax - mXMin) / mViewPortHandler.getScaleX());
    }

    protected float visibleStart() {
        float start = Float.isNaN(mViewLeftX) ? mXMin : mViewLeftX;
        return Math.max(mXMin, Math.min(start, mXMax - visibleRange()));
    }

    protected float xToPixel(float x) {
        return mContent.left + (x - visibleStart()) / visibleRange() * mContent.width();
    }

    protected float yToPixel(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isEmpty()) {
            calcRanges();
            drawAxes(canvas);
            canvas.save();
            canvas.clipRect(mContent);
        }
        super.onDraw(canvas);
        if (!isEmpty()) {
            canvas.restore();
        }
    }

    /**
     * Only labels are drawn, with no grid or axis lines, and the left labels sit at even fractions
     * of the raw range; the library draws grid and axis lines by default and rounds its label
     * values.
     */
    private void drawAxes(Canvas canvas) {
        if (mXAxis.isEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(1f, (float) Math.ceil(visibleRange() / mXAxis.getLabelCount()));
            for (float x = (float) Math.ceil(visibleStart()); x <= visibleStart() + visibleRange(); x += step) {
                canvas.drawText(mXAxis.getFormattedLabel(x), xToPixel(x), getHeight() - 4f, mTextPaint);
            }
        }
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setColor(mAxisLeft.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            int count = mAxisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                float y = mYMin + (mYMax - mYMin) * i / (count - 1);
                canvas.drawText(mAxisLeft.getFormattedLabel(y), 2f, yToPixel(y), mTextPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        calcRanges();
        float xValue = visibleStart() + (px - mContent.left) / mContent.width() * visibleRange();
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        Entry best = null;
        int bestSet = -1;
        for (int i = 0; i < sets.size(); i++) {
            DataSet<? extends Entry> set = sets.get(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)
                        || (e.getX() == best.getX() && Math.abs(yToPixel(e.getY()) - py) < Math.abs(yToPixel(best.getY()) - py))) {
                    best = e;
                    bestSet = i;
                }
            }
        }
        // A tap farther along x than max(1, two paddings) from the nearest entry selects nothing,
        // whereas the library limits selection by the pixel distance from the tap to the entry.
        if (best == null || Math.abs(best.getX() - xValue) > Math.max(1f, getXPadding() * 2f)) {
            return null;
        }
        return new Highlight(best.getX(), best.getY(), bestSet);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight high) {
        return new float[]{xToPixel(e.getX()), yToPixel(getYBounds(e)[1])};
    }

    /** A vertical line at the selected x value. */
    protected void drawHighlightLine(Canvas canvas) {
        if (mHighlight != null) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mPaint.setColor(0xFFBBBBBB);
            float x = xToPixel(mHighlight.getX());
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }
}

// Stand-in for MPAndroidChart's PieChart (not served by any registry): slices proportional to the entries' values in the
// data set's colours, clockwise from the top, with the hole, transparent circle and centre text the app sets. A tap
// selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private CharSequence mCenterText = "";
    private float mCenterTextSize = Utils.convertDpToPixel(12f);
    private int mCenterTextColor = Color.BLACK;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private int mHoleColor = Color.WHITE;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawRoundedSlices;
    private boolean mDrawEntryLabels = true;
    private final RectF mCircle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /**
     * Only stored: slices are always drawn with straight ends, unlike MPAndroidChart, which rounds
     * them when this is on.
     */
    public void setDrawRoundedSlices(boolean enabled) {
        mDrawRoundedSlices = enabled;
    }

    /**
     * Only stored: no entry labels or values are drawn, while MPAndroidChart draws each slice's
     * label by default.
     */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    private float total() {
        float sum = 0f;
        for (PieEntry e : mData.getDataSet().getValues()) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    private void calcCircle() {
        float r = Math.min(getWidth(), getHeight()) / 2f - Utils.convertDpToPixel(4f);
        mCircle.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
    }

    @Override
    protected void drawData(Canvas canvas) {
        calcCircle();
        PieDataSet set = mData.getDataSet();
        List<PieEntry> values = set.getValues();
        float total = total();
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < values.size() && total > 0f; j++) {
            float sweep = Math.abs(values.get(j).getValue()) / total * 360f;
            mPaint.setColor(set.getColor(j));
            RectF oval = mCircle;
            // The selected slice is redrawn on a circle 4 dp larger all round; MPAndroidChart
            // shifts it outward by the set's selection shift.
            if (mHighlight != null && (int) mHighlight.getX() == j) {
                float shift = Utils.convertDpToPixel(4f);
                oval = new RectF(mCircle.left - shift, mCircle.top - shift, mCircle.right + shift, mCircle.bottom + shift);
            }
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        float radius = mCircle.width() / 2f;
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(mCircle.centerX(), mCircle.centerY(), radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCircle.centerX(), mCircle.centerY(), radius * mHoleRadiusPercent / 100f, mPaint);
        }
        if (mCenterText.length() > 0) {
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextSize(mCenterTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // toString drops any spans and draws a single line, whereas MPAndroidChart lays the
            // centre text out inside the hole and can wrap it.
            canvas.drawText(mCenterText.toString(), mCircle.centerX(), mCircle.centerY() + mCenterTextSize / 3f, mTextPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        calcCircle();
        float dx = x - mCircle.centerX();
        float dy = y - mCircle.centerY();
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        if (dist > mCircle.width() / 2f || (mDrawHole && dist < mCircle.width() / 2f * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - 270f) % 360f + 360f) % 360f;
        List<PieEntry> values = mData.getDataSet().getValues();
        float total = total();
        float start = 0f;
        for (int j = 0; j < values.size() && total > 0f; j++) {
            start += Math.abs(values.get(j).getValue()) / total * 360f;
            if (angle <= start) {
                return new Highlight(j, values.get(j).getValue(), 0);
            }
        }
        return null;
    }

    /**
     * Always the circle's centre; MPAndroidChart places the marker along the middle of the
     * selected slice.
     */
    @Override
    protected float[] getMarkerPosition(Entry e, Highlight high) {
        return new float[]{mCircle.centerX(), mCircle.centerY()};
    }
}

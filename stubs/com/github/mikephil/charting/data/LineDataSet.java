// Stand-in for MPAndroidChart's LineDataSet (not served by any registry): points joined by a line, with circles and fill.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds line, circle, fill and highlight settings to a series, each kept for reading back.
 */
public class LineDataSet extends DataSet<Entry> {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    protected Mode mMode = Mode.LINEAR;
    protected float mLineWidth = 2.5f;
    protected float mCircleRadius = 8f;
    protected float mCircleHoleRadius = 4f;
    protected List<Integer> mCircleColors = new ArrayList<>();
    protected int mCircleHoleColor = -1;
    protected Drawable mFillDrawable;
    protected boolean mDrawFilled;
    protected boolean mDrawCircles = true;
    protected int mHighLightColor = 0xFFBBBBBB;
    protected boolean mDrawHorizontalHighlight = true;
    protected boolean mDrawVerticalHighlight = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleRadius(float radius) {
        // Radii are stored as given; the library converts them from dp to pixels.
        if (radius >= 1f) {
            mCircleRadius = radius;
        }
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        if (radius >= 0.5f) {
            mCircleHoleRadius = radius;
        }
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public int getCircleColor(int index) {
        // The library starts with one light-blue circle colour and reads the index directly; this
        // stub starts empty, uses the series colour and wraps the index.
        return mCircleColors.isEmpty() ? getColor(index) : mCircleColors.get(index % mCircleColors.size());
    }

    public void resetCircleColors() {
        mCircleColors.clear();
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlight;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlight = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlight;
    }
}

// Stand-in for MPAndroidChart's CandleDataSet (not served by any registry): a series of candles with the colours and
// paint styles of rising, falling and flat candles.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    protected float mBarSpace = 0.1f;
    protected int mIncreasingColor = 0x12345;
    protected int mDecreasingColor = 0x12345;
    protected int mNeutralColor = 0x12345;
    protected int mShadowColor = 0x12345;
    protected Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    protected Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    protected boolean mDrawHorizontalHighlight = true;
    protected boolean mDrawVerticalHighlight = true;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    /** Space left between candles, 0 to 0.45 of the slot. */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlight = enabled;
    }

    /** Colour of a candle body: the set colours unless rise/fall/flat colours were given. */
    public int getCandleColor(CandleEntry e, int index) {
        int c = e.getClose() > e.getOpen() ? mIncreasingColor : e.getClose() < e.getOpen() ? mDecreasingColor : mNeutralColor;
        return c == 0x12345 ? getColor(index) : c;
    }

    public Paint.Style getCandleStyle(CandleEntry e) {
        return e.getClose() > e.getOpen() ? mIncreasingPaintStyle : mDecreasingPaintStyle;
    }
}

// Stand-in for MPAndroidChart's PieDataSet (not served by any registry): the slices of a pie with their colours and
// where their value texts go.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    protected ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    protected ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    protected boolean mUsingSliceColorAsValueLineColor;
    protected float mValueLinePart1Length = 0.3f;
    protected float mValueLineWidth = 1f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        mUsingSliceColorAsValueLineColor = enabled;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public void setValueLineWidth(float width) {
        mValueLineWidth = width;
    }
}

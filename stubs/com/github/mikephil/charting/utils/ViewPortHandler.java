// Stand-in for MPAndroidChart's ViewPortHandler (not served by any registry): holds the chart's zoom matrix; the
// stand-in charts read its x scale to show 1/scale of the x range.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return mMatrixTouch;
    }

    public float getScaleX() {
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        return v[Matrix.MSCALE_X] <= 0f ? 1f : v[Matrix.MSCALE_X];
    }
}

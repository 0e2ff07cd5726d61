/*
 * Paints the COLORS as equal side-by-side strips over the full height, left to right in array
 * order. Each resource colour is resolved again on every draw.
 */
package com.taldaren.heartratepro.manage.libs.aide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taldaren.heartratepro.manage.R;

// A bar of the level colours, low to high, in equal parts.
public final class HeartRateProSmartColorBarView extends View {
    private static final int[] COLORS = {R.color.e3, R.color.e2, R.color.e0, R.color.e5, R.color.e4, R.color.e1, R.color.dz};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HeartRateProSmartColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 700 and seven colours give a part of 100. Strip i covers 100·i to
        // 100·(i+1), so the last strip ends exactly at the width.
        float part = getWidth() / (float) COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), COLORS[i]));
            canvas.drawRect(part * i, 0f, part * (i + 1), getHeight(), paint);
        }
    }
}

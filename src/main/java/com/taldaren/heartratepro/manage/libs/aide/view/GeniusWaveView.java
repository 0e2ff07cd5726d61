/*
 * Draws one full sine period across the view's width as a red stroked line, shifted left by offset
 * pixels. setOffset stores the shift and invalidates, so onDraw rebuilds the path. onSizeChanged
 * keeps offsetRange equal to the width, so an animation that runs offset from 0 to offsetRange
 * moves the wave by exactly one period and loops without a jump.
 */
package com.taldaren.heartratepro.manage.libs.aide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

// The moving pulse wave of the measuring screen: a sine line shifted left by offset (0..offsetRange).
public final class GeniusWaveView extends View {
    public static final int DEFAULT_STATE = 0;

    // One wave length in pixels: the range an animation moves offset through.
    public int offsetRange;
    public int offset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public GeniusWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offsetRange = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Before layout the width is zero, and the sine below divides by width, so nothing is
        // drawn.
        if (width == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        float amplitude = getHeight() / 3f;
        path.reset();
        // Points are placed every 4 px, so the last point can fall short of the edge when width is
        // not a multiple of 4 (width 402 ends at x 400).
        for (int x = 0; x <= width; x += 4) {
            // Example: height 300, width 400, offset 100. At x 0 the sine is sin(π/2) = 1, so y =
            // 150 − 100 = 50, the crest. Screen y grows downward, so a positive sine is drawn
            // upward.
            float y = middle - amplitude * (float) Math.sin(2 * Math.PI * (x + offset) / width);
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}

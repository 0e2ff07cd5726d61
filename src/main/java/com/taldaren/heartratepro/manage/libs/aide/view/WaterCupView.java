package com.taldaren.heartratepro.manage.libs.aide.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// The cup of the water screen: an outline filled from the bottom up to level (0..1).
public final class WaterCupView extends View {
    // The running fill animation (the screen pauses and resumes it); null when none runs.
    public ValueAnimator animator;
    public float level;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterCupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevel(float level) {
        this.level = Math.max(0f, Math.min(1f, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getWidth() / 4f;
        float right = getWidth() - left;
        float top = getHeight() * 0.1f;
        float bottom = getHeight() * 0.95f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x42, 0xA5, 0xF5));
        canvas.drawRect(left, bottom - (bottom - top) * level, right, bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(left, top, right, bottom, paint);
    }
}

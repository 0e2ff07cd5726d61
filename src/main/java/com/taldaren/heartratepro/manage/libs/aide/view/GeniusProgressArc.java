/*
 * Draws a full light-grey ring centred in the view and sized to its smaller side. There is no
 * progress value, so the arc always spans 360 degrees.
 */
package com.taldaren.heartratepro.manage.libs.aide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// A ring (the track of the measuring progress; nothing in the app sets a progress on it).
public final class GeniusProgressArc extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public GeniusProgressArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the smaller side, so 120 px gives 10 px.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        // The stroke straddles the oval's edge, so shrinking the oval by one stroke keeps the ring
        // inside the view. For 120 px, the oval is 110 px at inset 5.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0f, 360f, false, paint);
    }
}

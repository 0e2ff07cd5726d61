package com.taldaren.heartratepro.manage.libs.aide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// Page dots: totalPoints dots in a row, the one at selectedPoint filled.
public final class GeniusPointView extends View {
    public int selectedPoint;
    // The guide pager has four pages; nothing sets another count.
    public int totalPoints = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GeniusPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalPoints <= 0) {
            return;
        }
        float radius = getHeight() / 4f;
        float step = radius * 4f;
        float start = (getWidth() - step * (totalPoints - 1)) / 2f;
        for (int i = 0; i < totalPoints; i++) {
            paint.setColor(i == selectedPoint ? Color.rgb(0xE5, 0x39, 0x35) : Color.LTGRAY);
            canvas.drawCircle(start + step * i, getHeight() / 2f, radius, paint);
        }
    }
}

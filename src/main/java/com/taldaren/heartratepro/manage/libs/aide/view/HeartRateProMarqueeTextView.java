package com.taldaren.heartratepro.manage.libs.aide.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// A one-line text that scrolls when it is longer than the view.
public final class HeartRateProMarqueeTextView extends AppCompatTextView {
    public HeartRateProMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}

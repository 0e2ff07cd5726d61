package com.taldaren.heartratepro.manage.libs.aide.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// A text label of the home overview (heart-rate details and tip).
public final class GeniusBiasTextView extends AppCompatTextView {
    public GeniusBiasTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.taldaren.heartratepro.manage.view.act;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ValueHolder;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// How to measure with the camera (in its layout); started for a result by HomeFragment's learn button
public final class MeasureStudyActivity extends BaseActivity<ViewDataBinding, ValueHolder> {
    public static final int REQUEST_CODE = 1001;

    public MeasureStudyActivity() {
        super(ValueHolder.class, R.layout.a4, 4);
    }
}

package com.taldaren.heartratepro.manage.view.act;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ValueHolder;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// The disclaimers text (in its layout); back closes it
public final class DisclaimersActivity extends BaseActivity<ViewDataBinding, ValueHolder> {

    public DisclaimersActivity() {
        super(ValueHolder.class, R.layout.am, 4);
    }
}

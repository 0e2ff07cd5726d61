package com.taldaren.heartratepro.manage.view.act;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ValueHolder;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// The blood-sugar unit setting (mmol/L or mg/dL, in its layout)
public final class BsUnitActivity extends BaseActivity<ViewDataBinding, ValueHolder> {

    public BsUnitActivity() {
        super(ValueHolder.class, R.layout.ab, 4);
    }
}

package com.taldaren.heartratepro.manage.view.act;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ValueHolder;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// About the app: its texts (in its layout); back closes it
public final class AppInfoActivity extends BaseActivity<ViewDataBinding, ValueHolder> {

    public AppInfoActivity() {
        super(ValueHolder.class, R.layout.an, 4);
    }
}

package com.taldaren.heartratepro.manage.view.act;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BsRangeViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// The blood-sugar target range setting (in its layout)
public final class BsRangeActivity extends BaseActivity<ViewDataBinding, BsRangeViewModel> {
    public static final int INIT_MARKER = 0;

    public BsRangeActivity() {
        super(BsRangeViewModel.class, R.layout.aa, 4);
    }
}

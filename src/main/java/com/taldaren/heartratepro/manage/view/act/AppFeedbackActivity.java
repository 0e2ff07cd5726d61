package com.taldaren.heartratepro.manage.view.act;

import app.binding.EditButtonBinding;
import app.viewmodel.StringStateViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// The feedback form: EditButtonBinding checks the text, sends it and closes the screen
public final class AppFeedbackActivity extends BaseActivity<EditButtonBinding, StringStateViewModel> {

    public AppFeedbackActivity() {
        super(StringStateViewModel.class, R.layout.ae, 4);
    }
}

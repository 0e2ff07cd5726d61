package com.taldaren.heartratepro.manage.view.frag;

import app.base.BaseFragment;
import app.binding.SettingsBinding;
import app.viewmodel.StatusViewModel;
import com.taldaren.heartratepro.manage.R;

// The settings tab: SettingsBinding wires its rows to their screens through the bound StatusViewModel
public final class SettingsFragment extends BaseFragment<SettingsBinding, StatusViewModel> {

    public SettingsFragment() {
        super(StatusViewModel.class, R.layout.d0);
    }

    @Override
    public final void initViews() {
    }
}

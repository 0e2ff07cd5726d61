package com.taldaren.heartratepro.manage.view.frag;

import android.content.pm.PackageManager;

import app.base.BaseFragment;
import app.binding.SettingsBinding;
import app.core.AppContext;
import app.core.Preference;
import app.db.util.CommonUtils;
import app.ui.state.ViewState;
import app.viewmodel.StatusViewModel;
import com.taldaren.heartratepro.manage.R;

// The settings tab: SettingsBinding wires its rows to their screens through the bound StatusViewModel; it shows
// the app's version and the debug row's stored flag
public final class SettingsFragment extends BaseFragment<SettingsBinding, StatusViewModel> {

    public SettingsFragment() {
        super(StatusViewModel.class, R.layout.d0);
    }

    @Override
    public final void initViews() {
        StatusViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        try {
            vm.recordState.setValue(new ViewState(requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // the debug row's stored flag, under the preference SettingsBinding's row click flips
        vm.loadingState.setValue((Boolean) Preference.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), Boolean.TRUE).get());
    }
}

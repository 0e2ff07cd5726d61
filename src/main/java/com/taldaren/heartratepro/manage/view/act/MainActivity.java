/*
 * Hosts the four main tabs as fragments in a ViewPager2 with swiping disabled, so the tab changes
 * only through TabSelectViewModel. Each tab text calls selectIndex, the view model's
 * selectedIndexLiveData moves the pager, and page changes also go to MainPageChangeListener. An
 * inline banner is placed in the root layout. On Android 13 and later with notifications off, a
 * dialog offers the notification permission request. New intents replace the activity's intent and
 * are passed to the view model.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import adapter.TabPagerAdapter;
import app.binding.MainPagerBinding;
import app.crashreport.CallbackAdapter;
import app.db.util.CommonUtils;
import app.heart.ui.BannerAdCallback2;
import app.heart.ui.MainPageChangeListener;
import app.heartrate.ui.ChartFragment3;
import app.heartrate.ui.HomeFragment;
import app.ui.SessionDialog;
import app.viewmodel.TabSelectViewModel;
import base.BaseActivity;
import chart.AdManager;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.frag.HeartInfoFragment;
import com.taldaren.heartratepro.manage.view.frag.SettingsFragment;
import app.reflect.KProperty;
import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionContract;
import permissions.SpecialPermissionType;

import java.util.ArrayList;

// The main screen: four tabs on a pager (measure, overview, heart info, settings)
public final class MainActivity extends BaseActivity<MainPagerBinding, TabSelectViewModel> {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];
    public DialogFragment permissionDialog;
    /**
     * Registered in a field initializer, before the activity starts, as registerForActivityResult
     * requires. Results go to CallbackAdapter with this activity.
     */
    public final ActivityResultLauncher<Object> permissionLauncher = registerForActivityResult(
            new SpecialPermissionContract(), new CallbackAdapter(this, 5));

    public MainActivity() {
        super(TabSelectViewModel.class, R.layout.aj, 4);
    }

    @Override
    public final void setupViews() {
        final MainPagerBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // This order fixes the tab indices: 0 home, 1 chart, 2 heart info, 3 settings, matching
        // the four tab texts below.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ChartFragment3());
        fragments.add(new HeartInfoFragment());
        fragments.add(new SettingsFragment());
        binding.pager.setAdapter(new TabPagerAdapter(this, fragments));
        // With swiping off, the pager moves only through setCurrentItem in the selection observer.
        binding.pager.setUserInputEnabled(false);
        binding.pager.registerOnPageChangeCallback(new MainPageChangeListener(this));

        final AppCompatTextView[] tabs = {binding.tabOneText, binding.tabTwoText, binding.tabThreeText, binding.tabFourText};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own index; for example,
            // tabThreeText selects 2.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TabSelectViewModel vm = viewModel;
                    if (vm != null) {
                        vm.selectIndex(index);
                    }
                }
            });
        }

        TabSelectViewModel vm = this.viewModel;
        if (vm != null) {
            vm.selectedIndexLiveData.observe(this, new Observer<Integer>() {
                @Override
                public final void onChanged(Integer selected) {
                    // A null selection falls back to the first tab.
                    int index = selected == null ? 0 : selected;
                    // The call is skipped when the pager already shows the index; otherwise the
                    // pager jumps without smooth scrolling.
                    if (binding.pager.getCurrentItem() != index) {
                        binding.pager.setCurrentItem(index, false);
                    }
                }
            });
        }

        AdManager.showInlineAd(this, binding.rootLayout, CommonUtils.decodeConstant(""), new BannerAdCallback2(binding), null);

        // API 33 is Android 13, the level from which posting notifications needs a runtime
        // permission.
        if (Build.VERSION.SDK_INT >= 33 && !SpecialAccessChecks.areNotificationsEnabled()) {
            showPermissionDialog();
        }
    }

    // Asks for the notification permission; the launcher's result goes to CallbackAdapter case 5
    public final void showPermissionDialog() {
        SessionDialog dialog = new SessionDialog();
        Bundle args = new Bundle();
        args.putInt(CommonUtils.decodeConstant(""), 4);
        dialog.setArguments(args);
        dialog.listener = new SessionDialog.DismissListener() {
            @Override
            public final void onConfirm() {
                // Only confirming launches the request. Dismissing does nothing, and the dialog is
                // offered again the next time setupViews runs with notifications still off.
                permissionLauncher.launch(SpecialPermissionType.NOTIFICATION);
            }

            @Override
            public final void onDismiss() {
            }
        };
        this.permissionDialog = dialog;
        // Showing can throw, for example once the activity state is saved; the exception is caught
        // and printed, so the screen keeps running.
        try {
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), (String) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, and the view model then handles that
        // same intent.
        setIntent(intent);
        TabSelectViewModel vm = this.viewModel;
        if (vm != null) {
            vm.handleIntent(intent);
        }
    }
}

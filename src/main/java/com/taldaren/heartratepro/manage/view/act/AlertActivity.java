/*
 * Hosts two alert tabs, heart rate first and exercise second, in a ViewPager2 switched by a radio
 * group, and opens the alert edit dialog for new or existing alarms. initViews wires back
 * handling, the tabs and the add button. It also observes the view model's disabled flag to show a
 * prompt that launches the notification settings screen, and selects the starting tab from the
 * intent extra. onResume refreshes that flag from Settings, so coming back from settings
 * re-evaluates it. The stored alertType picks the dialog name key and the analytics source handed
 * to AddAlertCallback, while edits go through UpdateAlertCallback.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import action.ActionClickListener;

import adapter.TabPagerAdapter;

import alerts.FragmentExerciseAlert;
import alerts.FragmentHeartRateAlert;

import app.analytics.AlertType;

import base.BaseActivity;

import callback.AlertResultCallback;
import callback.BackPressHelper;

import common.EditAlertLauncher;
import common.Settings;


import databinding.AlertBinding;

import dialog.AlertDialogFragment;
import app.ui.AlarmEditFragment;
import dialog.AlertPromptDialog;

import listener.ActivityClickListener;
import listener.AlertTabListener;

import permissions.SpecialPermissionContract;
import permissions.SpecialPermissionType;

import app.cache.model.AlarmEntry;

import viewmodel.AlertViewModel;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;

/**
 * Alert activity with ViewPager2 tabs
 * 警报活动，带有ViewPager2标签
 */
public final class AlertActivity extends BaseActivity<AlertBinding, AlertViewModel> {

    /**
     * Read from the intent in initViews and 0 when the extra is missing; it also selects the
     * dialog name and analytics source.
     */
    public int alertType;

    public static final String EXTRA_ALERT_TYPE = CommonUtils.decodeConstant("");

    /**
     * Kept so the observer can tell whether a prompt is already on screen before creating another.
     */
    public AlertPromptDialog promptDialog;

    /**
     * Created as a field initializer so registration happens before the activity starts, as the
     * result API requires; results go to AlertResultCallback.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new EditAlertLauncher(), new AlertResultCallback(this));

    public AlertActivity() {
        super(AlertViewModel.class, R.layout.a2, 4);
    }

    @Override
    public final void initViews()
    {
        // A back press simply finishes the activity.
        BackPressHelper.register(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed()
            {
                finish();
            }
        });
        final var alertBinding = binding;
        if (alertBinding != null) {
            alertBinding.back.setOnClickListener(new ActivityClickListener(this, 0));

            //Tabs init
            ViewPager2 alertViewPager = alertBinding.pager;
            // Swiping is off, so the page changes only through code such as the tab group's
            // listener.
            alertViewPager.setUserInputEnabled(false);
            // With only two pages, a limit of 2 keeps both tab fragments alive off-screen.
            alertViewPager.setOffscreenPageLimit(2);
            ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
            fragmentList.add(new FragmentHeartRateAlert());
            fragmentList.add(new FragmentExerciseAlert());

            // Adapter
            alertViewPager.setAdapter(new TabPagerAdapter(this, fragmentList));

            // 2. Tab switching
            alertBinding.tabGroup.setOnCheckedChangeListener(new AlertTabListener(alertBinding));

            // 3. Add button
            alertBinding.add.setOnClickListener(new ActionClickListener(this, 1));
        }
        // While notifications are off, the prompt offers the app's notification settings
        if (viewModel != null) {
            viewModel.disabled.observe(this, off -> {
                // LiveData re-dispatches on every setValue, including each onResume, so the
                // isAdded check stops a second prompt from stacking on a visible one.
                if (off && (promptDialog == null || !promptDialog.isAdded())) {
                    promptDialog = new AlertPromptDialog();
                    promptDialog.onConfirm = () -> resultLauncher.launch(new SpecialPermissionContract().createIntent(this, SpecialPermissionType.NOTIFICATION_SETTINGS));
                    promptDialog.show(getSupportFragmentManager(), null);
                }
            });
        }

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, which selects the same first tab as type 1.
            alertType = intent.getIntExtra(EXTRA_ALERT_TYPE, 0);
            // Types 0 and 1 open the first tab, type 2 the second one
            switch (alertType)
            {
                case 0:
                case 1:
                    final var alertBinding1 = binding;
                    if (alertBinding1 == null)
                    {
                        // Returning ends initViews early, which is harmless because tab selection
                        // is its last step.
                        return;
                    }
                    final var radioGroup_1 = alertBinding1.tabGroup;
                    if (radioGroup_1 == null)
                    {
                        return;
                    }
                    radioGroup_1.check(R.id.tt);
                    return;
                case 2:
                    final var alertBinding2 = binding;
                    if (alertBinding2 == null)
                    {
                        return;
                    }
                    final var radioGroup_2 = alertBinding2.tabGroup;
                    if (radioGroup_2 == null)
                    {
                        return;
                    }
                    radioGroup_2.check(R.id.tv);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        var alertViewModel = viewModel;
        if (alertViewModel != null) {
            // The flag is the inverse of Settings.isEnabled(), so the prompt appears when that
            // reports false.
            alertViewModel.disabled.setValue(!Settings.isEnabled());
        }
    }

    public final void showAlertDialog(final AlarmEntry alert) {
        String alertTypeString;
        final var currentType = alertType;
        switch (currentType)
        {
            case 1:
                alertTypeString = "";
                break;
            case 2:
                alertTypeString = "";
                break;
            default:
                alertTypeString = "";
                break;
        }
        String name = CommonUtils.decodeConstant(alertTypeString);
        // A null entry opens nothing, since there is nothing to edit.
        if (alert != null)
        {
            final var dialog = AlertDialogFragment.Companion.newInstance(name, alert);
            // Edits use UpdateAlertCallback, which hands the original entry to the duplicate check
            // along with the edited record.
            dialog.callback = new UpdateAlertCallback(alert, dialog);

            try {
                // The fragment is shown only if it is not already added, because adding the same
                // fragment twice throws; any other failure from show is caught and printed.
                if (!(!dialog.isAdded() && true))return;
                dialog.show(getSupportFragmentManager(), null);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showNewAlertDialog(final AlarmEntry newAlert) {
        String type;
        final int currentType = alertType;
        switch (currentType) {
            case 1:
                type = "";
                break;
            case 2:
                type = "";
                break;
            default:
                type = "";
                break;
        }
        String name = CommonUtils.decodeConstant(type);

        // Type 1 gives ALERT_SECONDARY, type 2 gives ALERT_TERTIARY, and any other value, 0
        // included, gives ALERT_PRIMARY.
        final AlertType source = currentType != 1 ? currentType != 2 ? AlertType.ALERT_PRIMARY : AlertType.ALERT_TERTIARY
                : AlertType.ALERT_SECONDARY;
        final AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance(name, newAlert);
        ((AlarmEditFragment) dialog).callback = new AddAlertCallback(source, dialog);

        try {
            if (!(!dialog.isAdded()&&true))return;
            dialog.show(getSupportFragmentManager(), null);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

}

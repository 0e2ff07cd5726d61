/*
 * Handles clicks for several dialogs and screens from one class. The index fixed at construction
 * picks the branch, and the owner is cast to the type that branch expects, so a wrong owner for an
 * index throws ClassCastException. Most dialog branches call their listener when one is set, then
 * close with dismissAllowingStateLoss, so the close still works after the host has saved its
 * state. Indices here mean different things than in yr_2.
 */
package com.facebook.internal;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.cache.model.Page;
import app.ui.ConfirmDialog;
import app.ui.ConfirmDialogFragment;
import app.ui.ConfirmDialogFragment2;
import app.ui.DateTimePickerDialogFragment;
import app.ui.PreferenceToggleFragment;
import app.ui.SearchDialog;
import app.ui.SessionDialog;
import app.ui.TagSelectionFragment;

import com.taldaren.heartratepro.manage.view.act.HeartClockActivity;

import java.util.ArrayList;

// The app's merged click handlers (second set): which one runs is chosen by the index given with the owner
public final class eHcEo_2 implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public eHcEo_2(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 10: {
                // save button of the reminder list: edit the selected entry, asking for the exact-alarm permission first
                HeartClockActivity activity = (HeartClockActivity) this.owner;
                // This uses permission request 2, while the reminder screen's add path uses 1.
                // With no view model the save dialog opens directly.
                if (activity.viewModel != null && activity.viewModel.needsRefresh(2)) {
                    activity.showPermissionDialog(2);
                } else {
                    activity.showSaveDialog();
                }
                return;
            }
            case 15: {
                SessionDialog dialog = (SessionDialog) this.owner;
                // A null listener only skips the callback; the dialog still closes.
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 17: {
                TagSelectionFragment dialog = (TagSelectionFragment) this.owner;
                ArrayList<Page> chosen = new ArrayList<>();
                // Only active Page items are collected, in adapter order, and other item types are
                // skipped, so the listener can receive an empty list.
                for (Object item : dialog.adapter.items) {
                    if (item instanceof Page && ((Page) item).active) {
                        chosen.add((Page) item);
                    }
                }
                if (dialog.listener != null) {
                    dialog.listener.onTagsLoaded(chosen);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 18: {
                // a new name must not be empty and must not be taken already
                SearchDialog dialog = (SearchDialog) this.owner;
                // The text is trimmed first, so blank input counts as empty and " abc " is checked
                // as "abc".
                String text = String.valueOf(dialog.getBinding().inputField.getText()).trim();
                // A null items list means no name is taken. On either error the dialog stays open
                // and the message view is shown, and the listener is not called.
                if (text.isEmpty() || (dialog.items != null && dialog.items.contains(text))) {
                    dialog.getBinding().errorView.setText(text.isEmpty() ? com.taldaren.heartratepro.manage.R.string.bp_tag_empty : com.taldaren.heartratepro.manage.R.string.bp_tag_taken);
                    dialog.getBinding().errorView.setVisibility(View.VISIBLE);
                    return;
                }
                if (dialog.listener != null) {
                    dialog.listener.onSubmit(text);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 19: {
                ConfirmDialog dialog = (ConfirmDialog) this.owner;
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 22: {
                DateTimePickerDialogFragment dialog = (DateTimePickerDialogFragment) this.owner;
                if (dialog.listener != null) {
                    // The picked time goes to the listener in milliseconds before the dialog
                    // closes.
                    dialog.listener.onChanged(dialog.selectedMillis);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 23: {
                ConfirmDialogFragment2 dialog = (ConfirmDialogFragment2) this.owner;
                if (dialog.listener != null) {
                    dialog.listener.onDismiss();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 24: {
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) this.owner;
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 25: {
                PreferenceToggleFragment dialog = (PreferenceToggleFragment) this.owner;
                // This sets the preference to true without any listener call, then closes.
                dialog.enabledPref.setValue(Boolean.TRUE);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 26:
            case 27: {
                // the middle button of a report opens its records behind a reward ad, as the heart-rate report's does
                // (ActionClickListener4); the ad's callback refreshes the report's records
                Fragment fragment = (Fragment) this.owner;
                // Without an attached activity, neither the category nor the ad is opened.
                if (fragment.getActivity() != null) {
                    // Index 27 is the blood-pressure report and 26 the heart-rate one. The flag
                    // picks both the category and the callback type, so the owner must be a
                    // ViewModelFragment that is also a ChartFragment2 for 27, or a
                    // HeartRateReportFragment for 26.
                    boolean pressure = this.index == 27;
                    ((app.base.ViewModelFragment) fragment).openCategory(pressure ? FunctionIds.RateCategory.BLOOD_PRESSURE
                            : FunctionIds.RateCategory.HEART_RATE, 1, 0);
                    chart.AdManager.showAd(chart.AdManager.Config.getDefault(), fragment.getActivity(), app.db.util.CommonUtils.decodeConstant(""),
                            pressure ? new app.heartrate.ui.ChartCallback((app.heartrate.ui.ChartFragment2) fragment)
                                    : new app.heartrate.ui.HeartRateCallback((app.heartrate.ui.HeartRateReportFragment) fragment));
                }
                return;
            }
            case 28:
                // the history button of the heart-rate screen closes it
                ((Fragment) this.owner).requireActivity().finish();
                return;
            default:
                // 16 detail card and 20: close the dialog
                if (this.owner instanceof DialogFragment) {
                    ((DialogFragment) this.owner).dismissAllowingStateLoss();
                }
        }
    }
}

/*
 * Handles the result of the edit dialog opened for a selected entry. A save that the repository
 * reports as existing is rejected with a toast. Otherwise the entry is enabled, inserted and the
 * dialog closed.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import app.di.AppComponents;

import com.taldaren.heartratepro.manage.R;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;

import app.ui.AlarmEditFragment;

import app.cache.model.AlarmEntry;
import app.core.AppContext;

public final class HeartClockActivity$SaveCallback implements AlarmEditFragment.Callback {
    public final AlarmEntry entry;
    public final AlarmEditFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSave(AlarmEntry result) {
        // The entry that was opened goes in as the second argument. On a match the method returns
        // before dismissing, so the dialog stays open for the user to change the values.
        if (AppComponents.Provider.get().repository.exists(result, this.entry)) {
            AppContext.toast(R.string.bo);
            return;
        }
        EventLogger.logAction(ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
        if (!result.enabled) {
            result.enabled = true;
        }
        AppComponents.Provider.get().repository.insert(result);
        AppContext.toast(R.string.bq);
        this.fragment.dismissAllowingStateLoss();
    }

    public HeartClockActivity$SaveCallback(AlarmEntry alarmEntry, AlarmEditFragment alarmEditFragment) {
        this.entry = alarmEntry;
        this.fragment = alarmEditFragment;
    }
}

package com.taldaren.heartratepro.manage.view.act;

import core.AppComponents;

import com.taldaren.heartratepro.manage.R;

import Tracking.ChannelId;
import Tracking.EventAction;
import Tracking.EventLogger;

import app.ui.AlarmEditFragment;

import app.cache.model.AlarmEntry;
import BindingAdapters.PendingFlags;
import strings.StringDecoder;

public final class HeartClockActivity$SaveCallback implements AlarmEditFragment.Callback {
    public final AlarmEntry entry;
    public final AlarmEditFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSave(AlarmEntry result) {
        if (AppComponents.Provider.get().repository.exists(result, this.entry)) {
            PendingFlags.showToast(R.string.bo);
            return;
        }
        EventLogger.logAction(ChannelId.DEFAULT, EventAction.DEFAULT, StringDecoder.decode(""), null);
        if (!result.enabled) {
            result.enabled = true;
        }
        AppComponents.Provider.get().repository.insert(result);
        PendingFlags.showToast(R.string.bq);
        this.fragment.dismissAllowingStateLoss();
    }

    public HeartClockActivity$SaveCallback(AlarmEntry alarmEntry, AlarmEditFragment alarmEditFragment) {
        this.entry = alarmEntry;
        this.fragment = alarmEditFragment;
    }
}

package com.taldaren.heartratepro.manage.view.act;

import core.AppComponents;

import FunctionIds.RateCategory;

import com.taldaren.heartratepro.manage.R;

import Tracking.ChannelId;
import Tracking.EventAction;
import Tracking.EventLogger;
import Tracking.RepeatMode;
import Tracking.Source;

import app.ui.AlarmEditFragment;

import app.cache.model.AlarmEntry;
import BindingAdapters.PendingFlags;
import strings.StringDecoder;

public final class HeartClockActivity$SaveTypeCallback implements AlarmEditFragment.Callback {
    public final Source source;
    public final AlarmEditFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSave(AlarmEntry result) {
        if (AppComponents.Provider.get().repository.exists(result, (AlarmEntry) null)) {
            PendingFlags.showToast(R.string.bo);
            return;
        }
        int type = result.type;
        if (type == RateCategory.LOW.value) {
            EventLogger.logWithMode(StringDecoder.decode(""), ChannelId.DEFAULT, EventAction.DEFAULT, this.source, RepeatMode.ONCE);
        } else if (type == RateCategory.MEDIUM.value) {
            EventLogger.logWithMode(StringDecoder.decode(""), ChannelId.DEFAULT, EventAction.DEFAULT, this.source, RepeatMode.WEEKLY);
        } else if (type == RateCategory.HIGH.value) {
            EventLogger.logWithMode(StringDecoder.decode(""), ChannelId.DEFAULT, EventAction.DEFAULT, this.source, RepeatMode.WEEKDAYS);
        } else if (type == RateCategory.PEAK.value) {
            EventLogger.logWithMode(StringDecoder.decode(""), ChannelId.DEFAULT, EventAction.DEFAULT, this.source, RepeatMode.CUSTOM);
        }
        AppComponents.Provider.get().repository.update(result);
        PendingFlags.showToast(R.string.bp);
        this.fragment.dismissAllowingStateLoss();
    }

    public HeartClockActivity$SaveTypeCallback(Source source, AlarmEditFragment alarmEditFragment) {
        this.source = source;
        this.fragment = alarmEditFragment;
    }
}

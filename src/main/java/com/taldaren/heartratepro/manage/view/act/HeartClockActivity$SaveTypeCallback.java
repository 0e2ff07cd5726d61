/*
 * Handles the result of the edit dialog opened for a new entry. A result the repository reports as
 * existing is rejected with a toast. Otherwise an analytics event is logged, carrying the opening
 * source and a repeat mode picked from the entry type. The entry is then written through the
 * repository's update and the dialog closed.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import app.di.AppComponents;

import FunctionIds.RateCategory;

import com.taldaren.heartratepro.manage.R;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.RepeatMode;
import app.analytics.Source;

import app.ui.AlarmEditFragment;

import app.cache.model.AlarmEntry;
import app.core.AppContext;

public final class HeartClockActivity$SaveTypeCallback implements AlarmEditFragment.Callback {
    public final Source source;
    public final AlarmEditFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSave(AlarmEntry result) {
        // No opened entry is passed here, unlike the edit path, so the result is checked on its
        // own values.
        if (AppComponents.Provider.get().repository.exists(result, (AlarmEntry) null)) {
            AppContext.toast(R.string.bo);
            return;
        }
        // Each known category maps to one repeat mode; for example, a MEDIUM type logs WEEKLY. A
        // type matching none of the four logs nothing but is still saved below.
        int type = result.type;
        if (type == RateCategory.LOW.value) {
            EventLogger.logWithMode(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, this.source, RepeatMode.ONCE);
        } else if (type == RateCategory.MEDIUM.value) {
            EventLogger.logWithMode(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, this.source, RepeatMode.WEEKLY);
        } else if (type == RateCategory.HIGH.value) {
            EventLogger.logWithMode(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, this.source, RepeatMode.WEEKDAYS);
        } else if (type == RateCategory.PEAK.value) {
            EventLogger.logWithMode(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, this.source, RepeatMode.CUSTOM);
        }
        AppComponents.Provider.get().repository.update(result);
        AppContext.toast(R.string.bp);
        this.fragment.dismissAllowingStateLoss();
    }

    public HeartClockActivity$SaveTypeCallback(Source source, AlarmEditFragment alarmEditFragment) {
        this.source = source;
        this.fragment = alarmEditFragment;
    }
}

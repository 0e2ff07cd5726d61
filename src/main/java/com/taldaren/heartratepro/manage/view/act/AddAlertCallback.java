package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import analytics.AlertKind;
import app.analytics.AlertType;
import app.analytics.EventChannel;
import analytics.EventLogger;
import analytics.EventType;

import com.taldaren.heartratepro.manage.R;

import condition.AlertCondition;


import alerts.AlertStore;

import dialog.AlertDialogFragment;

import model.AlertRecord;

import toast.ToastUtils;

public final class AddAlertCallback implements AlertDialogFragment.Listener
{
    public AddAlertCallback(final AlertType alertType, final AlertDialogFragment dialog) {
        this.alertType = alertType;
        this.dialog = dialog;
    }

    public final AlertType alertType;

    public final AlertDialogFragment dialog;

    @Override
    public final void onSave(AlertRecord record)
    {
        if (!AlertStore.isDuplicate(record, null))
        {
            final int kind = record.kind;
            if (kind == AlertCondition.HIGH.value)
            {
                EventLogger.logAlertEvent(CommonUtils.decodeConstant(""), EventType.DEFAULT, EventChannel.DEFAULT, alertType, AlertKind.HIGH);
            }
            else if (kind == AlertCondition.LOW.value)
            {
                EventLogger.logAlertEvent(CommonUtils.decodeConstant(""), EventType.DEFAULT, EventChannel.DEFAULT, alertType, AlertKind.LOW);
            }
            else if (kind == AlertCondition.RANGE.value)
            {
                EventLogger.logAlertEvent(CommonUtils.decodeConstant(""), EventType.DEFAULT, EventChannel.DEFAULT, alertType, AlertKind.RANGE);
            }
            else if (kind == AlertCondition.CUSTOM.value)
            {
                EventLogger.logAlertEvent(CommonUtils.decodeConstant(""), EventType.DEFAULT, EventChannel.DEFAULT, alertType, AlertKind.CUSTOM);
            }
            AlertStore.insert(record);
            ToastUtils.show(R.string.bm);
            dialog.dismiss();
        }
        else
        {
            ToastUtils.show(R.string.bl);
        }
    }

    @Override
    public final void onCancel()
    {
    }
}

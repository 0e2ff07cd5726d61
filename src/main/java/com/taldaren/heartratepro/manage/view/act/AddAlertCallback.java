/*
 * Handles the result of the alert edit dialog when a new alarm is being created. On save, the
 * alarm DAO first checks whether the record duplicates an existing one, with null as the second
 * argument. If it does not, an analytics event is logged whose kind follows the record's condition
 * type. The record is then inserted, a confirmation toast is shown and the dialog is dismissed. A
 * duplicate only shows a different toast and leaves the dialog open.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import app.analytics.AlertKind;
import app.analytics.AlertType;
import app.analytics.EventChannel;
import app.analytics.EventLogger;
import app.analytics.EventType;

import com.taldaren.heartratepro.manage.R;

import condition.AlertCondition;


import app.di.AppComponents;

import dialog.AlertDialogFragment;

import app.cache.model.AlarmEntry;

import toast.ToastUtils;

public final class AddAlertCallback implements AlertDialogFragment.Listener
{
    public AddAlertCallback(final AlertType alertType, final AlertDialogFragment dialog) {
        this.alertType = alertType;
        this.dialog = dialog;
    }

    /**
     * Analytics source attached to each event logged on save; AlertActivity picks it from its
     * current alert type.
     */
    public final AlertType alertType;

    public final AlertDialogFragment dialog;

    @Override
    public final void onSave(AlarmEntry record)
    {
        if (!AppComponents.Companion.getInstance().alarmDao.isDuplicate(record, null))
        {
            final int kind = record.type;
            // A type matching none of the four conditions logs no event, but the record is still
            // inserted below.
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
            AppComponents.Companion.getInstance().alarmDao.insert(record);
            ToastUtils.show(R.string.bm);
            // Dismissal happens only after a successful insert, so a duplicate leaves the dialog
            // open.
            dialog.dismiss();
        }
        else
        {
            ToastUtils.show(R.string.bl);
        }
    }

    /**
     * Cancelling needs no action from this callback.
     */
    @Override
    public final void onCancel()
    {
    }
}

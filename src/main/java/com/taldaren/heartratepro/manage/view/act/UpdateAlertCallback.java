/*
 * Saves an edited alarm from the alert dialog, passing the original entry to the DAO duplicate
 * check together with the edited record. When no duplicate is reported, the record is enabled,
 * updated, confirmed with a toast and the dialog is dismissed. Otherwise a toast is shown and the
 * dialog stays open.
 */
package com.taldaren.heartratepro.manage.view.act;

import com.taldaren.heartratepro.manage.R;

import app.di.AppComponents;

import dialog.AlertDialogFragment;

import app.cache.model.AlarmEntry;

import toast.ToastUtils;

public final class UpdateAlertCallback implements AlertDialogFragment.Listener {

    /**
     * The entry as it was before editing; it is used only as the second argument of the duplicate
     * check.
     */
    public final AlarmEntry alert;
    public final AlertDialogFragment dialog;

    public UpdateAlertCallback(final AlarmEntry alert, final AlertDialogFragment dialog)
    {
        this.alert = alert;
        this.dialog = dialog;
    }

    @Override
    public final void onSave(AlarmEntry record)
    {
        if (!AppComponents.Companion.getInstance().alarmDao.isDuplicate(record, alert))
        {
            // Saving an edit turns a disabled alarm back on.
            if (!record.enabled)
            {
                record.enabled = true;
            }
            AppComponents.Companion.getInstance().alarmDao.update(record);
            ToastUtils.show(R.string.bo);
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

package com.taldaren.heartratepro.manage.view.act;

import com.taldaren.heartratepro.manage.R;

import alerts.AlertStore;

import dialog.AlertDialogFragment;

import model.AlertRecord;

import toast.ToastUtils;

public final class UpdateAlertCallback implements AlertDialogFragment.Listener {

    public final AlertRecord alert;
    public final AlertDialogFragment dialog;

    public UpdateAlertCallback(final AlertRecord alert, final AlertDialogFragment dialog)
    {
        this.alert = alert;
        this.dialog = dialog;
    }

    @Override
    public final void onSave(AlertRecord record)
    {
        if (!AlertStore.isDuplicate(record, alert))
        {
            if (!record.enabled)
            {
                record.enabled = true;
            }
            AlertStore.update(record);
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

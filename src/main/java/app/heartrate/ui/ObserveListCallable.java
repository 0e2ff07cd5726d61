/*
 * Confirm handler for BmiFragment's reminder-permission dialog. It refreshes the fragment's root
 * view through SpecialAccessChecks, then launches the exact-alarm request; dismissing the dialog
 * does nothing.
 */
package app.heartrate.ui;

import app.ui.ConfirmDialogFragment;
import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionType;

/** BmiFragment's reminder-permission rationale (as DismissListener): confirm asks for exact alarms, else notifications. */
public final class ObserveListCallable implements ConfirmDialogFragment.ConfirmListener {
    public final BmiFragment fragment;

    public ObserveListCallable(BmiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // A missing binding passes null to refreshView.
        SpecialAccessChecks.refreshView(this.fragment.binding != null ? this.fragment.binding.getRoot() : null);
        try {
            this.fragment.permissionLauncher.launch(SpecialPermissionType.EXACT_ALARM);
        } catch (Exception e) {
            this.fragment.permissionLauncher.launch(SpecialPermissionType.NOTIFICATION);
        }
    }

    @Override
    public final void onDismiss() {
    }
}

/*
 * One click handler class serves three of ChartFragment3's buttons, told apart by the kind passed
 * at construction. Kind 0 starts automatic measuring, 1 opens the fragment's dialog, and any other
 * value opens MeasureStudyActivity.
 */
package app.heartrate.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taldaren.heartratepro.manage.view.act.MeasureStudyActivity;

import app.viewmodel.HealthTrackerViewModel;
import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionType;

/** ChartFragment3's entry, reminder and help buttons: measure (camera asked first), set a reminder, learn how to measure. */
public final class ChartClickListener implements View.OnClickListener {
    public final ChartFragment3 fragment;
    public final int kind;

    public ChartClickListener(ChartFragment3 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HealthTrackerViewModel viewModel = this.fragment.viewModel;
                // Without the special access, this click launches the camera request instead of
                // measuring. With the access, measuring opens through the ViewModel if one is set.
                if (!SpecialAccessChecks.hasPermission()) {
                    this.fragment.permissionLauncher.launch(SpecialPermissionType.CAMERA);
                } else if (viewModel != null) {
                    viewModel.openAutoMeasure();
                }
                return;
            }
            case 1:
                this.fragment.showDialog();
                return;
            // Every kind other than 0 and 1 lands here; a detached fragment with a null activity
            // makes the click a no-op.
            default: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, MeasureStudyActivity.class));
                }
            }
        }
    }
}

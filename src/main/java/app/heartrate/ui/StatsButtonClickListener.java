/*
 * Click handler for StatsFragment's buttons and, through its subclass, its cards; kind picks what
 * opens. Kind 0 starts the automatic measurement when the special access check passes. Otherwise
 * it asks for the camera through the fragment's result launcher.
 */
package app.heartrate.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;
import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;
import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

import permissions.SpecialAccessChecks;
import permissions.SpecialPermissionType;

/** StatsFragment's three buttons (StatsCardClickListener: the same for their cards): 0 measures the heart rate (camera asked first), 1 records blood pressure, 2 records blood sugar. */
public class StatsButtonClickListener implements View.OnClickListener {
    public final StatsFragment fragment;
    public final int kind;

    public StatsButtonClickListener(StatsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment with no activity has nothing to start an intent from, so the click is
        // ignored.
        if (activity == null) {
            return;
        }
        if (this.kind == 0) {
            if (SpecialAccessChecks.hasPermission()) {
                activity.startActivity(new Intent(activity, MeasureAutoActivity.class));
            } else {
                this.fragment.resultLauncher.launch(SpecialPermissionType.CAMERA);
            }
        } else {
            // Any kind other than 0 or 1 opens the blood-sugar screen, so 2 and any unexpected
            // value both land there.
            activity.startActivity(new Intent(activity, this.kind == 1 ? BpRecordActivity.class : BsRecordActivity.class));
        }
    }
}

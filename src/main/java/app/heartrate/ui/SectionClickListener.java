package app.heartrate.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

/** HeartRateFragment's (blood-sugar report) side buttons: 0 opens the screen that records a new reading, 1 closes the report. */
public final class SectionClickListener implements View.OnClickListener {
    public final HeartRateFragment fragment;
    public final int kind;

    public SectionClickListener(HeartRateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (this.kind == 0) {
            activity.startActivity(new Intent(activity, BsRecordActivity.class));
        } else {
            activity.finish();
        }
    }
}

package app.heartrate.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;

/** ChartFragment2's (blood-pressure report) side buttons (ClickHandler takes HeartTrackerFragment): 0 opens the screen that records a new reading, 1 closes the report. */
public final class ResultClickHandler implements View.OnClickListener {
    public final ChartFragment2 fragment;
    public final int kind;

    public ResultClickHandler(ChartFragment2 fragment, int kind) {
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
            activity.startActivity(new Intent(activity, BpRecordActivity.class));
        } else {
            activity.finish();
        }
    }
}

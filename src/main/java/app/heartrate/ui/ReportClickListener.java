package app.heartrate.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taldaren.heartratepro.manage.view.act.BmiRecordActivity;

/** HeartRateReportFragment's (BMI report) side buttons: 0 opens the screen that records a new reading, 1 closes the report. */
public final class ReportClickListener implements View.OnClickListener {
    public final HeartRateReportFragment fragment;
    public final int kind;

    public ReportClickListener(HeartRateReportFragment fragment, int kind) {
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
            activity.startActivity(new Intent(activity, BmiRecordActivity.class));
        } else {
            activity.finish();
        }
    }
}

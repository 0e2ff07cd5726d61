package app.heartrate.ui;

import com.taldaren.heartratepro.manage.view.act.BmiRecordActivity;

/** HeartRateReportFragment's (BMI report) side buttons, as HistoryClickListener: 0 opens the screen that records a new reading, 1 closes the report. */
public final class ReportClickListener extends HistoryClickListener {
    public ReportClickListener(HeartRateReportFragment fragment, int kind) {
        super(fragment, kind, BmiRecordActivity.class);
    }
}

package app.heartrate.ui;

import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;

/** ChartFragment2's (blood-pressure report) side buttons (ClickHandler takes HeartTrackerFragment), as HistoryClickListener: 0 opens the screen that records a new reading, 1 closes the report. */
public final class ResultClickHandler extends HistoryClickListener {
    public ResultClickHandler(ChartFragment2 fragment, int kind) {
        super(fragment, kind, BpRecordActivity.class);
    }
}

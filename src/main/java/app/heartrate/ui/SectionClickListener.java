package app.heartrate.ui;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

/** HeartRateFragment's (blood-sugar report) side buttons, as HistoryClickListener: 0 opens the screen that records a new reading, 1 closes the report. */
public final class SectionClickListener extends HistoryClickListener {
    public SectionClickListener(HeartRateFragment fragment, int kind) {
        super(fragment, kind, BsRecordActivity.class);
    }
}

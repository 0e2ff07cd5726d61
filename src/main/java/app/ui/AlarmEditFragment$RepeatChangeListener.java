package app.ui;

import app.cache.model.AlarmEntry;
import wheel.OnWheelChangedListener;

/**
 * Listener bound to the repeat-schedule wheel. Stores the selected wheel
 * position, an index into the rate category entries, on the entry.
 */
public final class AlarmEditFragment$RepeatChangeListener implements OnWheelChangedListener {
    public final AlarmEntry entry;

    public AlarmEditFragment$RepeatChangeListener(AlarmEntry alarmEntry) {
        this.entry = alarmEntry;
    }

    @Override
    public final void onValueChanged(int v) {
        entry.rateCategory = v;
    }
}

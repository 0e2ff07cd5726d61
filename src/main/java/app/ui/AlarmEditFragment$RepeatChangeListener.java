package app.ui;

import app.cache.model.AlarmEntry;
import wheel.WheelChangedListener;

/**
 * Listener bound to the reminder kind (measurement) wheel. Stores the selected wheel
 * position, an index into the rate category entries, on the entry.
 */
public final class AlarmEditFragment$RepeatChangeListener implements WheelChangedListener {
    public final AlarmEntry entry;

    public AlarmEditFragment$RepeatChangeListener(AlarmEntry alarmEntry) {
        this.entry = alarmEntry;
    }

    @Override
    public final void onWheelChanged(int v) {
        entry.type = v;
    }
}

package app.ui;

import app.cache.model.AlarmEntry;
import wheel.WheelChangedListener;

/**
 * Listener bound to the hour wheel. Writes the selected hour directly
 * onto the {@link AlarmEntry} captured at construction time.
 */
public final class AlarmEditFragment$HourChangeListener implements WheelChangedListener {
    public final AlarmEntry entry;

    public AlarmEditFragment$HourChangeListener(AlarmEntry alarmEntry) {
        this.entry = alarmEntry;
    }

    @Override
    public final void onWheelChanged(int v) {
        entry.hour = v;
    }
}

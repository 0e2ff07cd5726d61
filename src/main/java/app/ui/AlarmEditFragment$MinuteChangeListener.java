package app.ui;

import app.cache.model.AlarmEntry;
import wheel.WheelChangedListener;

/**
 * Listener bound to the minute wheel. Commits the selected value straight
 * to the {@link AlarmEntry}.
 */
public final class AlarmEditFragment$MinuteChangeListener implements WheelChangedListener {
    public final AlarmEntry entry;

    public AlarmEditFragment$MinuteChangeListener(AlarmEntry alarmEntry) {
        this.entry = alarmEntry;
    }

    @Override
    public final void onWheelChanged(int v) {
        entry.minute = v;
    }
}

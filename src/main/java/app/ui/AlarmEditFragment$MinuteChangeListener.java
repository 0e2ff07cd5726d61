package app.ui;

import app.cache.model.AlarmEntry;
import wheel.OnWheelChangedListener;

/**
 * Listener bound to the minute wheel. Commits the selected value straight
 * to the {@link AlarmEntry}.
 */
public final class AlarmEditFragment$MinuteChangeListener implements OnWheelChangedListener {
    public final AlarmEntry entry;

    public AlarmEditFragment$MinuteChangeListener(AlarmEntry alarmEntry) {
        this.entry = alarmEntry;
    }

    @Override
    public final void onValueChanged(int v) {
        entry.minute = v;
    }
}

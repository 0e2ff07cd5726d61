package app.room.member;

import androidx.lifecycle.MutableLiveData;

import app.cache.model.AlarmEntry;

import chart.AlarmController;

import data.RowDaoBase;

/** The reminders: whether one is already set for a time and kind, and saving one (which re-arms the alarms). */
public class AlarmRepository {
    public final RowDaoBase dao;

    public AlarmRepository(RowDaoBase dao) {
        this.dao = dao;
    }

    /** Whether another reminder of the same kind is set at the entry's time (except, when given, not counted). */
    public final boolean exists(AlarmEntry entry, AlarmEntry except) {
        return dao.countByKey(entry.hour, entry.minute, entry.type, except == null ? 0L : except.id) > 0;
    }

    /** Stores the reminder: one with an id replaces its stored row, a new one (id 0) is added; then its alarm follows its switch. */
    public final void insert(AlarmEntry entry) {
        if (entry.id != 0L) {
            dao.replace(entry);
        } else {
            dao.insert(entry);
        }
        if (!entry.enabled) {
            AlarmController.cancelAlarm(entry);
        }
        AlarmController.AlarmControllerHolder.getInstance().initAlarm();
    }

    public final void update(AlarmEntry entry) {
        insert(entry);
    }

    /** Flips the enabled state of the reminder shown in live: the stored one when it exists, else the shown one is stored. */
    public final void toggle(MutableLiveData<AlarmEntry> live) {
        AlarmEntry current = live.getValue();
        if (current == null) {
            return;
        }
        AlarmEntry stored = dao.findRow(current.hour, current.minute, current.type);
        if (stored != null) {
            stored.enabled = !stored.enabled;
            live.setValue(stored);
            update(stored);
        } else {
            current.enabled = !current.enabled;
            live.setValue(current);
            insert(current);
        }
    }

    // The names the screens call these by.

    public final boolean contains(AlarmEntry entry, AlarmEntry except) {
        return exists(entry, except);
    }

    public final boolean isDuplicate(AlarmEntry entry, AlarmEntry except) {
        return exists(entry, except);
    }

    public final boolean conflicts(AlarmEntry entry, AlarmEntry except) {
        return exists(entry, except);
    }

    public final void save(AlarmEntry entry) {
        insert(entry);
    }
}

package app.room.member;

import app.cache.model.AlarmEntry;

import data.RowDaoBase;

/** The reminders: whether one is already set for a time and kind, and saving one. */
public class AlarmRepository {
    public final RowDaoBase dao;

    public AlarmRepository(RowDaoBase dao) {
        this.dao = dao;
    }

    /** Whether another reminder of the same kind is set at the entry's time (except, when given, not counted). */
    public final boolean exists(AlarmEntry entry, AlarmEntry except) {
        return dao.countByKey(entry.hour, entry.minute, entry.type, except == null ? 0L : except.id) > 0;
    }

    public final void insert(AlarmEntry entry) {
        dao.insert(entry);
    }

    public final void update(AlarmEntry entry) {
        dao.replace(entry);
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

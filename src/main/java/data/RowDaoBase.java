package data;

import androidx.lifecycle.LiveData;

import app.cache.model.AlarmEntry;

import java.util.ArrayList;

/** Reminders (AlarmEntry): list, observe, insert, replace, delete, count and look up by time and type. */
public interface RowDaoBase {
    ArrayList listAll();

    LiveData observeAll();

    LiveData observeById(int id);

    ArrayList listById(int id);

    void insert(AlarmEntry alarmEntry);

    void replace(AlarmEntry alarmEntry);

    void delete(AlarmEntry alarmEntry);

    int countByKey(int hour, int minute, int type, long key);

    int count();

    AlarmEntry findRow(int hour, int minute, int type);

    // The names the screens and view models call these by (the int of listById/observeById is the reminder's type).

    default ArrayList findByType(int type) {
        return listById(type);
    }

    default LiveData observeByType(int type) {
        return observeById(type);
    }

    default LiveData getByType(int type) {
        return observeById(type);
    }

    default AlarmEntry findAlarm(int hour, int minute, int type) {
        return findRow(hour, minute, type);
    }

    default AlarmEntry find(int hour, int minute, int type) {
        return findRow(hour, minute, type);
    }

    default ArrayList loadAlarms() {
        return listAll();
    }

    default ArrayList loadAlarms(int type) {
        return listById(type);
    }
}

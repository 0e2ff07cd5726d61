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
}

/*
 * Declares the queries on blood-sugar records and, as default methods, the other names callers
 * use, each forwarding to one declared query without changing its arguments. Reads return lists,
 * single records, counts, an observed LiveData or paging sources (RecordAllQuery for all rows,
 * BloodSugarCharManager for one id).
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.cache.model.Record;

import java.util.ArrayList;

/** Blood-sugar readings (the sugar Record): counts, lists by condition, kind and time, paging, insert/update/delete. */
public interface RecordQueries {
    RecordAllQuery queryAll();

    int countById(long id);

    Record findById(long id);

    Record findFirst();

    ArrayList<Record> listByTypeSince(int type, long sinceMillis);

    ArrayList<Record> listSince(long sinceMillis);

    Record findLast();

    ArrayList<Record> listByGroup(long groupId);

    Record findOldest();

    void delete(ArrayList records);

    void insert(Record record);

    void update(Record record);

    LiveData observeAll();

    ArrayList<Record> listBetween(long startMillis, long endMillis);

    ArrayList<Record> listInRange(long afterId, long limit, long offset);

    BloodSugarCharManager rowById(long id);

    ArrayList<Record> listAll();

    ArrayList<Record> listByCategory(int sugarCategory);

    void delete(Record record);

    int count();

    ArrayList<Record> listByKind(int category);

    // The names the members and view models call these queries by.

    default ArrayList<Record> queryByKey(long timestamp) {
        // The timestamp is passed as both bounds, so the range is one instant wide: 1000 becomes
        // listBetween(1000, 1000).
        return listBetween(timestamp, timestamp);
    }

    default int countAll() {
        return count();
    }

    default int countByCondition(long conditionId) {
        return countById(conditionId);
    }

    /**
     * Runs the same count by id as countByCondition; the argument is passed on unchanged.
     */
    default int countByTimestamp(long conditionId) {
        return countById(conditionId);
    }

    default ArrayList<Record> getAll() {
        return listAll();
    }

    default ArrayList<Record> getByTimestamp(long groupId) {
        return listByGroup(groupId);
    }

    default ArrayList<Record> getLimit(int limit) {
        return listByCategory(limit);
    }

    default ArrayList<Record> getLimitByTimestamp(int limit, long sinceMillis) {
        return listByTypeSince(limit, sinceMillis);
    }

    default RecordAllQuery pagingSource() {
        return queryAll();
    }

    /**
     * Builds a paging source for one condition id, which pages that condition's readings the way
     * RecordAllQuery pages all of them.
     */
    default BloodSugarCharManager pagingSourceByCondition(long conditionId) {
        return rowById(conditionId);
    }

    /**
     * The count observation is the observeAll LiveData itself, returned unchanged.
     */
    default LiveData observeCount() {
        return observeAll();
    }
}

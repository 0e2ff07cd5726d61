/*
 * Declares LogEntry lookups, inserts, counts and updates keyed by parent. countBetween forwards
 * its three arguments unchanged to countInRange, so both return the same count.
 */
package app.db.dao;

import java.util.ArrayList;
import java.util.List;

import logs.LogEntry;

public interface ItemStore {

    ArrayList findByParent(long parentId);

    void insertBatch(List<LogEntry> rows);

    void insertOne(LogEntry row);

    int countInRange(int healthMin, long dateFrom, long dateTo);

    int updateFields(long parentId, long itemId, String itemName, int quantity);

    default int countBetween(int type, long from, long to) {
        return countInRange(type, from, to);
    }

}

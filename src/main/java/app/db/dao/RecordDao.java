/*
 * Declares reads and writes of the single ad limit record; update forwards to updateRecord.
 */
package app.db.dao;

import model.Record;

/** The single ad limit record. */
public interface RecordDao {
    Record getRecord();

    void insertRecord(Record record);

    void updateRecord(Record record);

    default void update(Record record) {
        updateRecord(record);
    }
}

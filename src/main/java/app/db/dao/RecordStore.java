/*
 * Declares reading, inserting and updating of a LogTags record.
 */
package app.db.dao;

import logs.LogTags;

public interface RecordStore {
    LogTags getRecord();

    void insertRecord(LogTags logTags);

    void updateRecord(LogTags logTags);
}

/*
 * Maps the rows of a limit/offset paging query into ReadingRecord objects for the
 * LimitOffsetSource base class. The constructor passes the statement, the database and the
 * observed table names straight to that base class.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;

import java.util.ArrayList;

public class RecordListMapper extends app.db.LimitOffsetSource<ReadingRecord> {
    public RecordListMapper(app.db.SqlStatement statement, androidx.room.RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }

    @Override
    public final ArrayList map(Cursor cursor) {
        // Each column index is looked up by name once per page, before the row loop, so the loop
        // itself does only positional reads.
        int i_recordId = androidx.room.util.CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
        int i_sys = androidx.room.util.CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
        int i_dia = androidx.room.util.CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
        int i_pulse = androidx.room.util.CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
        int i_category = androidx.room.util.CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
        int i_trend = androidx.room.util.CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
        int i_recordedAt = androidx.room.util.CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
        int i_updatedAt = androidx.room.util.CursorUtil.getColumnIndex(cursor, CommonUtils.decodeConstant(""));
        // The list is presized to the page's row count. moveToNext visits each remaining row, and
        // each becomes one ReadingRecord in query order.
        ArrayList<ReadingRecord> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            long recordId = cursor.getLong(i_recordId);
            // All eight columns are read as plain numbers with no null check. category and trend
            // stay raw ints and are not mapped to any other type here.
            int sys = cursor.getInt(i_sys);
            int dia = cursor.getInt(i_dia);
            int pulse = cursor.getInt(i_pulse);
            int category = cursor.getInt(i_category);
            int trend = cursor.getInt(i_trend);
            long recordedAt = cursor.getLong(i_recordedAt);
            long updatedAt = cursor.getLong(i_updatedAt);
            ReadingRecord item = new ReadingRecord(recordId, sys, dia, pulse, category, trend, recordedAt, updatedAt);
            result.add(item);
        }
        return result;
    }
}

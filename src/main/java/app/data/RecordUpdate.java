/*
 * Binds a Record into the update statement that createSql supplies. Positions 1 to 5 carry id,
 * label, active, updatedAt and pinned, in the same order as RecordInsert, and position 6 carries
 * the id again.
 */
package app.data;

import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;

import app.cache.model.Record;
import app.db.util.CommonUtils;

public final class RecordUpdate extends AdapterBase {
    public RecordUpdate(Database database) {
        super(database);
    }

    @Override
    public final void bind(BindWriter writer, Object entity) {
        Record __record = (Record) entity;
        writer.bindLong(1, __record.id);
        if (__record.label == null) {
            writer.bindNull(2);
        } else {
            writer.bindString(2, __record.label);
        }
        // Booleans are written as 1 or 0, and a null label as SQL NULL. This matches how
        // RecordDao2's reads turn any nonzero value into true and SQL NULL into a null label.
        writer.bindLong(3, __record.active ? (long) 1 : 0);
        writer.bindLong(4, __record.updatedAt);
        writer.bindLong(5, __record.pinned ? (long) 1 : 0);
        // The id is bound again for the WHERE clause.
        writer.bindLong(6, __record.id);
    }

    @Override
    public final String createSql() {
        return CommonUtils.decodeConstant("wrS3or6tire7j6KwtbS3lcHA39HeosW/ydbQ3Myuyd3QwY65p7eVwdTQzIyegayQ08LOu83N19TBjqOCoqHB1N+428LFrsjTgaeIqZTJ4cbR1dTHycrY0cyMnoGskNPCzrvS1+DdwY6jgqKVuLOxvrGBwdbI04GniKk=");
    }
}

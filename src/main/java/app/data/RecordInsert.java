/*
 * Binds a Record into the five positional parameters of the insert statement that createSql
 * supplies, in the order id, label, active, updatedAt, pinned. RecordDao2 runs it inside a
 * transaction.
 */
package app.data;

import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;

import app.cache.model.Record;
import app.db.util.CommonUtils;

public final class RecordInsert extends AdapterBase {
    public RecordInsert(Database database) {
        super(database);
    }

    @Override
    public final void bind(BindWriter writer, Object item) {
        Record record = (Record) item;
        writer.bindLong(1, record.id);
        // A null label becomes SQL NULL. The two booleans are stored as 1 or 0, matching how
        // RecordDao2 reads any nonzero value as true.
        if (record.label == null) {
            writer.bindNull(2);
        } else {
            writer.bindString(2, record.label);
        }
        writer.bindLong(3, record.active ? (long) 1 : 0);
        writer.bindLong(4, record.updatedAt);
        writer.bindLong(5, record.pinned ? (long) 1 : 0);
    }

    @Override
    public final String createSql() {
        return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwbbgyeWizrrPy9jhxbLH1sTVgZPM1dDBjc3F17TNzdjNyZvB19mu0tbFrNDMmMHT0sfi086809XOz43Ox8a23dDi2syVgbeusMimvYiS1t7bzdfMiqKhgZuVmKuNoJmjn6CT");
    }
}

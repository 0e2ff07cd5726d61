/*
 * Gives the delete statement's SQL and binds a record's recordId to its single placeholder;
 * RecordDao4 keeps one instance and calls delete on it in deleteRecord.
 */
package app.data;

import app.cache.model.ReadingRecord;
import app.db.AdapterBase;
import app.db.Database;
import app.db.util.CommonUtils;
import app.db.sqlite.BindWriter;

public final class RecordDeleteAdapter extends AdapterBase {
    public RecordDeleteAdapter(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return CommonUtils.decodeConstant("");
    }

    @Override
    public void bind(BindWriter bindWriter, Object record) {
        bindWriter.bind(1, ((ReadingRecord) record).recordId);
    }
}

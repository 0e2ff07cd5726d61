package app.data;

import app.cache.model.Record;
import app.db.util.CommonUtils;

public final class RecordDelete extends db.AdapterBase {
    public RecordDelete(db.Database database) {
        super(database);
    }

    @Override
    public final void bind(sqlite.BindWriter writer, Object entity) {
        Record __record = (Record) entity;
        writer.bindLong(1, __record.id);
    }

    @Override
    public final String createSql() {
        return CommonUtils.decodeConstant("");
    }
}

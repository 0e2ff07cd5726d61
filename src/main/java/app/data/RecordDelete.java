/*
 * Adapter for deleting a Record. bind writes only the record's id to parameter 1, so the delete
 * matches by id alone, and createSql supplies the statement text.
 */
package app.data;

import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;

import app.cache.model.Record;
import app.db.util.CommonUtils;

public final class RecordDelete extends AdapterBase {
    public RecordDelete(Database database) {
        super(database);
    }

    @Override
    public final void bind(BindWriter writer, Object entity) {
        Record __record = (Record) entity;
        writer.bindLong(1, __record.id);
    }

    @Override
    public final String createSql() {
        return CommonUtils.decodeConstant("");
    }
}

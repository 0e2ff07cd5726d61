/*
 * Supplies a PageRecord statement adapter: getSql gives the statement text and bind fills its
 * single parameter with the record's id.
 */
package app.data;

import app.cache.model.PageRecord;
import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

public final class DeleteAdapter extends AdapterBase {
    @Override
    public final void bind(BindWriter sqLiteStatement, Object obj) {
        // SQLite parameters are 1-based; the cast throws ClassCastException when obj is not a
        // PageRecord.
        sqLiteStatement.bind(1, ((PageRecord) obj).id);
    }

    public DeleteAdapter(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        return CommonUtils.decodeConstant("");
    }
}

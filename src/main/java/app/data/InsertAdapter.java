/*
 * Supplies a PageRecord statement adapter: getSql gives the statement text and bind fills three
 * parameters from one record.
 */
package app.data;

import app.cache.model.PageRecord;
import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

public final class InsertAdapter extends AdapterBase {
    @Override
    public final void bind(BindWriter sqLiteStatement, Object obj) {
        PageRecord pageRecord = (PageRecord) obj;
        // Positions 1, 2 and 3 take id, index and timestamp, so this order must match the
        // placeholders in the getSql text.
        sqLiteStatement.bind(1, pageRecord.id);
        sqLiteStatement.bind(2, pageRecord.index);
        sqLiteStatement.bind(3, pageRecord.timestamp);
    }

    public InsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        return CommonUtils.decodeConstant("");
    }
}

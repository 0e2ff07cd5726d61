/*
 * Binds a blood-pressure record's id as argument 1 of the statement from createQuery, for
 * AdapterBase to execute.
 */
package app.data;

import app.cache.model.BloodPressureRecord;
import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

public final class BpDeleteAdapter extends AdapterBase {
    public BpDeleteAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return CommonUtils.decodeConstant("");
    }

    @Override
    public final void bindValues(BindWriter _writer, Object o) {
        // The object must be a BloodPressureRecord, or the cast throws ClassCastException.
        _writer.bind(1, ((BloodPressureRecord) o).id);
    }
}

/*
 * Writes a HeartRateState by binding only its id to parameter 1 of the statement whose text
 * schema() supplies; any other object type fails the cast.
 */
package app.data;

import app.cache.model.RecordModels.HeartRateState;
import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

public final class IdAdapter extends AdapterBase {
    public IdAdapter(Database db) {
        super(db);
    }

    @Override
    public String schema() {
        return CommonUtils.decodeConstant("");
    }

    @Override
    public void write(BindWriter stmt, Object obj) {
        HeartRateState e = (HeartRateState) obj;
        stmt.bindLong(1, e.id);
    }
}

package app.data;

import app.cache.model.HeartRateState;
import app.db.core.AdapterBase;
import app.db.core.Database;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

public final class IdAdapter extends AdapterBase {
    public IdAdapter(Database db) {
        super(db);
    }

    @Override
    public String schema() {
        return CommonUtils.decode("");
    }

    @Override
    public void write(BindWriter stmt, Object obj) {
        HeartRateState e = (HeartRateState) obj;
        stmt.bindLong(1, e.id);
    }
}

/*
 * Supplies the insert statement for Record and binds its seven parameters: id, version, the two
 * part keys and the three detail sizes. RecordDaoImpl.insertRecord calls insertSingle on it inside
 * a transaction.
 */
package app.db.dao;

import app.db.util.CommonUtils;

import app.db.sqlite.BindWriter;

import model.Record;

import app.db.AdapterBase;
import app.db.Database;

public final class RecordInsertAdapter extends AdapterBase {
    public RecordInsertAdapter(final Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return CommonUtils.decodeConstant("trLGpry8ire7j7Oztq6kuKaLtbrAsIHNpdez39TPrMrjws6GisPqys/MmMzExcDY1NPevNPVzs+NzsfGtuzK38/UzdHRvNTYz6vMvd/S48TWxo7D1sWu1M3az8bZt+rK3svSydnfsN7L0KTZtOLV4M/JwZnE2dPP2d/N19La0crCj9XH3dHd4cbP0N3h1tfKz9rJm8HU2MfU6sbZz+XVz9XS1unC1siTiL+wrcOrtYOdoJermKuNoJmjn6CWp5M=");
    }

    @Override
    public void bind(final BindWriter writer, final Object entity) {
        final Record element = (Record) entity;
        writer.bindLong(1, element.id);
        writer.bindLong(2, element.version);
        // A null primary or secondary part binds NULL for its key. A null detail binds NULL to all
        // three of slots 5 to 7, so seven slots are filled either way.
        if (element.primary != null) {
            writer.bindLong(3, element.primary.key);
        } else {
            writer.bindNull(3);
        }
        if (element.secondary != null) {
            writer.bindLong(4, element.secondary.key);
        } else {
            writer.bindNull(4);
        }
        if (element.detail != null) {
            writer.bindLong(5, element.detail.width);
            writer.bindLong(6, element.detail.height);
            writer.bindLong(7, element.detail.depth);
        } else {
            writer.bindNull(5);
            writer.bindNull(6);
            writer.bindNull(7);
        }
    }
}

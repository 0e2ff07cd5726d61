/*
 * Supplies the delete statement for Item and binds one parameter, the item's id at index 1, so
 * rows are matched by id alone.
 */
package app.db.dao;

import app.db.util.CommonUtils;

import app.db.sqlite.BindWriter;

import model.Item;

import app.db.AdapterBase;
import app.db.Database;

public final class ItemDeleteAdapter extends AdapterBase {
    public ItemDeleteAdapter(final Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return CommonUtils.decodeConstant("");
    }

    @Override
    public void bind(final BindWriter writer, final Object entity) {
        writer.bindLong(1, ((Item) entity).id);
    }
}

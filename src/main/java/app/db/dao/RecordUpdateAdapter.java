/*
 * Supplies the update statement for Record and binds eight parameters: the same seven values as
 * RecordInsertAdapter, then the id again at index 8. RecordDaoImpl.updateRecord calls handleSingle
 * on it inside a transaction.
 */
package app.db.dao;

import app.db.util.CommonUtils;

import app.db.sqlite.BindWriter;

import model.Record;

import app.db.AdapterBase;
import app.db.Database;

public final class RecordUpdateAdapter extends AdapterBase {
    public RecordUpdateAdapter(final Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return CommonUtils.decodeConstant("wrS3or6tire7j6KwtbS3lcGs0L7hzcaxxefCyoi9rb2PwePPxsOVnourmMzExcDY1NPevNPVzs+Bq4ahj9XCz7/j1dXE1cXj0bnYz9aq07Tlz9bG3cGLqYyrjcHOyLbJy9bYzdXC2NfaxcvW0du73NHPotG36srey9LIiayBrZLCyefG3OHR2sTa0MjTgaeIqZTJ1dPT19fI48Tk2uHZw8bfxJOeiqeWyM/hxt/bx9HY2tTa4NHT187Q04GniKmIwLemwKuCw+rKz8yMqYGg");
    }

    @Override
    public void bind(final BindWriter writer, final Object entity) {
        final Record element = (Record) entity;
        // Slots 1 to 7 mirror RecordInsertAdapter.bind, so a change to the column order must be
        // made in both adapters and in the query text.
        writer.bindLong(1, element.id);
        writer.bindLong(2, element.version);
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
        // A null detail binds NULL to all three size slots, the same as on insert.
        if (element.detail != null) {
            writer.bindLong(5, element.detail.width);
            writer.bindLong(6, element.detail.height);
            writer.bindLong(7, element.detail.depth);
        } else {
            writer.bindNull(5);
            writer.bindNull(6);
            writer.bindNull(7);
        }
        // the id is bound a second time for the WHERE clause
        writer.bindLong(8, element.id);
    }
}

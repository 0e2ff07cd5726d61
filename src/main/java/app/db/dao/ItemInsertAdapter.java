/*
 * Supplies the insert statement for Item rows and writes an Item's ten fields into its ten
 * parameters, in the same order getAll reads columns. ItemDaoImpl.insertAll calls insertMultiple
 * on it inside a transaction.
 */
package app.db.dao;

import app.db.util.CommonUtils;

import app.db.sqlite.BindWriter;

import model.Item;

import app.db.AdapterBase;
import app.db.Database;

public final class ItemInsertAdapter extends AdapterBase {
    public ItemInsertAdapter(final Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwbTaxeXVq8yuyd3QwY6OwtjexcuYzN/ExtvJ043Ky8vcztbQ4N/Cj9XCz7XQzI3BzsjG0N/azc3Jm8Hb1cbI4cGXzNzeytDfzefaypTKy8rSydO52czpxNPMmMzXwtnN17XT1c/Ilc/E1sfQ0drNvuPV4MTJzY2Tt6u0v628j4nc287P3seTq5iMkYqZo5+glqeWp5Wuja2SoY+0jaqV");
    }

    @Override
    public void bind(final BindWriter writer, final Object entity) {
        final Item element = (Item) entity;
        writer.bindLong(1, element.id);
        // Nullable text fields are bound explicitly as SQL NULL; the int fields are widened to
        // long for bindLong and cannot be null.
        if (element.name == null) {
            writer.bindNull(2);
        } else {
            writer.bindString(2, element.name);
        }
        writer.bindLong(3, element.kind);
        if (element.summary == null) {
            writer.bindNull(4);
        } else {
            writer.bindString(4, element.summary);
        }
        if (element.tag == null) {
            writer.bindNull(5);
        } else {
            writer.bindString(5, element.tag);
        }
        if (element.extra == null) {
            writer.bindNull(6);
        } else {
            writer.bindString(6, element.extra);
        }
        // Indexes 7 to 10 must stay aligned with the placeholders in the query from createQuery,
        // so adding a field means changing both.
        writer.bindLong(7, element.rank);
        writer.bindLong(8, element.weight);
        writer.bindLong(9, element.score);
        writer.bindLong(10, element.level);
    }
}

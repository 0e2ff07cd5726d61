/*
 * Wraps Room's TableInfo so that a schema built from given columns can be compared with the one
 * read from an open database. Equality, hash and text all come from the wrapped value, and Column
 * reorders its constructor arguments into Room's order.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A table's schema as the generated databases describe it (Room's final TableInfo, whose Column takes its arguments
 * in another order): compared with the schema read from the open database.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, Column> columns, Set foreignKeys, Set indices) {
        // Each entry's Column is unwrapped into Room's column under the same key before Room's
        // TableInfo is built.
        HashMap<String, androidx.room.util.TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new androidx.room.util.TableInfo(name, realColumns, foreignKeys, indices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    /**
     * Reads the schema of the named table from the open database, for comparison with an expected
     * TableInfo built by the public constructor.
     */
    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        public final androidx.room.util.TableInfo.Column column;

        public Column(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            // Arguments arrive with the primary-key position first and are passed on as name,
            // type, notNull, primary-key position, default value, created-from.
            this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}

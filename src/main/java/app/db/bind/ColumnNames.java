package app.db.bind;

import app.db.sqlite.BindWriter;

/** Binds NULL to each of the given columns (an embedded part that is not set). */
public final class ColumnNames {
    private ColumnNames() {
    }

    public static void bindNulls(BindWriter statement, int... indices) {
        for (int index : indices) {
            statement.bindNull(index);
        }
    }
}

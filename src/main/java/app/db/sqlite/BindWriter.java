package app.db.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The compiled statement an adapter binds an entity into (a SupportSQLiteStatement under the adapters' names). */
public final class BindWriter {
    public final SupportSQLiteStatement statement;

    public BindWriter(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bind(int index, long value) {
        statement.bindLong(index, value);
    }

    public void put(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /** Value first, then the index, as the adapters call it. */
    public void bindReal(double value, int index) {
        statement.bindDouble(index, value);
    }

    /** Value first, then the index, as the adapters call it. */
    public void bindDouble(Double value, int index) {
        statement.bindDouble(index, value);
    }
}

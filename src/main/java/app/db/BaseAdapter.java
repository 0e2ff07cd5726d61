package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.sqlite.BindWriter;

/** Insert adapter base (Room's EntityInsertionAdapter) with the SQL and bind hooks of AdapterStatement. */
public abstract class BaseAdapter<T> extends EntityInsertionAdapter<T> implements AdapterStatement<T> {
    public BaseAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return getSql();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(new BindWriter(statement), entity);
    }

    public final void execute(T entity) {
        insert(entity);
    }

    public final void executeOne(T entity) {
        insert(entity);
    }

    public final void insertSingle(T entity) {
        insert(entity);
    }

    public final void insertMultiple(Iterable<? extends T> entities) {
        insert(entities);
    }

    public final void executeBatch(Iterable<? extends T> entities) {
        insert(entities);
    }
}

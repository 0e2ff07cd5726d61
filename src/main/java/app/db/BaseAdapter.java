package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.sqlite.BindWriter;

/**
 * Insert adapter base (Room's EntityInsertionAdapter) under the names the DAOs use: an adapter gives its SQL
 * under one of createQuery/getSql/createSql/schema/sql and binds its entity in bind, bindValues or write.
 */
public abstract class BaseAdapter<T> extends EntityInsertionAdapter<T> {
    public BaseAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return getSql();
    }

    public String getSql() {
        return createSql();
    }

    public String createSql() {
        return schema();
    }

    public String schema() {
        return sql();
    }

    public String sql() {
        return null;
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(new BindWriter(statement), entity);
    }

    public void bind(BindWriter writer, T entity) {
        bindValues(writer, entity);
    }

    public void bindValues(BindWriter writer, T entity) {
        write(writer, entity);
    }

    public void write(BindWriter writer, T entity) {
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
}

package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.sqlite.BindWriter;

/**
 * Delete/update adapter base (Room's EntityDeletionOrUpdateAdapter) under the names the DAOs use: an adapter gives
 * its SQL under one of createQuery/getSql/createSql/schema/sql and binds its entity in bind, bindValues or write.
 */
public abstract class AdapterBase<T> extends EntityDeletionOrUpdateAdapter<T> {
    public AdapterBase(RoomDatabase database) {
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

    public final int execute(T entity) {
        return handle(entity);
    }

    public final int delete(T entity) {
        return handle(entity);
    }

    public final int handleSingle(T entity) {
        return handle(entity);
    }

    public final int executeAll(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }

    public final int executeBatch(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }

    public final int insertAll(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}

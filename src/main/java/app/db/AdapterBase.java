package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.sqlite.BindWriter;

/**
 * The one Room adapter base of the DAOs (insert, update and delete statements alike, run through Room's
 * EntityDeletionOrUpdateAdapter), with the SQL and bind hooks of AdapterStatement and the run methods under the names the
 * DAOs call.
 */
public abstract class AdapterBase<T> extends EntityDeletionOrUpdateAdapter<T> implements AdapterStatement<T> {
    public AdapterBase(RoomDatabase database) {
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

    public final int execute(T entity) {
        return handle(entity);
    }

    public final int delete(T entity) {
        return handle(entity);
    }

    public final int handleSingle(T entity) {
        return handle(entity);
    }

    public final void insert(T entity) {
        handle(entity);
    }

    public final void insert(Iterable<? extends T> entities) {
        handleMultiple(entities);
    }

    public final int executeOne(T entity) {
        return handle(entity);
    }

    public final int insertSingle(T entity) {
        return handle(entity);
    }

    public final int insertMultiple(Iterable<? extends T> entities) {
        return handleMultiple(entities);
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

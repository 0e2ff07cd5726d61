package app.db;

import app.db.sqlite.BindWriter;

/**
 * The hooks the Room adapter base (AdapterBase, for inserts, updates and deletes alike) gives under the names the
 * DAOs use: an adapter gives its SQL under one of getSql/createSql/schema/sql and binds its entity in bind, bindValues or write.
 */
public interface AdapterStatement<T> {
    default String getSql() {
        return createSql();
    }

    default String createSql() {
        return schema();
    }

    default String schema() {
        return sql();
    }

    default String sql() {
        return null;
    }

    default void bind(BindWriter writer, T entity) {
        bindValues(writer, entity);
    }

    default void bindValues(BindWriter writer, T entity) {
        write(writer, entity);
    }

    default void write(BindWriter writer, T entity) {
    }
}

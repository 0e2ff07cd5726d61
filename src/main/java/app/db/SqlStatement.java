package app.db;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

/**
 * A pooled query with its arguments, as the DAOs acquire it: RoomSQLiteQuery (final) under the names and the
 * argument order (count first, then SQL) the DAOs use.
 */
public final class SqlStatement implements SupportSQLiteQuery {
    public static final Companion Companion = new Companion();
    public static final Companion StatementPool = Companion;
    // The DAOs read the pool before acquiring; the queries are pooled by RoomSQLiteQuery itself, so this one stays empty.
    public static final TreeMap<Integer, SqlStatement> queryPool = new TreeMap<>();
    public static final TreeMap<Integer, SqlStatement> statementCache = queryPool;
    public static final TreeMap<Integer, SqlStatement> cache = queryPool;
    public static final TreeMap<Integer, SqlStatement> bindMap = queryPool;

    public final RoomSQLiteQuery query;

    private SqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static final class Companion {
        public final SqlStatement acquire(int argCount, String sql) {
            return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
        }
    }

    public void bind(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindInt(int index, int value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}

/*
 * Base paging source: each load wraps the statement's SQL in an outer SELECT with LIMIT and
 * OFFSET, copies the statement's bound arguments, runs the query on the database and lets a
 * subclass map the cursor to rows. Integer keys are row offsets.
 */
package app.db;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A paging source over a DAO query: each page runs the query with a limit and an offset (the page size and the
 * rows already loaded) and maps the rows with map.
 */
public abstract class LimitOffsetSource<T> extends PagingSource<Integer, T> {
    public final SqlStatement statement;
    public final RoomDatabase database;
    public final String[] tables;

    public LimitOffsetSource(SqlStatement statement, RoomDatabase database, String... tables) {
        this.statement = statement;
        this.database = database;
        this.tables = tables;
    }

    protected abstract List<T> map(Cursor cursor);

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, T>> continuation) {
        // A null key means the first load, which starts at row 0.
        int offset = params.getKey() == null ? 0 : params.getKey();
        int limit = params.getLoadSize();
        int argCount = statement.getArgCount();
        // The two extra placeholders follow the statement's own, so with 2 arguments the limit
        // binds at 3 and the offset at 4.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ( " + statement.getSql() + " ) LIMIT ? OFFSET ?", argCount + 2);
        query.copyArgumentsFrom(statement.query);
        query.bindLong(argCount + 1, limit);
        query.bindLong(argCount + 2, offset);
        try {
            Cursor cursor = database.query(query, null);
            try {
                List<T> rows = map(cursor);
                // The previous key steps back one load size, floored at 0; the next key stops once
                // a page comes back short. Example: offset 40, limit 20 and 20 rows give prev 20
                // and next 60; 12 rows give next null.
                return new LoadResult.Page<Integer, T>(rows, offset == 0 ? null : Math.max(0, offset - limit),
                        rows.size() < limit ? null : offset + rows.size());
            } finally {
                cursor.close();
            }
        } catch (RuntimeException e) {
            // Runtime failures become an error result for the pager instead of escaping load.
            return new LoadResult.Error<Integer, T>(e);
        } finally {
            // The pooled wrapper query is released on every path; the wrapped statement is not
            // released here.
            query.release();
        }
    }
}

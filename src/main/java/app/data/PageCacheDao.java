/*
 * Implements PageDao over a Database. Writes go through the insert and delete adapters inside a
 * transaction. Reads acquire a pooled SqlStatement, run it as a raw cursor query and map the rows
 * to PageRecord objects. Each read closes its cursor and then releases its statement in a finally
 * block, so both happen even when mapping throws. The database is asserted open before every write
 * transaction and every query.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.PageRecord;
import androidx.room.util.CursorUtil;
import app.db.Database;
import app.db.SqlStatement;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class PageCacheDao implements PageDao {
    public final Database database;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public PageCacheDao(Database database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
    }

    @Override
    public final void insert(PageRecord pageRecord) {
        // endTransaction commits only if setTransactionSuccessful was reached, so an exception
        // from insert rolls the write back.
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(pageRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void replaceAll(List<PageRecord> list) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            // The list goes to the delete adapter's insertAll inside one transaction, so a failure
            // partway leaves the table unchanged.
            this.deleteAdapter.insertAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final PageRecord getLatest() {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        PageRecord pageRecord = null;
        // The first argument to acquire is 0, matching no bound parameters; the other queries pass
        // 1 and 3 and bind that many.
        SqlStatement self = SqlStatement.Companion.acquire(0, sql);
        this.database.assertOpen();
        Cursor query = CommonUtils.rawQueryCursor(this.database, self);
        try {
            // Columns are read by position 0, 1 and 2 as long, int and long; when there is no row,
            // null is returned.
            if (query.moveToFirst()) {
                pageRecord = new PageRecord(query.getLong(0), query.getInt(1), query.getLong(2));
            }
            return pageRecord;
        } finally {
            query.close();
            self.release();
        }
    }

    @Override
    public final ArrayList findByParent(long j) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        SqlStatement self = SqlStatement.Companion.acquire(1, sql);
        self.bind(1, j);
        this.database.assertOpen();
        Cursor query = CommonUtils.rawQueryCursor(this.database, self);
        try {
            // Unlike getLatest, columns are located by name, so their order in the result does not
            // matter.
            int columnIndex = CursorUtil.getColumnIndex(query, CommonUtils.decodeConstant(""));
            int columnIndex2 = CursorUtil.getColumnIndex(query, CommonUtils.decodeConstant(""));
            int columnIndex3 = CursorUtil.getColumnIndex(query, CommonUtils.decodeConstant(""));
            ArrayList arrayList = new ArrayList<>(query.getCount());
            // moveToNext starts before the first row, so every row is read, and an empty result
            // gives an empty list.
            while (query.moveToNext()) {
                arrayList.add(new PageRecord(query.getLong(columnIndex), query.getInt(columnIndex2), query.getLong(columnIndex3)));
            }
            return arrayList;
        } finally {
            query.close();
            self.release();
        }
    }

    @Override
    public final int countMatching(int i, long j, long j2) {
        CommonUtils.decodeConstant("");
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> queryPool = SqlStatement.queryPool;
        SqlStatement self = SqlStatement.Companion.acquire(3, sql);
        self.bind(1, i);
        self.bind(2, j);
        self.bind(3, j2);
        this.database.assertOpen();
        Cursor query = CommonUtils.rawQueryCursor(this.database, self);
        try {
            // An empty result counts as 0 rather than failing.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            self.release();
        }
    }
}

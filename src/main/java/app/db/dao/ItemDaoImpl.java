/*
 * Reads, inserts and deletes Item rows through one shared Database. The two query methods acquire
 * a SqlStatement, run it as a cursor and map each row into an Item in a fixed ten-argument order.
 * They then close the cursor and release the statement in a finally block. The write methods hand
 * whole lists to ItemInsertAdapter or ItemDeleteAdapter inside one transaction each, so a batch is
 * committed as a whole or not at all. Every method calls checkAccess on the database before
 * touching it.
 */
package app.db.dao;

import android.database.Cursor;

import app.db.util.CommonUtils;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import model.Item;

import app.db.Database;
import app.db.SqlStatement;

public final class ItemDaoImpl implements ItemDao {
    /**
     * Shared with both adapters, so their statements run against the same database and inside the
     * transactions this class opens.
     */
    public final Database database;

    public final ItemInsertAdapter insertAdapter;

    public final ItemDeleteAdapter deleteAdapter;

    /**
     * The adapters are built once per DAO and reused by every insertAll and deleteAll call.
     */
    public ItemDaoImpl(final Database database) {
        this.database = database;
        insertAdapter = new ItemInsertAdapter(database);
        deleteAdapter = new ItemDeleteAdapter(database);
    }

    @Override
    public ArrayList getAll() {
        final String query_1 = CommonUtils.decodeConstant("");
        // The first argument to acquire is the number of bind slots; zero here because this query
        // takes no parameters.
        final SqlStatement _statement = SqlStatement.Companion.acquire(0, query_1);

        database.checkAccess();

        // Columns are read by fixed position 0 to 9 below, so the query's select list must keep
        // exactly the order the Item constructor expects.
        final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
        try {
            // The list is presized to the row count; a query with no rows returns an empty list,
            // never null.
            final ArrayList<Item> _result = new ArrayList<Item>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                long _tmpLong = _cursor.getLong(0);
                // Only text columns are checked with isNull and mapped to Java null; numeric
                // columns are read straight into primitives.
                String _tmpString = _cursor.isNull(1) ? null : _cursor.getString(1);
                int _tmpInt1 = _cursor.getInt(2);
                String _tmpString1 = _cursor.isNull(3) ? null : _cursor.getString(3);
                String _tmpString2 = _cursor.isNull(4) ? null : _cursor.getString(4);
                String _tmpString3 = _cursor.isNull(5) ? null : _cursor.getString(5);
                // Positions 6 and 7 feed the constructor's seventh and eighth arguments; the local
                // names do not follow position order, so match them by argument position, not by
                // name.
                int _tmpInt2 = _cursor.getInt(6);
                int _tmpInt = _cursor.getInt(7);
                int _tmpInt3 = _cursor.getInt(8);
                int _tmpInt4 = _cursor.getInt(9);
                Item _item_1 = new Item(_tmpLong, _tmpString, _tmpInt1, _tmpString1, _tmpString2, _tmpString3, _tmpInt2, _tmpInt, _tmpInt3, _tmpInt4);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both run whether the
            // mapping loop finishes or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(final ArrayList items) {
        database.checkAccess();

        // If insertMultiple throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back every row of the batch, not just the failing one.
        database.beginTransaction();
        try {
            insertAdapter.insertMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<Item> items) {
        database.checkAccess();

        database.beginTransaction();
        try {
            // The delete adapter binds only each item's id, so the other field values in the list
            // do not affect which rows are removed; a failure rolls back the whole batch.
            deleteAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList findByKey(final String text) {
        final String query_2 = CommonUtils.decodeConstant("");
        // One bind slot is reserved for the key at index 1 (SQLite bind indexes start at 1); a
        // null key is bound as SQL NULL rather than left unbound.
        final SqlStatement _statement_1 = SqlStatement.Companion.acquire(1, query_2);

        int _argIndex = 1;
        if (text == null) {
            _statement_1.bindNull(_argIndex);
        } else {
            _statement_1.bindString(_argIndex, text);
        }

        database.checkAccess();

        final Cursor _cursor_1 = CommonUtils.rawQueryCursor(database, _statement_1);
        try {
            // Unlike getAll, columns here are looked up by name, so this query may return them in
            // any order or with extra columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfKind = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfTag = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(_cursor_1, CommonUtils.decodeConstant(""));
            final ArrayList<Item> _result_1 = new ArrayList<Item>(_cursor_1.getCount());
            while(_cursor_1.moveToNext()) {
                final long _tmpLong_1 = _cursor_1.getLong(_cursorIndexOfId);
                final String _tmpString_1 = _cursor_1.isNull(_cursorIndexOfName) ? null : _cursor_1.getString(_cursorIndexOfName);
                final int _tmpInt_2 = _cursor_1.getInt(_cursorIndexOfKind);
                final String _tmpString_2 = _cursor_1.isNull(_cursorIndexOfSummary) ? null : _cursor_1.getString(_cursorIndexOfSummary);
                final String _tmpString_3 = _cursor_1.isNull(_cursorIndexOfTag) ? null : _cursor_1.getString(_cursorIndexOfTag);
                final String _tmpString_4 = _cursor_1.isNull(_cursorIndexOfExtra) ? null : _cursor_1.getString(_cursorIndexOfExtra);
                final int _tmpInt_3 = _cursor_1.getInt(_cursorIndexOfRank);
                final int _tmpInt_1 = _cursor_1.getInt(_cursorIndexOfWeight);
                final int _tmpInt_4 = _cursor_1.getInt(_cursorIndexOfScore);
                final int _tmpInt_5 = _cursor_1.getInt(_cursorIndexOfLevel);
                final Item _item_3 = new Item(_tmpLong_1, _tmpString_1, _tmpInt_2, _tmpString_2, _tmpString_3, _tmpString_4, _tmpInt_3, _tmpInt_1, _tmpInt_4, _tmpInt_5);
                _result_1.add(_item_3);
            }
            return _result_1;
        } finally {
            _cursor_1.close();
            _statement_1.release();
        }
    }
}

/*
 * Reads and writes Page rows through a Database. Writes go through three statement helpers built
 * once in the constructor, and each write runs in its own transaction. Reads acquire a
 * SqlStatement, run it as a raw cursor and map each row into a Page. Every method first asserts
 * that it is not inside a suspending transaction. The read methods close the cursor and release
 * the statement in a finally block, so both are freed even when mapping throws.
 */
package app.data;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import app.db.Database;
import app.db.SqlStatement;

public final class PageDaoImpl implements app.db.dao.NoteDaoImpl {
  public final Database database;

  /**
   * The three helpers share this DAO's Database and are reused for every call rather than built
   * per write.
   */
  public final PageInsertStatement insertStatement;

  public final PageDeleteStatement deleteStatement;

  public final PageUpsertStatement upsertStatement;

  public PageDaoImpl(Database database) {
    this.database = database;
    insertStatement = new PageInsertStatement(database);
    deleteStatement = new PageDeleteStatement(database);
    upsertStatement = new PageUpsertStatement(database);
  }

  @Override
  public final void insertAll(ArrayList pages) {
    // setTransactionSuccessful is reached only if insert returns normally, so on an exception
    // endTransaction closes the transaction without marking it successful and no part of the batch
    // is committed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertStatement.insert(pages);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final Page findById(long id) {
    CommonUtils.decodeConstant("");
    String _sql = CommonUtils.decodeConstant("");
    // One argument slot is acquired because the query has a single parameter, the id, bound at
    // index 1 since SQLite parameter indexes start at 1.
    final SqlStatement _stmt = SqlStatement.Companion.acquire(1, _sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _stmt);
    try {
      // Column indexes are resolved by name, so a column absent from the result throws here
      // instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final Page _result;
      // Only the first row is mapped, and a lookup with no matching row returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        // title is nullable, so a NULL column stays null instead of being read through getString.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Booleans are stored as integers, and any nonzero value, not only 1, maps to true.
        _tmpActive = _tmp != 0;
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result = new Page(_tmpId,_tmpTitle,_tmpRank,_tmpActive,_tmpSortOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public final void update(Page entry) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The upsert helper supplies the query and its binding, and as with the other writes the
      // change is committed only if handle returns normally.
      upsertStatement.handle(entry);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void deleteAll(ArrayList pages) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteStatement.handleMultiple(pages);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final int count() {
    CommonUtils.decodeConstant("");
    String _sql = CommonUtils.decodeConstant("");
    // Zero argument slots are acquired because the count query binds no parameters.
    final SqlStatement _stmt = SqlStatement.Companion.acquire(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _stmt);
    try {
      final int _result;
      // The count is read from column 0 of the first row, and an empty cursor yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public final ArrayList getAll() {
    CommonUtils.decodeConstant("");
    String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _stmt = SqlStatement.Companion.acquire(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _stmt);
    try {
      // The capacity is preset to the cursor's row count so the list does not grow while rows are
      // added.
      final ArrayList<Page> _result = new ArrayList<Page>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Page _item;
        final long _tmpId;
        // Unlike findById, this method reads columns by fixed position 0 to 4 (id, title, rank,
        // active, sort order), so the select list must keep that order.
        _tmpId = _cursor.getLong(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(2);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(3);
        _tmpActive = _tmp != 0;
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(4);
        _item = new Page(_tmpId,_tmpTitle,_tmpRank,_tmpActive,_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public final void insert(Page page) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A single Page uses the same helper and the same commit-only-on-success transaction as
      // insertAll.
      insertStatement.insert(page);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}

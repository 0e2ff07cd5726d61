/*
 * Stores (id, name) rows. Writes go through one BaseAdapter whose bind fills id and name, and each
 * write is wrapped in its own transaction. Reads acquire a pooled SqlStatement, run it as a raw
 * cursor query and map the rows in query, which closes the cursor and releases the statement. The
 * LiveData variants rerun findById or listAll when the invalidation tracker reports a change to
 * the named table.
 */
package data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.cache.model.RecordEntity;
import app.data.RecordStore;
import app.db.BaseAdapter;
import app.db.Database;
import app.db.SqlStatement;
import app.db.cursor.CursorHelper;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

import java.util.ArrayList;

/**
 * The DAO of the blood-sugar conditions table (RecordEntity: id, name), written as its siblings are: its table, columns
 * and queries are the database's hidden strings.
 */
public final class RecordStoreImpl implements RecordStore {
  public final Database database;

  /**
   * Shared by insertAll and save; its SQL comes from createQuery and its parameters from bind.
   */
  public final BaseAdapter<RecordEntity> insert;

  public RecordStoreImpl(Database database) {
    this.database = database;
    insert = new BaseAdapter<RecordEntity>(database) {
      @Override
      public String createQuery() {
        return CommonUtils.decodeConstant("");
      }

      @Override
      public void bind(BindWriter statement, RecordEntity value) {
        // Parameter 1 is the id and parameter 2 the name, bound as NULL when absent.
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
      }
    };
  }

  @Override
  public int count() {
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, CommonUtils.decodeConstant(""));
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      // An empty result gives 0; otherwise the first column of the first row is returned.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The raw list is cast unchecked, so an element that is not a RecordEntity fails partway, and
   * the open transaction then rolls back all rows written so far.
   */
  @Override
  public void insertAll(ArrayList records) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insert.insert((Iterable<RecordEntity>) records);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void save(RecordEntity record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insert.insert(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData findDetail(long recordId) {
    // The lambda keeps recordId, so each invalidation reruns findById for that same id.
    return database.invalidationTracker.createLiveData(new String[]{CommonUtils.decodeConstant("")}, () -> findById(recordId));
  }

  @Override
  public RecordEntity findById(long recordId) {
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, CommonUtils.decodeConstant(""));
    _statement.bindLong(1, recordId);
    final ArrayList<RecordEntity> _result = query(_statement);
    // Several matches return only the first; no match returns null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public ArrayList listAll() {
    return query(SqlStatement.StatementPool.acquire(0, CommonUtils.decodeConstant("")));
  }

  @Override
  public LiveData observeAll() {
    return database.invalidationTracker.createLiveData(new String[]{CommonUtils.decodeConstant("")}, this::listAll);
  }

  /**
   * Takes ownership of the statement and releases it here, so callers must not reuse it.
   */
  private ArrayList<RecordEntity> query(SqlStatement _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      // Columns are found by name and throw when absent, so every query passed here must select
      // both.
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfName = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Presized from the cursor's row count.
      final ArrayList<RecordEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new RecordEntity(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

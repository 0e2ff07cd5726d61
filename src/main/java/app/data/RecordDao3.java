/*
 * Data-access object for Record rows that turns each call into one SQL statement on the shared
 * Database. Read methods take a pooled SqlStatement sized by its argument count and bind arguments
 * from position 1. They then assert that no transaction is suspending, run a raw query cursor, and
 * map rows to Records or to a single count. In finally they close the cursor before releasing the
 * statement. Writes go through the three statement adapters built in the constructor, each inside
 * its own transaction. queryAll, observeAll and rowById run no query themselves; they hand the
 * acquired statement to another object.
 */
package app.data;

import android.database.Cursor;

import app.cache.model.Record;
import app.db.util.CommonUtils;
import app.db.cursor.CursorHelper;
import app.db.Database;
import androidx.lifecycle.LiveData;
import app.db.SqlStatement;

import java.util.ArrayList;

/**
 * Implements RecordQueries; its only fields are final, so all per-call state lives in the acquired
 * statement and cursor.
 */
public final class RecordDao3 implements RecordQueries {
  /**
   * Shared by this object and the three adapters below; every query, transaction and the
   * invalidation tracker are reached through it.
   */
  public final Database database;

  /**
   * Binds all five Record fields; used only by insert(Record).
   */
  public final InsertStatement insert;

  /**
   * Used by both delete overloads, handleMultiple for a list and handle for a single record.
   */
  public final DeleteStatement delete;

  /**
   * Used only by update; its statement binds the id twice.
   */
  public final ReplaceStatement replace;

  /**
   * All three adapters receive the same Database instance as this object.
   */
  public RecordDao3(Database database) {
    this.database = database;
    insert = new InsertStatement(database);
    delete = new DeleteStatement(database);
    replace = new ReplaceStatement(database);
  }

  /**
   * Builds the statement but does not run it: the RecordAllQuery receives the statement, the
   * database and a second decoded constant, and the statement is not released here.
   */
  @Override
  public RecordAllQuery queryAll() {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    // The first argument matches the number of values bound afterwards: 0 here, 1 in countById, 3
    // in listInRange.
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, _sql);
    return new RecordAllQuery(_statement, database, CommonUtils.decodeConstant(""));
  }

  /**
   * Returns the first column of the first result row as an int, or 0 when the query yields no row,
   * so the caller cannot tell a missing row from a zero value.
   */
  @Override
  public int countById(final long id) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, _sql);
    int _argIndex = 1;
    // Placeholder positions start at 1, not 0.
    _statement.bindLong(_argIndex, id);
    // Done after binding but before the query runs; the write methods make the same check before
    // they begin their transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _result;
      // moveToFirst returns false on an empty cursor, which selects the 0 branch below.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both run on every path, including when
      // reading the value throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Record by id; only the first row is read, and null is returned when there is
   * none, so callers must handle null.
   */
  @Override
  public Record findById(final long id) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      // Column positions are resolved by name once, before any row is read, so the mapping below
      // does not depend on the select order; these lookups run even when the result is empty.
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSugar = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfType = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfGroup = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimestamp = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final Record _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Arguments follow the constructor's order: id, sugar as a float, type as an int, then
        // group and timestamp as longs.
        _result = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row the query yields, or null when it yields none; which row comes first is
   * set by the statement text.
   */
  @Override
  public Record findFirst() {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final Record _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // Columns are read at fixed positions 0 to 4, unlike findById, so the statement must
        // select id, sugar, type, group and timestamp in exactly that order. Reordering them would
        // mix up fields without any error.
        _tmpId = _cursor.getLong(0);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(1);
        final int _tmpType;
        _tmpType = _cursor.getInt(2);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(3);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(4);
        _result = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists Records of one type from a start time, in cursor order; no match yields an empty list,
   * not null.
   */
  @Override
  public ArrayList<Record> listByTypeSince(final int type, final long sinceMillis) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(2, _sql);
    int _argIndex = 1;
    // The time goes to position 1 and the type to position 2, the reverse of the parameter order.
    // For type 2 and sinceMillis 1000, 1000 is bound first and 2 second, so the statement's
    // placeholders must follow that order.
    _statement.bindLong(_argIndex, sinceMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSugar = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfType = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfGroup = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimestamp = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Pre-sized to the cursor's row count, so adding every row needs no regrowth.
      final ArrayList<Record> _result = new ArrayList<Record>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while (_cursor.moveToNext()) {
        final Record _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping by column name as listByTypeSince, with only the time bound, at position 1.
   */
  @Override
  public ArrayList<Record> listSince(final long sinceMillis) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sinceMillis);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSugar = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfType = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfGroup = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimestamp = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final ArrayList<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-row read like findFirst, also at fixed positions, so it has the same column-order
   * requirement; the row chosen is set by the statement text.
   */
  @Override
  public Record findLast() {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final Record _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(1);
        final int _tmpType;
        _tmpType = _cursor.getInt(2);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(3);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(4);
        _result = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the Records matching groupId, mapped by column name; an empty result gives an empty
   * list.
   */
  @Override
  public ArrayList<Record> listByGroup(final long groupId) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSugar = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfType = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfGroup = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimestamp = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final ArrayList<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Another single-row read at fixed positions; null when no row comes back.
   */
  @Override
  public Record findOldest() {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final Record _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(1);
        final int _tmpType;
        _tmpType = _cursor.getInt(2);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(3);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(4);
        _result = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes a list of records inside one transaction.
   */
  @Override
  public void delete(final ArrayList records) {
    // Checked before beginTransaction, so no transaction is opened when the check does not pass.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      delete.handleMultiple(records);
      // Reached only when handleMultiple returns normally; an exception skips it and goes straight
      // to endTransaction.
      database.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction begun above is always ended, whether or not it was
      // marked successful.
      database.endTransaction();
    }
  }

  /**
   * Same transaction wrapper as delete, around the InsertStatement adapter.
   */
  @Override
  public void insert(final Record record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insert.insert(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes through ReplaceStatement, whose statement binds the id a second time after the five
   * fields; wrapped in its own transaction like insert.
   */
  @Override
  public void update(final Record record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      replace.handle(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns LiveData from the invalidation tracker rather than a value; no cursor is opened here
   * and no transaction check is made.
   */
  @Override
  public LiveData observeAll() {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, _sql);
    // The statement is handed to ScalarIntQuery along with this object and is not released here;
    // the array passed with it holds one decoded constant.
    return database.invalidationTracker.createLiveData(new String[]{CommonUtils.decodeConstant("")},new ScalarIntQuery(this,_statement));
  }

  /**
   * Lists Records between two times: startMillis is bound at position 1 and endMillis at position
   * 2. Whether the bounds are inclusive is set by the statement text.
   */
  @Override
  public ArrayList<Record> listBetween(final long startMillis, final long endMillis) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endMillis);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSugar = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfType = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfGroup = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimestamp = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final ArrayList<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through Records: afterId, limit and offset go to positions 1, 2 and 3 in that order. For
   * afterId 10, limit 20 and offset 40, the statement sees 10, 20 and 40.
   */
  @Override
  public ArrayList<Record> listInRange(final long afterId, final long limit, final long offset) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    // Three arguments are requested to match the three binds below.
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(3, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, afterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSugar = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfType = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfGroup = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimestamp = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final ArrayList<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the id, then hands the statement, the database and a decoded constant to a new
   * BloodSugarCharManager. No query runs, nothing is released and no transaction check is made
   * here.
   */
  @Override
  public BloodSugarCharManager rowById(final long id) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new BloodSugarCharManager(_statement,database,CommonUtils.decodeConstant(""));
  }

  /**
   * Reads every returned row at fixed positions 0 to 4, so, as with findFirst, the column order
   * must be id, sugar, type, group, timestamp.
   */
  @Override
  public ArrayList<Record> listAll() {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final ArrayList<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(1);
        final int _tmpType;
        _tmpType = _cursor.getInt(2);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(3);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(4);
        _item = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists Records for sugarCategory, which is bound with bindLong at position 1 even though the
   * parameter is an int.
   */
  @Override
  public ArrayList<Record> listByCategory(final int sugarCategory) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sugarCategory);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSugar = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfType = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfGroup = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimestamp = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final ArrayList<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-record counterpart of delete(ArrayList): DeleteStatement binds only the record's id, so
   * the record's other fields play no part.
   */
  @Override
  public void delete(final Record record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      delete.handle(record);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same single-value read as countById, but with no arguments: the first column of the first row,
   * or 0 when nothing comes back.
   */
  @Override
  public int count() {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as listByCategory: one int is bound at position 1, and rows are mapped by column
   * name into a list that is empty, never null, when nothing matches.
   */
  @Override
  public ArrayList<Record> listByKind(final int category) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSugar = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfType = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfGroup = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimestamp = CursorHelper.columnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final ArrayList<Record> _result = new ArrayList<Record>(_cursor.getCount());
      // Every row is mapped the same way as in the other list methods, so a change to Record's
      // constructor must be made in each of them.
      while (_cursor.moveToNext()) {
        final Record _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final float _tmpSugar;
        _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new Record(_tmpId,_tmpSugar,_tmpType,_tmpGroup,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

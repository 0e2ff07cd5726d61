/*
 * A DAO over the BmiRecord table. Reads borrow a pooled SqlStatement, run it through
 * CommonUtils.rawQueryCursor and map rows by column position in rows(). query() closes the cursor
 * and returns the statement to the pool. The LiveData reads rerun their query through the
 * invalidation tracker whenever BmiRecord changes. insert writes inside its own transaction.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.model.BarEntry;
import app.db.Database;
import app.db.LimitOffsetSource;
import app.db.SqlStatement;
import app.db.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The BMI DAO of the health database: its table `BmiRecord` is created with the others (AppDatabase_Impl). */
public final class BmiRecordSource_Impl implements BmiRecordSource {
  public final Database database;

  public BmiRecordSource_Impl(Database database) {
    this.database = database;
  }

  @Override
  public int count() {
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, "SELECT COUNT(*) FROM `BmiRecord`");
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      // An empty result yields 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, BarEntry> pagingSource() {
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(0, "SELECT * FROM `BmiRecord` ORDER BY `timestamp` DESC");
    // Newest first; LimitOffsetSource pages this query and maps each page through rows().
    return new LimitOffsetSource<BarEntry>(_statement, database, "BmiRecord") {
      @Override
      protected List<BarEntry> map(Cursor cursor) {
        return rows(cursor);
      }
    };
  }

  @Override
  public LiveData<List<BarEntry>> observeAll() {
    // Oldest first, unlike the paging source and getLimit.
    return database.invalidationTracker.createLiveData(new String[]{"BmiRecord"}, () -> query("SELECT * FROM `BmiRecord` ORDER BY `timestamp`"));
  }

  @Override
  public LiveData<BarEntry> observeLatest() {
    return database.invalidationTracker.createLiveData(new String[]{"BmiRecord"}, this::latest);
  }

  @Override
  public BarEntry latest() {
    // getLimit(1) under descending time order gives the newest reading, or null when the table is
    // empty.
    final List<BarEntry> _result = getLimit(1);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<BarEntry> getLimit(int limit) {
    final SqlStatement _statement = SqlStatement.StatementPool.acquire(1, "SELECT * FROM `BmiRecord` ORDER BY `timestamp` DESC LIMIT ?");
    _statement.bindLong(1, limit);
    return query(_statement);
  }

  @Override
  public void insert(BarEntry record) {
    database.assertNotSuspendingTransaction();
    // nullif turns an id of 0 into NULL, so a new reading gets the next id, and INSERT OR REPLACE
    // overwrites the row with a matching id. For example, recordId 0 adds a row, while recordId 5
    // replaces row 5.
    final SupportSQLiteStatement _stmt = database.compileStatement("INSERT OR REPLACE INTO `BmiRecord` (`recordId`,`timestamp`,`value`) VALUES (nullif(?, 0),?,?)");
    _stmt.bindLong(1, record.recordId);
    _stmt.bindLong(2, record.timestamp);
    _stmt.bindDouble(3, record.value);
    database.beginTransaction();
    try {
      _stmt.executeInsert();
      database.setTransactionSuccessful();
    } finally {
      // A failed close is ignored so endTransaction still runs. If executeInsert threw,
      // setTransactionSuccessful was skipped and the insert is rolled back.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
      database.endTransaction();
    }
  }

  private List<BarEntry> query(String sql) {
    return query(SqlStatement.StatementPool.acquire(0, sql));
  }

  private List<BarEntry> query(SqlStatement _statement) {
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _statement);
    try {
      return rows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<BarEntry> rows(Cursor _cursor) {
    // Columns are read by index 0, 1 and 2 as recordId, timestamp and value. This matches SELECT *
    // only while the table keeps that column order. value is read as a float, though insert binds
    // a double.
    final List<BarEntry> _result = new ArrayList<>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new BarEntry(_cursor.getLong(0), _cursor.getLong(1), _cursor.getFloat(2)));
    }
    return _result;
  }
}

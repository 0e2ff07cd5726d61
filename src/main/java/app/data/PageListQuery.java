/*
 * Runs a prepared SqlStatement against dao.database each time it is called and maps every row into
 * a BloodPressureRecord, returning them as a list. Columns are read by position 0 to 6, so the
 * query must select id, timestamp, systolic, diastolic, pulse, status and note in that order. The
 * cursor is closed after each call, but the statement is released only in finalize, so one
 * instance can be called more than once.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import app.cache.model.BloodPressureRecord;
import app.db.util.CommonUtils;
import app.db.SqlStatement;

public final class PageListQuery implements Callable {
  public final SqlStatement statement;

  public final MetricsModelImpl dao;

  public PageListQuery(MetricsModelImpl self, SqlStatement query) {
    dao=self;
    statement=query;
  }

  @Override
  public final Object call() throws Exception {
    final Cursor _cursor = CommonUtils.rawQueryCursor(dao.database, statement);
    try {
      final ArrayList<BloodPressureRecord> _result = new ArrayList<BloodPressureRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(1);
        final int _tmpSystolic;
        _tmpSystolic = _cursor.getInt(2);
        final int _tmpDiastolic;
        _tmpDiastolic = _cursor.getInt(3);
        final int _tmpPulse;
        _tmpPulse = _cursor.getInt(4);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(5);
        final String _tmpNote;
        // note is the only nullable column here, and a NULL value yields null instead of a string.
        if (_cursor.isNull(6)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(6);
        }
        _item = new BloodPressureRecord(_tmpId,_tmpTimestamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpStatus,_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Release happens only at finalization, so the statement stays acquired until the garbage
    // collector reclaims this object.
    statement.release();
  }
}

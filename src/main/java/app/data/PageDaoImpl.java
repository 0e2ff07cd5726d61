package app.data;

import android.database.Cursor;

import J1Xj.QG_2;
import java.util.ArrayList;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import vpk.EM7lEwz_2;
import vpk.kFeb1_2;

public final class PageDaoImpl implements PageDao {
  public final EM7lEwz_2 database;

  public final PageInsertStatement insertStatement;

  public final PageDeleteStatement deleteStatement;

  public final PageUpsertStatement upsertStatement;

  public PageDaoImpl(EM7lEwz_2 database) {
    this.database = database;
    insertStatement = new PageInsertStatement(database);
    deleteStatement = new PageDeleteStatement(database);
    upsertStatement = new PageUpsertStatement(database);
  }

  @Override
  public final void deleteAll(ArrayList pages) {
    database.QG();
    database.w1R();
    try {
      insertStatement.WMzi(pages);
      database.Wac();
    } finally {
      database.qZ();
    }
  }

  @Override
  public final Page findById(long id) {
    CommonUtils.decodeConstant("");
    String _sql = CommonUtils.decodeConstant("");
    final kFeb1_2 _stmt = kFeb1_2.KdKdW_2.KdKdW(1, _sql);
    int _argIndex = 1;
    _stmt.cIwnm36(_argIndex, id);
    database.QG();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _stmt);
    try {
      final int _cursorIndexOfId = QG_2.yiYik(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTitle = QG_2.yiYik(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRank = QG_2.yiYik(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfActive = QG_2.yiYik(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSortOrder = QG_2.yiYik(_cursor, CommonUtils.decodeConstant(""));
      final Page _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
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
    database.QG();
    database.w1R();
    try {
      upsertStatement.yr(entry);
      database.Wac();
    } finally {
      database.qZ();
    }
  }

  @Override
  public final void insertAll(ArrayList pages) {
    database.QG();
    database.w1R();
    try {
      deleteStatement.WMzi(pages);
      database.Wac();
    } finally {
      database.qZ();
    }
  }

  @Override
  public final int count() {
    CommonUtils.decodeConstant("");
    String _sql = CommonUtils.decodeConstant("");
    final kFeb1_2 _stmt = kFeb1_2.KdKdW_2.KdKdW(0, _sql);
    database.QG();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _stmt);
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
      _stmt.release();
    }
  }

  @Override
  public final ArrayList getAll() {
    CommonUtils.decodeConstant("");
    String _sql = CommonUtils.decodeConstant("");
    final kFeb1_2 _stmt = kFeb1_2.KdKdW_2.KdKdW(0, _sql);
    database.QG();
    final Cursor _cursor = CommonUtils.rawQueryCursor(database, _stmt);
    try {
      final ArrayList<Page> _result = new ArrayList<Page>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Page _item;
        final long _tmpId;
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
    database.QG();
    database.w1R();
    try {
      insertStatement.yr(page);
      database.Wac();
    } finally {
      database.qZ();
    }
  }
}

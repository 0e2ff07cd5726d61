/*
 * Reads and writes heart-rate snapshot rows of type RecordModels.HeartRateState through a
 * Database, implementing RowRepository. The two write methods each wrap one call to an adapter in
 * a single transaction, and both adapters are built on the same Database. The three read methods
 * each acquire a SqlStatement, run it through CommonUtils.rawQueryCursor and rebuild snapshots
 * from the cursor. Each snapshot is flattened into five scalar columns plus column groups for
 * thirteen multi-column embedded objects and one single-column embedded object, and an embedded
 * object comes back null when every column of its group is null. listAll reads columns by fixed
 * position, findById and listById resolve each column by name first, and every read closes its
 * cursor and releases its statement in a finally block.
 */
package app.data;

import app.db.SqlStatement;

import android.database.Cursor;

import app.cache.model.RecordModels;
import app.db.Database;
import app.db.cursor.CursorColumns;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Holds no state beyond the Database and the two adapters, all fixed at construction, so every
 * method here works against the one Database instance passed to the constructor.
 */
public final class RecordReader implements RowRepository {

  /**
   * Used directly by every read and by the transaction calls, and handed to both adapters; being
   * public and final, it is set once in the constructor and never replaced.
   */
  public final Database db;

  /**
   * Used only by insert, for one snapshot per call; it is built on the same db that insert begins
   * and ends its transaction on.
   */
  public final SnapshotAdapter singleWriter;
  /**
   * Used only by deleteAll, which hands it the whole list in one call; like singleWriter it is
   * built on the same db as the transaction that wraps it.
   */
  public final IdAdapter batchWriter;

  /**
   * Both adapters are created here from the given db, so a RecordReader and its two adapters
   * always refer to one Database; the argument is stored and passed on without a null check.
   */
  public RecordReader(Database db) {
    this.db = db;
    this.singleWriter = new SnapshotAdapter(db);
    this.batchWriter = new IdAdapter(db);
  }

  /**
   * Writes one snapshot inside its own transaction in a fixed order: begin, delegate to
   * singleWriter, mark success, then end in finally. If singleWriter.insert throws,
   * setTransactionSuccessful is skipped but endTransaction still runs, so the transaction is ended
   * without the success mark and the exception propagates to the caller unchanged.
   */
  @Override
  public void insert(RecordModels.HeartRateState snapshot) {
    // Made before beginTransaction; every method in this class makes the same check before opening
    // a transaction or a cursor.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      singleWriter.insert(snapshot);
      // Reached only when the delegated write returned normally. It must stay after the write and
      // before endTransaction: moved above the write, a write that throws would still be ended
      // with the success mark set.
      db.setTransactionSuccessful();
    } finally {
      // Runs on every path out of the try, so a transaction begun at the start of the method is
      // always ended, whether the write returned or threw.
      db.endTransaction();
    }
  }

  /**
   * Hands the whole list to batchWriter in one call inside a single transaction, using the same
   * begin, mark, end order as insert. The list is passed as is, so how an empty or null list
   * behaves is decided by the adapter, not here, and the work for all elements is covered by one
   * success mark.
   */
  @Override
  public void deleteAll(List<RecordModels.HeartRateState> snapshots) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      batchWriter.insertAll(snapshots);
      // Marked once for the whole list, not once per element, and only after the batch call
      // returned normally.
      db.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when the batch call throws, in which case it ends without the
      // success mark.
      db.endTransaction();
    }
  }

  /**
   * Returns every row the query yields as a new ArrayList in cursor order, with nothing bound to
   * the statement. An empty result gives an empty list, never null. Because columns are read by
   * position, the query's column order must match the indices below exactly; inserting or moving a
   * column in the query shifts every later index and silently feeds values into the wrong fields.
   */
  @Override public ArrayList<RecordModels.HeartRateState> listAll() {
    CommonUtils.decodeConstant("");
    // The SQL text comes from CommonUtils.decodeConstant and goes straight to acquire; its column
    // order is what every positional read in this method relies on.
    final String _sql = CommonUtils.decodeConstant("");
    final TreeMap<Integer, SqlStatement> _queryPool = SqlStatement.queryPool;
    // The other two reads pass 1 here and then bind one int; this query passes 0 and binds nothing
    // before the cursor is opened.
    final SqlStatement _statement = SqlStatement.Companion.acquire(0, _sql);
    // Made after the statement is acquired but before the cursor is opened, the same check the
    // write methods make before their transactions.
    db.assertNotSuspendingTransaction();
    // Opened before the try so that the finally block can close it; from here on every exit path
    // closes this cursor and then releases the statement.
    final Cursor _cursor = CommonUtils.rawQueryCursor(db, _statement);
    try {
      // Sized from getCount so the list is allocated once; since each row adds exactly one
      // snapshot, the count is also the list's final size when the loop finishes normally.
      final ArrayList<RecordModels.HeartRateState> _result = new ArrayList<RecordModels.HeartRateState>(_cursor.getCount());
      // Columns are read by position: embedded values in 0-60, the record's own values in 61-65.
      while (_cursor.moveToNext()) {
        // Column 61 is the only one read as a long; it and the four ints from 62 to 65 become the
        // first five constructor arguments, in that order, after all embedded groups are read.
        final long _tmpLongValue;
        _tmpLongValue = _cursor.getLong(61);
        final int _tmpFirstInt;
        _tmpFirstInt = _cursor.getInt(62);
        final int _tmpSecondInt;
        _tmpSecondInt = _cursor.getInt(63);
        final int _tmpThirdInt;
        _tmpThirdInt = _cursor.getInt(64);
        final int _tmpFourthInt;
        _tmpFourthInt = _cursor.getInt(65);
        // The Slot group spans columns 0 to 3. The object is built if any one of the four is
        // non-null and is null only when all four are. For example, a row with 0, 2 and 3 null but
        // text in 1 yields a SlotState whose first text is null and whose second text is that
        // string, with both ints read from 2 and 3.
        final RecordModels.SlotState _tmpSlot;
        // The negated all-null test: the && chain stops at the first non-null column, so a row
        // with column 0 set tests only that column before entering the branch.
        if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3))) {
          final String _tmpFirstText;
          // Text columns are null-checked one by one so a null text stays null instead of going
          // through getString.
          if (_cursor.isNull(0)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(0);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(1)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(1);
          }
          // The int columns of a group get no null check of their own; inside a built object a
          // null int column is passed on as whatever the cursor's getInt returns for it.
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(2);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(3);
          // SlotState takes the two texts first and the two ints after, the same order as its
          // columns; the five-column groups further down take their arguments in a different
          // order.
          _tmpSlot = new RecordModels.SlotState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          // Null here means the whole group was null, and the snapshot constructor then receives
          // null in the Slot position.
          _tmpSlot = null;
        }
        // Same four-column shape and null rule as the Slot group, moved to columns 4 to 7: texts
        // at 4 and 5, ints at 6 and 7. A row where only column 7 is set still yields a TimerState,
        // with both texts null.
        final RecordModels.TimerState _tmpTimer;
        if (!(_cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7))) {
          final String _tmpFirstText;
          if (_cursor.isNull(4)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(4);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(5)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(5);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(6);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(7);
          // TimerState takes text, text, int, int, like SlotState, so argument order follows
          // column order here.
          _tmpTimer = new RecordModels.TimerState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpTimer = null;
        }
        // The Metric group uses columns 8 to 11 under the same rule: texts at 8 and 9, ints at 10
        // and 11, and a null MetricState only when all four are null.
        final RecordModels.MetricState _tmpMetric;
        if (!(_cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
          final String _tmpFirstText;
          if (_cursor.isNull(8)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(8);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(9)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(9);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(10);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(11);
          // Same argument order as the two groups above: both texts, then both ints.
          _tmpMetric = new RecordModels.MetricState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpMetric = null;
        }
        // The Probe group uses columns 12 to 15: texts at 12 and 13, ints at 14 and 15. It is null
        // only when all four columns are null.
        final RecordModels.ProbeState _tmpProbe;
        if (!(_cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
          final String _tmpFirstText;
          if (_cursor.isNull(12)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(12);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(13)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(13);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(14);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(15);
          _tmpProbe = new RecordModels.ProbeState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpProbe = null;
        }
        // The ScopedRef group, columns 16 to 19, is the last four-column group; from column 20 on
        // each group has five columns. Texts sit at 16 and 17, ints at 18 and 19.
        final RecordModels.ScopedRef _tmpScopedRef;
        if (!(_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19))) {
          final String _tmpFirstText;
          if (_cursor.isNull(16)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(16);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(17)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(17);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(18);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(19);
          _tmpScopedRef = new RecordModels.ScopedRef(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpScopedRef = null;
        }
        // First of the five-column groups, spanning columns 20 to 24: texts at 20 and 21, ints at
        // 22, 23 and 24. All five must be null for the AlertState to be null, so a row with only
        // column 24 set still yields one, with both texts null and the other ints read as getInt
        // returns them.
        final RecordModels.AlertState _tmpAlert;
        // Five isNull calls instead of four, matching the extra int column; leaving one out would
        // let a row with only that column set come back as a null AlertState.
        if (!(_cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24))) {
          final String _tmpFirstText;
          if (_cursor.isNull(20)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(20);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(21)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(21);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(22);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(23);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(24);
          // AlertState takes the three ints first and the two texts last, the reverse of the
          // column order, where texts come first. Mixing texts and ints would not compile because
          // the types differ, but swapping two of the three ints would compile and go unnoticed.
          _tmpAlert = new RecordModels.AlertState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpAlert = null;
        }
        // The Level group uses columns 25 to 29 with the five-column rule: texts at 25 and 26,
        // ints at 27, 28 and 29, and a null LevelState only when all five are null.
        final RecordModels.LevelState _tmpLevel;
        if (!(_cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29))) {
          final String _tmpFirstText;
          if (_cursor.isNull(25)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(25);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(26)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(26);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(27);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(28);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(29);
          // Like AlertState, LevelState receives ints first and texts last.
          _tmpLevel = new RecordModels.LevelState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpLevel = null;
        }
        // The Program group uses columns 30 to 34: texts at 30 and 31, ints at 32 to 34, with its
        // constructor taking the ints first.
        final RecordModels.ProgramState _tmpProgram;
        if (!(_cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34))) {
          final String _tmpFirstText;
          if (_cursor.isNull(30)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(30);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(31)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(31);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(32);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(33);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(34);
          _tmpProgram = new RecordModels.ProgramState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpProgram = null;
        }
        // The Record group uses columns 35 to 39: texts at 35 and 36, ints at 37 to 39. It is null
        // only when all five are null.
        final RecordModels.RecordState _tmpRecord;
        if (!(_cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39))) {
          final String _tmpFirstText;
          if (_cursor.isNull(35)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(35);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(36)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(36);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(37);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(38);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(39);
          _tmpRecord = new RecordModels.RecordState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpRecord = null;
        }
        // The ScopedLabel group uses columns 40 to 44: texts at 40 and 41, ints at 42 to 44, with
        // the ints passed first to its constructor.
        final RecordModels.ScopedLabel _tmpScopedLabel;
        if (!(_cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44))) {
          final String _tmpFirstText;
          if (_cursor.isNull(40)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(40);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(41)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(41);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(42);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(43);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(44);
          _tmpScopedLabel = new RecordModels.ScopedLabel(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpScopedLabel = null;
        }
        // The ScopedTag group uses columns 45 to 49: texts at 45 and 46, ints at 47 to 49, under
        // the same all-null rule.
        final RecordModels.ScopedTag _tmpScopedTag;
        if (!(_cursor.isNull(45) && _cursor.isNull(46) && _cursor.isNull(47) && _cursor.isNull(48) && _cursor.isNull(49))) {
          final String _tmpFirstText;
          if (_cursor.isNull(45)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(45);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(46)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(46);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(47);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(48);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(49);
          _tmpScopedTag = new RecordModels.ScopedTag(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpScopedTag = null;
        }
        // The Window group uses columns 50 to 54: texts at 50 and 51, ints at 52 to 54. A
        // WindowState is built whenever any of the five is non-null.
        final RecordModels.WindowState _tmpWindow;
        if (!(_cursor.isNull(50) && _cursor.isNull(51) && _cursor.isNull(52) && _cursor.isNull(53) && _cursor.isNull(54))) {
          final String _tmpFirstText;
          if (_cursor.isNull(50)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(50);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(51)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(51);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(52);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(53);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(54);
          _tmpWindow = new RecordModels.WindowState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpWindow = null;
        }
        // The Lap group uses columns 55 to 59 and is the last multi-column group, ending right
        // before the single Workout column at 60: texts at 55 and 56, ints at 57 to 59.
        final RecordModels.LapState _tmpLap;
        if (!(_cursor.isNull(55) && _cursor.isNull(56) && _cursor.isNull(57) && _cursor.isNull(58) && _cursor.isNull(59))) {
          final String _tmpFirstText;
          if (_cursor.isNull(55)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(55);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(56)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(56);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(57);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(58);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(59);
          // Ints first, texts last, as for every five-column group.
          _tmpLap = new RecordModels.LapState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpLap = null;
        }
        // A one-column group at 60, so its null test is a single isNull call: a null column gives
        // a null WorkoutState and any other value is read as an int and wrapped.
        final RecordModels.WorkoutState _tmpWorkout;
        // Unlike the multi-column groups, this value's own null test is the test that decides
        // whether the object exists, so a null here never reaches getInt.
        if (!_cursor.isNull(60)) {
          final int _tmpWorkoutValue;
          _tmpWorkoutValue = _cursor.getInt(60);
          _tmpWorkout = new RecordModels.WorkoutState(_tmpWorkoutValue);
        } else {
          _tmpWorkout = null;
        }
        // The nineteen arguments are the five scalars followed by the fourteen embedded values in
        // column order, Slot at 0 through Workout at 60. Each row adds exactly one snapshot, even
        // a row whose every embedded group is null.
        _result.add(new RecordModels.HeartRateState(_tmpLongValue,_tmpFirstInt,_tmpSecondInt,_tmpThirdInt,_tmpFourthInt,_tmpSlot,_tmpTimer,_tmpMetric,_tmpProbe,_tmpScopedRef,_tmpAlert,_tmpLevel,_tmpProgram,_tmpRecord,_tmpScopedLabel,_tmpScopedTag,_tmpWindow,_tmpLap,_tmpWorkout));
      }
      // Returned only after moveToNext has run past the last row; the finally block runs before
      // the caller receives the list.
      return _result;
    } finally {
      // Closes the cursor before the statement is released. Both run on every exit, including an
      // exception thrown while building a row, in which case no partial list reaches the caller.
      _cursor.close();
      // Hands the statement back after the cursor that used it is closed; it is acquired afresh on
      // the next call.
      _statement.release();
    }
  }

  /**
   * Looks up one snapshot by id: binds id, resolves each column by name, then builds a snapshot
   * from the first row only. Returns null when the query yields no row; if it yields several, only
   * the first is read and the rest are left unread.
   */
  @Override public RecordModels.HeartRateState findById(final int id) {
    CommonUtils.decodeConstant("");
    final String _sql = CommonUtils.decodeConstant("");
    final TreeMap<Integer, SqlStatement> _queryPool = SqlStatement.queryPool;
    // Passing 1 here pairs with the single bindInt call below.
    final SqlStatement _statement = SqlStatement.Companion.acquire(1, _sql);
    // Bind positions start at 1, so this fills the first and only bound position with id before
    // the query runs.
    _statement.bindInt(1, id);
    // Made after binding and before the cursor is opened, as in the other reads.
    db.assertNotSuspendingTransaction();
    // Opened before the try, so the finally block below closes it on every path, including a
    // failed column lookup.
    final Cursor _cursor = CommonUtils.rawQueryCursor(db, _statement);
    try {
      // Each column index is resolved by name once, before the cursor is moved, so the reads below
      // do not depend on where each column sits in the query. The names come from decodeConstant,
      // one call per column, seventy-one lookups covering the five scalars, the fourteen embedded
      // groups' columns and the Workout column.
      final int _cursorIndexOfLongValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfFirstInt = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSecondInt = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfThirdInt = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfFourthInt = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // The Slot group's four indices are looked up together, texts first, in the same order the
      // row reading below tests and reads them.
      final int _cursorIndexOfSlotFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSlotSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSlotFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSlotSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Timer indices, the same four-column shape as Slot: two texts, then two ints.
      final int _cursorIndexOfTimerFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimerSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimerFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimerSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Metric indices; like the groups before it, four columns with texts first.
      final int _cursorIndexOfMetricFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfMetricSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfMetricFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfMetricSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Probe indices, four columns, texts first.
      final int _cursorIndexOfProbeFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProbeSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProbeFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProbeSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // ScopedRef indices, the last group with four columns.
      final int _cursorIndexOfScopedRefFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedRefSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedRefFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedRefSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Alert and every group after it take five indices each: two texts and three ints.
      final int _cursorIndexOfAlertFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfAlertSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfAlertFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfAlertSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfAlertThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Level indices, five columns, the third int last.
      final int _cursorIndexOfLevelFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Program indices, five columns.
      final int _cursorIndexOfProgramFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Record indices, five columns.
      final int _cursorIndexOfRecordFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // ScopedLabel indices, five columns.
      final int _cursorIndexOfScopedLabelFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // ScopedTag indices, five columns.
      final int _cursorIndexOfScopedTagFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Window indices, five columns.
      final int _cursorIndexOfWindowFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Lap indices, the last five-column group.
      final int _cursorIndexOfLapFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // The Workout group needs one index; it is the last lookup before any row is read.
      final int _cursorIndexOfWorkoutValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Declared final without a value and assigned on each branch of the moveToFirst test, so
      // every path through the try sets it exactly once.
      final RecordModels.HeartRateState _result;
      // moveToFirst is false for an empty result, which sends control to the null branch; there is
      // no loop, so a second row, if any, is never read.
      if (_cursor.moveToFirst()) {
        final long _tmpLongValue;
        // The resolved indices are used instead of fixed positions, so these five scalars take
        // whatever columns carry their names, wherever the query puts them.
        _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
        final int _tmpFirstInt;
        _tmpFirstInt = _cursor.getInt(_cursorIndexOfFirstInt);
        final int _tmpSecondInt;
        _tmpSecondInt = _cursor.getInt(_cursorIndexOfSecondInt);
        final int _tmpThirdInt;
        _tmpThirdInt = _cursor.getInt(_cursorIndexOfThirdInt);
        final int _tmpFourthInt;
        _tmpFourthInt = _cursor.getInt(_cursorIndexOfFourthInt);
        // Built only when at least one of its four named columns is non-null; when all four are
        // null the snapshot gets a null slot. For instance, a row with only the slot's first int
        // set still yields a SlotState with both texts null.
        final RecordModels.SlotState _tmpSlot;
        // The && chain stops at the first non-null column, so a populated first text means only
        // that one column is tested before the branch is taken.
        if (!(_cursor.isNull(_cursorIndexOfSlotFirstText) && _cursor.isNull(_cursorIndexOfSlotSecondText) && _cursor.isNull(_cursorIndexOfSlotFirstValue) && _cursor.isNull(_cursorIndexOfSlotSecondValue))) {
          final String _tmpFirstText;
          // Each text is null-checked before getString so a null column stays null inside the
          // built object.
          if (_cursor.isNull(_cursorIndexOfSlotFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfSlotFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfSlotSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfSlotSecondText);
          }
          // The two ints are read with getInt and no null check of their own, since the group test
          // above already decided that the object exists.
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfSlotFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfSlotSecondValue);
          // Argument order matches the column order here: both texts, then both ints.
          _tmpSlot = new RecordModels.SlotState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          // All four Slot columns were null, so the snapshot receives null in that position.
          _tmpSlot = null;
        }
        // Same rule as Slot for the four Timer columns: any non-null column builds a TimerState,
        // all-null leaves it null.
        final RecordModels.TimerState _tmpTimer;
        if (!(_cursor.isNull(_cursorIndexOfTimerFirstText) && _cursor.isNull(_cursorIndexOfTimerSecondText) && _cursor.isNull(_cursorIndexOfTimerFirstValue) && _cursor.isNull(_cursorIndexOfTimerSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfTimerFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfTimerFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfTimerSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfTimerSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfTimerFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfTimerSecondValue);
          _tmpTimer = new RecordModels.TimerState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpTimer = null;
        }
        // Metric follows the four-column rule: two texts, two ints, null only when all four are
        // null.
        final RecordModels.MetricState _tmpMetric;
        if (!(_cursor.isNull(_cursorIndexOfMetricFirstText) && _cursor.isNull(_cursorIndexOfMetricSecondText) && _cursor.isNull(_cursorIndexOfMetricFirstValue) && _cursor.isNull(_cursorIndexOfMetricSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfMetricFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfMetricFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfMetricSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfMetricSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfMetricFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfMetricSecondValue);
          _tmpMetric = new RecordModels.MetricState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpMetric = null;
        }
        // Probe follows the same four-column rule, with texts passed before ints to its
        // constructor.
        final RecordModels.ProbeState _tmpProbe;
        if (!(_cursor.isNull(_cursorIndexOfProbeFirstText) && _cursor.isNull(_cursorIndexOfProbeSecondText) && _cursor.isNull(_cursorIndexOfProbeFirstValue) && _cursor.isNull(_cursorIndexOfProbeSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfProbeFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfProbeFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfProbeSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfProbeSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfProbeFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfProbeSecondValue);
          _tmpProbe = new RecordModels.ProbeState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpProbe = null;
        }
        // ScopedRef, the last four-column group, follows the same rule and argument order.
        final RecordModels.ScopedRef _tmpScopedRef;
        if (!(_cursor.isNull(_cursorIndexOfScopedRefFirstText) && _cursor.isNull(_cursorIndexOfScopedRefSecondText) && _cursor.isNull(_cursorIndexOfScopedRefFirstValue) && _cursor.isNull(_cursorIndexOfScopedRefSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfScopedRefFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfScopedRefFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfScopedRefSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfScopedRefSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfScopedRefFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfScopedRefSecondValue);
          _tmpScopedRef = new RecordModels.ScopedRef(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpScopedRef = null;
        }
        // Five isNull calls because Alert has three int columns; the AlertState is null only when
        // all five named columns are null.
        final RecordModels.AlertState _tmpAlert;
        if (!(_cursor.isNull(_cursorIndexOfAlertFirstText) && _cursor.isNull(_cursorIndexOfAlertSecondText) && _cursor.isNull(_cursorIndexOfAlertFirstValue) && _cursor.isNull(_cursorIndexOfAlertSecondValue) && _cursor.isNull(_cursorIndexOfAlertThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfAlertFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfAlertFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfAlertSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfAlertSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfAlertFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfAlertSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfAlertThirdValue);
          // AlertState takes the three ints first and the two texts last, unlike the lookup order
          // above; a swap among the three ints would still compile.
          _tmpAlert = new RecordModels.AlertState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpAlert = null;
        }
        // Level follows the five-column rule: built if any of its five columns is non-null, with
        // ints passed ahead of texts.
        final RecordModels.LevelState _tmpLevel;
        if (!(_cursor.isNull(_cursorIndexOfLevelFirstText) && _cursor.isNull(_cursorIndexOfLevelSecondText) && _cursor.isNull(_cursorIndexOfLevelFirstValue) && _cursor.isNull(_cursorIndexOfLevelSecondValue) && _cursor.isNull(_cursorIndexOfLevelThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfLevelFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfLevelFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfLevelSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfLevelSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfLevelFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfLevelSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfLevelThirdValue);
          _tmpLevel = new RecordModels.LevelState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpLevel = null;
        }
        // Program follows the same five-column rule and ints-first argument order.
        final RecordModels.ProgramState _tmpProgram;
        if (!(_cursor.isNull(_cursorIndexOfProgramFirstText) && _cursor.isNull(_cursorIndexOfProgramSecondText) && _cursor.isNull(_cursorIndexOfProgramFirstValue) && _cursor.isNull(_cursorIndexOfProgramSecondValue) && _cursor.isNull(_cursorIndexOfProgramThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfProgramFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfProgramFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfProgramSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfProgramSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfProgramFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfProgramSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfProgramThirdValue);
          _tmpProgram = new RecordModels.ProgramState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpProgram = null;
        }
        // Record follows the same five-column rule; a row with only its second text set gives a
        // RecordState whose first text is null.
        final RecordModels.RecordState _tmpRecord;
        if (!(_cursor.isNull(_cursorIndexOfRecordFirstText) && _cursor.isNull(_cursorIndexOfRecordSecondText) && _cursor.isNull(_cursorIndexOfRecordFirstValue) && _cursor.isNull(_cursorIndexOfRecordSecondValue) && _cursor.isNull(_cursorIndexOfRecordThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfRecordFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfRecordFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfRecordSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfRecordSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfRecordFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfRecordSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfRecordThirdValue);
          _tmpRecord = new RecordModels.RecordState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpRecord = null;
        }
        // ScopedLabel follows the five-column rule, ints first in its constructor.
        final RecordModels.ScopedLabel _tmpScopedLabel;
        if (!(_cursor.isNull(_cursorIndexOfScopedLabelFirstText) && _cursor.isNull(_cursorIndexOfScopedLabelSecondText) && _cursor.isNull(_cursorIndexOfScopedLabelFirstValue) && _cursor.isNull(_cursorIndexOfScopedLabelSecondValue) && _cursor.isNull(_cursorIndexOfScopedLabelThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfScopedLabelFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfScopedLabelFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfScopedLabelSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfScopedLabelSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfScopedLabelFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfScopedLabelSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfScopedLabelThirdValue);
          _tmpScopedLabel = new RecordModels.ScopedLabel(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpScopedLabel = null;
        }
        // ScopedTag follows the five-column rule, ints first in its constructor.
        final RecordModels.ScopedTag _tmpScopedTag;
        if (!(_cursor.isNull(_cursorIndexOfScopedTagFirstText) && _cursor.isNull(_cursorIndexOfScopedTagSecondText) && _cursor.isNull(_cursorIndexOfScopedTagFirstValue) && _cursor.isNull(_cursorIndexOfScopedTagSecondValue) && _cursor.isNull(_cursorIndexOfScopedTagThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfScopedTagFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfScopedTagFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfScopedTagSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfScopedTagSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfScopedTagFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfScopedTagSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfScopedTagThirdValue);
          _tmpScopedTag = new RecordModels.ScopedTag(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpScopedTag = null;
        }
        // Window follows the five-column rule, ints first in its constructor.
        final RecordModels.WindowState _tmpWindow;
        if (!(_cursor.isNull(_cursorIndexOfWindowFirstText) && _cursor.isNull(_cursorIndexOfWindowSecondText) && _cursor.isNull(_cursorIndexOfWindowFirstValue) && _cursor.isNull(_cursorIndexOfWindowSecondValue) && _cursor.isNull(_cursorIndexOfWindowThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfWindowFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfWindowFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfWindowSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfWindowSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfWindowFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfWindowSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfWindowThirdValue);
          _tmpWindow = new RecordModels.WindowState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpWindow = null;
        }
        // Lap, the last five-column group, follows the same rule and argument order.
        final RecordModels.LapState _tmpLap;
        if (!(_cursor.isNull(_cursorIndexOfLapFirstText) && _cursor.isNull(_cursorIndexOfLapSecondText) && _cursor.isNull(_cursorIndexOfLapFirstValue) && _cursor.isNull(_cursorIndexOfLapSecondValue) && _cursor.isNull(_cursorIndexOfLapThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfLapFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfLapFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfLapSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfLapSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfLapFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfLapSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfLapThirdValue);
          _tmpLap = new RecordModels.LapState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpLap = null;
        }
        // One column decides the Workout object: null gives null, any other value is read as an
        // int and wrapped.
        final RecordModels.WorkoutState _tmpWorkout;
        if (!_cursor.isNull(_cursorIndexOfWorkoutValue)) {
          final int _tmpWorkoutValue;
          _tmpWorkoutValue = _cursor.getInt(_cursorIndexOfWorkoutValue);
          _tmpWorkout = new RecordModels.WorkoutState(_tmpWorkoutValue);
        } else {
          _tmpWorkout = null;
        }
        // Same nineteen arguments in the same order as in listAll, so both reads produce snapshots
        // shaped alike from the same columns.
        _result = new RecordModels.HeartRateState(_tmpLongValue,_tmpFirstInt,_tmpSecondInt,_tmpThirdInt,_tmpFourthInt,_tmpSlot,_tmpTimer,_tmpMetric,_tmpProbe,_tmpScopedRef,_tmpAlert,_tmpLevel,_tmpProgram,_tmpRecord,_tmpScopedLabel,_tmpScopedTag,_tmpWindow,_tmpLap,_tmpWorkout);
      } else {
        // Reached only for an empty result; callers must expect null from this method when nothing
        // matches the id.
        _result = null;
      }
      // Returned after the finally block has closed the cursor and released the statement.
      return _result;
    } finally {
      // Closes the cursor first and then releases the statement, on success, on an empty result
      // and on any exception in between.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row matching the bound int as a new list, reading columns by name like findById
   * and looping over all rows like listAll. The parameter is bound at position 1 and never
   * compared in Java, so which rows match, and in what order, is decided by the query alone. No
   * match gives an empty list, never null.
   */
  @Override public ArrayList<RecordModels.HeartRateState> listById(final int earliest) {
    CommonUtils.decodeConstant("");
    // SQL text comes from decodeConstant, as in the other two reads, and is handed straight to
    // acquire.
    final String _sql = CommonUtils.decodeConstant("");
    final TreeMap<Integer, SqlStatement> _queryPool = SqlStatement.queryPool;
    // Passing 1 pairs with the single bindInt call below, as in findById.
    final SqlStatement _statement = SqlStatement.Companion.acquire(1, _sql);
    // earliest fills bind position 1, the only position bound.
    _statement.bindInt(1, earliest);
    db.assertNotSuspendingTransaction();
    // Opened before the try; the finally block closes it on every exit, including one from the
    // lookups right below.
    final Cursor _cursor = CommonUtils.rawQueryCursor(db, _statement);
    try {
      // Indices are resolved once per call, not once per row, so the per-row loop below only calls
      // getLong, getInt, getString and isNull. The lookups match findById's one for one,
      // seventy-one in all.
      final int _cursorIndexOfLongValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfFirstInt = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSecondInt = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfThirdInt = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfFourthInt = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Slot indices, four columns with texts first, as in findById.
      final int _cursorIndexOfSlotFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSlotSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSlotFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfSlotSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimerFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimerSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimerFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfTimerSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfMetricFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfMetricSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfMetricFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfMetricSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProbeFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProbeSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProbeFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProbeSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedRefFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedRefSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedRefFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedRefSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Alert starts the five-column groups here too: two texts, then three ints.
      final int _cursorIndexOfAlertFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfAlertSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfAlertFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfAlertSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfAlertThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLevelThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfProgramThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfRecordThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedLabelThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfScopedTagThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfWindowThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapFirstText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapSecondText = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapFirstValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapSecondValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      final int _cursorIndexOfLapThirdValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Workout is the last lookup, a single column.
      final int _cursorIndexOfWorkoutValue = CursorColumns.getColumnIndexOrThrow(_cursor, CommonUtils.decodeConstant(""));
      // Sized from the row count so the list is allocated once; since each row adds one snapshot,
      // the count matches the list's final size when the loop completes.
      final ArrayList<RecordModels.HeartRateState> _result = new ArrayList<RecordModels.HeartRateState>(_cursor.getCount());
      // Each iteration advances one row and appends one snapshot; a cursor with no rows ends the
      // loop at once and the empty list is returned.
      while (_cursor.moveToNext()) {
        final long _tmpLongValue;
        // The five scalars are read by their resolved indices, the long first and then the four
        // ints.
        _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
        final int _tmpFirstInt;
        _tmpFirstInt = _cursor.getInt(_cursorIndexOfFirstInt);
        final int _tmpSecondInt;
        _tmpSecondInt = _cursor.getInt(_cursorIndexOfSecondInt);
        final int _tmpThirdInt;
        _tmpThirdInt = _cursor.getInt(_cursorIndexOfThirdInt);
        final int _tmpFourthInt;
        _tmpFourthInt = _cursor.getInt(_cursorIndexOfFourthInt);
        // The Slot object is built when any of its four columns is non-null and left null when all
        // four are; texts are null-checked one by one, ints are read by getInt.
        final RecordModels.SlotState _tmpSlot;
        if (!(_cursor.isNull(_cursorIndexOfSlotFirstText) && _cursor.isNull(_cursorIndexOfSlotSecondText) && _cursor.isNull(_cursorIndexOfSlotFirstValue) && _cursor.isNull(_cursorIndexOfSlotSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfSlotFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfSlotFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfSlotSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfSlotSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfSlotFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfSlotSecondValue);
          _tmpSlot = new RecordModels.SlotState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpSlot = null;
        }
        // Timer uses the same four-column rule as Slot, with texts passed before ints.
        final RecordModels.TimerState _tmpTimer;
        if (!(_cursor.isNull(_cursorIndexOfTimerFirstText) && _cursor.isNull(_cursorIndexOfTimerSecondText) && _cursor.isNull(_cursorIndexOfTimerFirstValue) && _cursor.isNull(_cursorIndexOfTimerSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfTimerFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfTimerFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfTimerSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfTimerSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfTimerFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfTimerSecondValue);
          _tmpTimer = new RecordModels.TimerState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpTimer = null;
        }
        // Metric uses the four-column rule, texts before ints.
        final RecordModels.MetricState _tmpMetric;
        if (!(_cursor.isNull(_cursorIndexOfMetricFirstText) && _cursor.isNull(_cursorIndexOfMetricSecondText) && _cursor.isNull(_cursorIndexOfMetricFirstValue) && _cursor.isNull(_cursorIndexOfMetricSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfMetricFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfMetricFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfMetricSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfMetricSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfMetricFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfMetricSecondValue);
          _tmpMetric = new RecordModels.MetricState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpMetric = null;
        }
        // Probe uses the four-column rule, texts before ints.
        final RecordModels.ProbeState _tmpProbe;
        if (!(_cursor.isNull(_cursorIndexOfProbeFirstText) && _cursor.isNull(_cursorIndexOfProbeSecondText) && _cursor.isNull(_cursorIndexOfProbeFirstValue) && _cursor.isNull(_cursorIndexOfProbeSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfProbeFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfProbeFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfProbeSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfProbeSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfProbeFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfProbeSecondValue);
          _tmpProbe = new RecordModels.ProbeState(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpProbe = null;
        }
        // ScopedRef, the last four-column group, uses the same rule.
        final RecordModels.ScopedRef _tmpScopedRef;
        if (!(_cursor.isNull(_cursorIndexOfScopedRefFirstText) && _cursor.isNull(_cursorIndexOfScopedRefSecondText) && _cursor.isNull(_cursorIndexOfScopedRefFirstValue) && _cursor.isNull(_cursorIndexOfScopedRefSecondValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfScopedRefFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfScopedRefFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfScopedRefSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfScopedRefSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfScopedRefFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfScopedRefSecondValue);
          _tmpScopedRef = new RecordModels.ScopedRef(_tmpFirstText,_tmpSecondText,_tmpFirstValue,_tmpSecondValue);
        } else {
          _tmpScopedRef = null;
        }
        // Alert needs all five of its columns null to be null; its constructor takes the three
        // ints before the two texts.
        final RecordModels.AlertState _tmpAlert;
        if (!(_cursor.isNull(_cursorIndexOfAlertFirstText) && _cursor.isNull(_cursorIndexOfAlertSecondText) && _cursor.isNull(_cursorIndexOfAlertFirstValue) && _cursor.isNull(_cursorIndexOfAlertSecondValue) && _cursor.isNull(_cursorIndexOfAlertThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfAlertFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfAlertFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfAlertSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfAlertSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfAlertFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfAlertSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfAlertThirdValue);
          // Ints first, texts last, unlike the order of the column reads above.
          _tmpAlert = new RecordModels.AlertState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpAlert = null;
        }
        // Level uses the five-column rule and the ints-first constructor order.
        final RecordModels.LevelState _tmpLevel;
        if (!(_cursor.isNull(_cursorIndexOfLevelFirstText) && _cursor.isNull(_cursorIndexOfLevelSecondText) && _cursor.isNull(_cursorIndexOfLevelFirstValue) && _cursor.isNull(_cursorIndexOfLevelSecondValue) && _cursor.isNull(_cursorIndexOfLevelThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfLevelFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfLevelFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfLevelSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfLevelSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfLevelFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfLevelSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfLevelThirdValue);
          _tmpLevel = new RecordModels.LevelState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpLevel = null;
        }
        // Program uses the five-column rule and the ints-first constructor order.
        final RecordModels.ProgramState _tmpProgram;
        if (!(_cursor.isNull(_cursorIndexOfProgramFirstText) && _cursor.isNull(_cursorIndexOfProgramSecondText) && _cursor.isNull(_cursorIndexOfProgramFirstValue) && _cursor.isNull(_cursorIndexOfProgramSecondValue) && _cursor.isNull(_cursorIndexOfProgramThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfProgramFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfProgramFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfProgramSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfProgramSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfProgramFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfProgramSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfProgramThirdValue);
          _tmpProgram = new RecordModels.ProgramState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpProgram = null;
        }
        // Record uses the five-column rule and the ints-first constructor order.
        final RecordModels.RecordState _tmpRecord;
        if (!(_cursor.isNull(_cursorIndexOfRecordFirstText) && _cursor.isNull(_cursorIndexOfRecordSecondText) && _cursor.isNull(_cursorIndexOfRecordFirstValue) && _cursor.isNull(_cursorIndexOfRecordSecondValue) && _cursor.isNull(_cursorIndexOfRecordThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfRecordFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfRecordFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfRecordSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfRecordSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfRecordFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfRecordSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfRecordThirdValue);
          _tmpRecord = new RecordModels.RecordState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpRecord = null;
        }
        // ScopedLabel uses the five-column rule and the ints-first constructor order.
        final RecordModels.ScopedLabel _tmpScopedLabel;
        if (!(_cursor.isNull(_cursorIndexOfScopedLabelFirstText) && _cursor.isNull(_cursorIndexOfScopedLabelSecondText) && _cursor.isNull(_cursorIndexOfScopedLabelFirstValue) && _cursor.isNull(_cursorIndexOfScopedLabelSecondValue) && _cursor.isNull(_cursorIndexOfScopedLabelThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfScopedLabelFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfScopedLabelFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfScopedLabelSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfScopedLabelSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfScopedLabelFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfScopedLabelSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfScopedLabelThirdValue);
          _tmpScopedLabel = new RecordModels.ScopedLabel(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpScopedLabel = null;
        }
        // ScopedTag uses the five-column rule and the ints-first constructor order.
        final RecordModels.ScopedTag _tmpScopedTag;
        if (!(_cursor.isNull(_cursorIndexOfScopedTagFirstText) && _cursor.isNull(_cursorIndexOfScopedTagSecondText) && _cursor.isNull(_cursorIndexOfScopedTagFirstValue) && _cursor.isNull(_cursorIndexOfScopedTagSecondValue) && _cursor.isNull(_cursorIndexOfScopedTagThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfScopedTagFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfScopedTagFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfScopedTagSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfScopedTagSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfScopedTagFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfScopedTagSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfScopedTagThirdValue);
          _tmpScopedTag = new RecordModels.ScopedTag(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpScopedTag = null;
        }
        // Window uses the five-column rule and the ints-first constructor order.
        final RecordModels.WindowState _tmpWindow;
        if (!(_cursor.isNull(_cursorIndexOfWindowFirstText) && _cursor.isNull(_cursorIndexOfWindowSecondText) && _cursor.isNull(_cursorIndexOfWindowFirstValue) && _cursor.isNull(_cursorIndexOfWindowSecondValue) && _cursor.isNull(_cursorIndexOfWindowThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfWindowFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfWindowFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfWindowSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfWindowSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfWindowFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfWindowSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfWindowThirdValue);
          _tmpWindow = new RecordModels.WindowState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpWindow = null;
        }
        // Lap, the last five-column group, uses the same rule and order.
        final RecordModels.LapState _tmpLap;
        if (!(_cursor.isNull(_cursorIndexOfLapFirstText) && _cursor.isNull(_cursorIndexOfLapSecondText) && _cursor.isNull(_cursorIndexOfLapFirstValue) && _cursor.isNull(_cursorIndexOfLapSecondValue) && _cursor.isNull(_cursorIndexOfLapThirdValue))) {
          final String _tmpFirstText;
          if (_cursor.isNull(_cursorIndexOfLapFirstText)) {
            _tmpFirstText = null;
          } else {
            _tmpFirstText = _cursor.getString(_cursorIndexOfLapFirstText);
          }
          final String _tmpSecondText;
          if (_cursor.isNull(_cursorIndexOfLapSecondText)) {
            _tmpSecondText = null;
          } else {
            _tmpSecondText = _cursor.getString(_cursorIndexOfLapSecondText);
          }
          final int _tmpFirstValue;
          _tmpFirstValue = _cursor.getInt(_cursorIndexOfLapFirstValue);
          final int _tmpSecondValue;
          _tmpSecondValue = _cursor.getInt(_cursorIndexOfLapSecondValue);
          final int _tmpThirdValue;
          _tmpThirdValue = _cursor.getInt(_cursorIndexOfLapThirdValue);
          _tmpLap = new RecordModels.LapState(_tmpFirstValue,_tmpSecondValue,_tmpThirdValue,_tmpFirstText,_tmpSecondText);
        } else {
          _tmpLap = null;
        }
        // A single nullable int decides the Workout object, exactly as in the other two reads.
        final RecordModels.WorkoutState _tmpWorkout;
        if (!_cursor.isNull(_cursorIndexOfWorkoutValue)) {
          final int _tmpWorkoutValue;
          _tmpWorkoutValue = _cursor.getInt(_cursorIndexOfWorkoutValue);
          _tmpWorkout = new RecordModels.WorkoutState(_tmpWorkoutValue);
        } else {
          _tmpWorkout = null;
        }
        // Same nineteen-argument construction as listAll and findById; each row contributes one
        // snapshot regardless of how many of its groups are null.
        _result.add(new RecordModels.HeartRateState(_tmpLongValue,_tmpFirstInt,_tmpSecondInt,_tmpThirdInt,_tmpFourthInt,_tmpSlot,_tmpTimer,_tmpMetric,_tmpProbe,_tmpScopedRef,_tmpAlert,_tmpLevel,_tmpProgram,_tmpRecord,_tmpScopedLabel,_tmpScopedTag,_tmpWindow,_tmpLap,_tmpWorkout));
      }
      // Returned only after the loop has read every row the cursor holds.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on every exit including an
      // exception while building a row.
      _cursor.close();
      // Released last, after the cursor that read through it is closed.
      _statement.release();
    }
  }
}

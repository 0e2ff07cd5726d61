/*
 * Connects the app's Room database to SQLite for schema version 6. createOpenHelper gives the
 * SQLite helper a RoomOpenHelper delegate, and the helper calls that delegate when the file is
 * created, opened, migrated or reset. The delegate creates or drops tables, forwards each event to
 * registered callbacks, and checks the tables on disk against the expected column layout.
 * createInvalidationTracker names the tables whose changes are reported to observers, and onOpen
 * starts that tracker on the live connection. Each DAO accessor builds its object once with the
 * same double-checked locking on this instance and passes this database to the DAO's constructor.
 */
package com.taldaren.heartratepro.manage.libs.room;

import android.content.Context;

import androidx.annotation.NonNull;

import data.LegacyDao;
import data.LegacyDaoBase;
import app.data.MetricsModelImpl;
import app.data.MetricsModel;
import app.data.PageCacheDao;
import app.data.PageDao;
import app.data.PageDaoImpl;
import app.data.RecordDao;
import app.data.RecordDao2;
import app.data.RecordDao4;
import app.data.RecordDaoContract;
import app.data.RecordGateway;
import app.data.RecordQueries;
import app.data.RecordReader;
import data.RecordStatements;
import app.data.RecordStore;
import data.RecordStoreImpl;
import app.data.RowDao;
import data.RowDaoBase;
import app.data.RowRepository;
import app.data.RecordDao3;
import app.db.util.CommonUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import upgrades.Alter;
import upgrades.Seed;
import app.db.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

/**
 * Concrete class behind AppDatabase. Room's builder creates it and calls init with a
 * DatabaseConfiguration, and init in turn calls createOpenHelper, createInvalidationTracker and
 * the auto-migration methods below. The suppressed warnings cover the raw HashSet types used in
 * schema validation and inherited deprecated members such as mCallbacks and mDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached RecordDao4 returned by recordDaoContract. It is volatile so the unlocked null check in
  // that accessor sees a fully built object when another thread published it under the lock.
  public volatile RecordDao4 userDao;

  // Cached RecordDao3 returned by recordQueries. It stays null until that accessor's first call,
  // then holds the one instance for this database.
  public volatile RecordDao3 contentStore;

  // Cached RecordStoreImpl returned by recordStore. It is filled at most once, inside the lock on
  // this database.
  public volatile RecordStoreImpl alarmDao;

  // Cached RecordDao2 that only recordDao fills. heartRateDao holds the same class, but each
  // accessor sets only its own field, so the two objects are distinct.
  public volatile RecordDao2 sessionDao;

  // Second cached RecordDao2, filled only by recordStatements. A call to recordDao never sets it.
  public volatile RecordDao2 heartRateDao;

  // Cached RecordReader, handed out through rowRepository.
  public volatile RecordReader reportDao;

  // Cached PageCacheDao, handed out through pageDao.
  public volatile PageCacheDao measurementDao;

  // Cached LegacyDao, handed out through legacyDaoBase.
  public volatile LegacyDao settingsDao;

  // Cached PageDaoImpl, handed out through recordGateway.
  public volatile PageDaoImpl pageDaoImpl;

  // Cached RowDao, handed out through rowDaoBase.
  public volatile RowDao counterDao;

  // Cached MetricsModelImpl, handed out through metricsModel.
  public volatile MetricsModelImpl profileDao;


  // Called by Room while the database is configured. The returned tracker records which of the
  // named tables change, so registered observers can be told to query again. A table left out of
  // the name list can still be read and written, but its changes wake no observer.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables. This map would only link an external-content full-text table to the table
    // whose changes stand in for it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views, so no view has to be expanded into the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The trailing arguments are Room's varargs of observed table names. BmiRecord is the one
    // written as a literal, and it matches the table that the delegate below creates and drops, so
    // writes to BmiRecord reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), "BmiRecord");
  }

  // Builds the helper that Room opens lazily. Nothing touches the database file here; the delegate
  // methods run only when Room first asks the returned helper for a readable or writable database.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the version stored in the file with 6, the number passed here. A new
    // file leads to createAllTables and then onCreate. An older version leads to the configured
    // migrations. A version with no migration path leads to dropAllTables followed by
    // createAllTables, when the builder allows destructive fallback. The two strings after the
    // delegate are RoomOpenHelper's identity-hash arguments, which it stores and checks against
    // the file.
    final RoomOpenHelper _openDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs on a new file, or after dropAllTables during destructive fallback, and before any
      // onCreate callback. The statements run one after another. If one fails, creation stops with
      // an exception before the version is recorded, so the file is not marked as version 6.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The order of these statements is the order in which the tables appear. A statement that
        // depends on an earlier table has to stay after it.
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        // IF NOT EXISTS makes a repeated run harmless. AUTOINCREMENT stops SQLite from reusing a
        // freed recordId: with rows 1, 2 and 3, deleting row 3 and inserting again gives 4, not 3.
        // timestamp is stored as INTEGER and value as REAL, and both reject NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BmiRecord` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `value` REAL NOT NULL)");
      }

      // Used only on destructive fallback. All stored rows in these tables are lost, and
      // RoomOpenHelper then calls createAllTables to build the current schema again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Each drop uses IF EXISTS, as the BmiRecord line shows, so a file that lacks one of the
        // tables does not stop the reset.
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        _db.execSQL(CommonUtils.decodeConstant(""));
        // IF EXISTS lets this drop succeed on a file where BmiRecord was never created.
        _db.execSQL("DROP TABLE IF EXISTS `BmiRecord`");
        // Registered RoomDatabase callbacks hear about the destructive migration only after the
        // tables are gone. The null check covers a database built with no callbacks.
        final List<?> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only after createAllTables on a new file. It forwards to each registered callback in
      // list order, so a callback there sees empty, newly created tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // Callbacks are optional, so the list may be null and then nothing is forwarded.
        final List<?> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the connection opens, after any create, migrate or reset step has
      // finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stores the open connection on RoomDatabase, which Room consults when it reports whether
        // this database is open.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. This happens before the callbacks
        // below, so the tracker is ready before any callback code runs against the database.
        internalInitInvalidationTracker(_db);
        // Each callback's onOpen is then called in list order with the same connection.
        final List<?> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing has to be prepared before migrations run, so this hook is left empty.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after it has applied migrations and onValidateSchema has
      // accepted the result. It hands the migrated connection to CommonUtils.markMigrated. Because
      // it runs after validation, a failed migration never reaches it.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
        CommonUtils.markMigrated(_db);
      }

      // Checks the tables on disk against the expected layout, one table after another. For each
      // table it fills a column map, builds the expected TableInfo with empty foreign-key and
      // index sets, reads the actual table with TableInfo.read, and compares the two with equals.
      // The first mismatch ends the method with an invalid result, so the tables after it go
      // unchecked, and RoomOpenHelper turns that result into an exception instead of opening. A
      // valid result is returned only when every comparison below succeeds.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The number given to each HashMap is only an initial capacity; the map grows if more
        // entries are put. Putting a second column under a key already present replaces the first
        // one, so each key must be distinct for a column to be expected. In this table the first
        // entry passes 1 as its leading number and the other seven pass 0, and all eight pass
        // true.
        final HashMap<String, TableInfo.Column> _columnsMetricsProfile = new HashMap<String, TableInfo.Column>(8);
        _columnsMetricsProfile.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMetricsProfile.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMetricsProfile.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMetricsProfile.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMetricsProfile.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMetricsProfile.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMetricsProfile.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMetricsProfile.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        // Raw, empty sets, so the expected description carries no foreign keys and no indices for
        // this table. The same holds for each table checked below.
        final HashSet _foreignKeysMetricsProfile = new HashSet(0);
        final HashSet _indicesMetricsProfile = new HashSet(0);
        final TableInfo _infoMetricsProfile = new TableInfo(CommonUtils.decodeConstant(""), _columnsMetricsProfile, _foreignKeysMetricsProfile, _indicesMetricsProfile);
        // Reads the current shape of the named table from the open connection so it can be
        // compared with the expected one just built.
        final TableInfo _existingMetricsProfile = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        // On a mismatch the method returns at once, and the remaining tables are not read at all.
        if (! _infoMetricsProfile.equals(_existingMetricsProfile)) {
          // The message joins a decoded prefix, the expected TableInfo, a decoded separator and
          // the found TableInfo by string concatenation. This puts both descriptions in the text
          // of the exception that RoomOpenHelper raises.
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoMetricsProfile + CommonUtils.decodeConstant("") + _existingMetricsProfile);
        }
        // The same build, read and compare steps follow for the next table, with three columns
        // expected and the leading 1 again on the first entry only.
        final HashMap<String, TableInfo.Column> _columnsItemCounter = new HashMap<String, TableInfo.Column>(3);
        _columnsItemCounter.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsItemCounter.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsItemCounter.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        final HashSet _foreignKeysItemCounter = new HashSet(0);
        final HashSet _indicesItemCounter = new HashSet(0);
        final TableInfo _infoItemCounter = new TableInfo(CommonUtils.decodeConstant(""), _columnsItemCounter, _foreignKeysItemCounter, _indicesItemCounter);
        final TableInfo _existingItemCounter = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoItemCounter.equals(_existingItemCounter)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoItemCounter + CommonUtils.decodeConstant("") + _existingItemCounter);
        }
        // Seven columns are expected here. The last entry is the only one in this table that
        // passes a decoded string rather than null as its fourth argument.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(7);
        _columnsUserTable.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsUserTable.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsUserTable.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsUserTable.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsUserTable.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsUserTable.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsUserTable.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), true, 1));
        final HashSet _foreignKeysUserTable = new HashSet(0);
        final HashSet _indicesUserTable = new HashSet(0);
        final TableInfo _infoUserTable = new TableInfo(CommonUtils.decodeConstant(""), _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        // As before, the table is read from disk only after the earlier tables have matched.
        final TableInfo _existingUserTable = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoUserTable + CommonUtils.decodeConstant("") + _existingUserTable);
        }
        // Five columns, with the same early return on a mismatch.
        final HashMap<String, TableInfo.Column> _columnsMeasurements = new HashMap<String, TableInfo.Column>(5);
        _columnsMeasurements.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMeasurements.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMeasurements.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMeasurements.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMeasurements.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        final HashSet _foreignKeysMeasurements = new HashSet(0);
        final HashSet _indicesMeasurements = new HashSet(0);
        final TableInfo _infoMeasurements = new TableInfo(CommonUtils.decodeConstant(""), _columnsMeasurements, _foreignKeysMeasurements, _indicesMeasurements);
        final TableInfo _existingMeasurements = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoMeasurements.equals(_existingMeasurements)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoMeasurements + CommonUtils.decodeConstant("") + _existingMeasurements);
        }
        // Five columns again; every entry passes true, and the leading 1 appears only on the
        // first.
        final HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(5);
        _columnsHeartRate.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsHeartRate.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsHeartRate.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsHeartRate.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsHeartRate.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        final HashSet _foreignKeysHeartRate = new HashSet(0);
        final HashSet _indicesHeartRate = new HashSet(0);
        final TableInfo _infoHeartRate = new TableInfo(CommonUtils.decodeConstant(""), _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final TableInfo _existingHeartRate = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoHeartRate.equals(_existingHeartRate)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoHeartRate + CommonUtils.decodeConstant("") + _existingHeartRate);
        }
        // Five columns, checked the same way.
        final HashMap<String, TableInfo.Column> _columnsRecordEntry = new HashMap<String, TableInfo.Column>(5);
        _columnsRecordEntry.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsRecordEntry.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsRecordEntry.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsRecordEntry.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsRecordEntry.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        final HashSet _foreignKeysRecordEntry = new HashSet(0);
        final HashSet _indicesRecordEntry = new HashSet(0);
        final TableInfo _infoRecordEntry = new TableInfo(CommonUtils.decodeConstant(""), _columnsRecordEntry, _foreignKeysRecordEntry, _indicesRecordEntry);
        final TableInfo _existingRecordEntry = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoRecordEntry.equals(_existingRecordEntry)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoRecordEntry + CommonUtils.decodeConstant("") + _existingRecordEntry);
        }
        // Six columns; all entries pass true and null as their fourth argument.
        final HashMap<String, TableInfo.Column> _columnsMediaContent = new HashMap<String, TableInfo.Column>(6);
        _columnsMediaContent.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMediaContent.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMediaContent.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMediaContent.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMediaContent.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsMediaContent.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        final HashSet _foreignKeysMediaContent = new HashSet(0);
        final HashSet _indicesMediaContent = new HashSet(0);
        final TableInfo _infoMediaContent = new TableInfo(CommonUtils.decodeConstant(""), _columnsMediaContent, _foreignKeysMediaContent, _indicesMediaContent);
        final TableInfo _existingMediaContent = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoMediaContent.equals(_existingMediaContent)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoMediaContent + CommonUtils.decodeConstant("") + _existingMediaContent);
        }
        // Seven columns, with the same build, read and compare pattern.
        final HashMap<String, TableInfo.Column> _columnsCounterRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsCounterRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        final HashSet _foreignKeysCounterRecord = new HashSet(0);
        final HashSet _indicesCounterRecord = new HashSet(0);
        final TableInfo _infoCounterRecord = new TableInfo(CommonUtils.decodeConstant(""), _columnsCounterRecord, _foreignKeysCounterRecord, _indicesCounterRecord);
        final TableInfo _existingCounterRecord = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoCounterRecord.equals(_existingCounterRecord)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoCounterRecord + CommonUtils.decodeConstant("") + _existingCounterRecord);
        }
        // Five columns. A mismatch here still stops the method before the two larger tables after
        // it are read.
        final HashMap<String, TableInfo.Column> _columnsCounterAlarm = new HashMap<String, TableInfo.Column>(5);
        _columnsCounterAlarm.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterAlarm.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterAlarm.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterAlarm.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterAlarm.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        final HashSet _foreignKeysCounterAlarm = new HashSet(0);
        final HashSet _indicesCounterAlarm = new HashSet(0);
        final TableInfo _infoCounterAlarm = new TableInfo(CommonUtils.decodeConstant(""), _columnsCounterAlarm, _foreignKeysCounterAlarm, _indicesCounterAlarm);
        final TableInfo _existingCounterAlarm = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoCounterAlarm.equals(_existingCounterAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoCounterAlarm + CommonUtils.decodeConstant("") + _existingCounterAlarm);
        }
        // This table has the most columns. The map starts with capacity 66 and grows as needed
        // while the entries below are put. The first five entries pass true as their boolean and
        // every later entry passes false. The second entry is the only one here with a non-null
        // fourth argument.
        final HashMap<String, TableInfo.Column> _columnsCounterItem = new HashMap<String, TableInfo.Column>(66);
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), true, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsCounterItem.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        final HashSet _foreignKeysCounterItem = new HashSet(0);
        final HashSet _indicesCounterItem = new HashSet(0);
        // The expected description is built only after every column above has been put, so it
        // reflects the final contents of the map.
        final TableInfo _infoCounterItem = new TableInfo(CommonUtils.decodeConstant(""), _columnsCounterItem, _foreignKeysCounterItem, _indicesCounterItem);
        final TableInfo _existingCounterItem = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoCounterItem.equals(_existingCounterItem)) {
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoCounterItem + CommonUtils.decodeConstant("") + _existingCounterItem);
        }
        // The last table checked, sized for 36 entries and given exactly 36. Its first four
        // columns pass true and the remaining columns pass false.
        final HashMap<String, TableInfo.Column> _columnsSettingsPrefs = new HashMap<String, TableInfo.Column>(36);
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        _columnsSettingsPrefs.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
        final HashSet _foreignKeysSettingsPrefs = new HashSet(0);
        final HashSet _indicesSettingsPrefs = new HashSet(0);
        final TableInfo _infoSettingsPrefs = new TableInfo(CommonUtils.decodeConstant(""), _columnsSettingsPrefs, _foreignKeysSettingsPrefs, _indicesSettingsPrefs);
        final TableInfo _existingSettingsPrefs = TableInfo.read(_db, CommonUtils.decodeConstant(""));
        if (! _infoSettingsPrefs.equals(_existingSettingsPrefs)) {
          // A mismatch on this final table is reported the same way as the earlier ones.
          return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoSettingsPrefs + CommonUtils.decodeConstant("") + _existingSettingsPrefs);
        }
        // Reached only when every table above compared equal. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
    // The context and file name come from the builder's configuration. A null name gives an
    // in-memory database that is gone once it is closed.
    final Context _context = config.context;
    final String _name = config.name;
    // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery. The file stays in
    // the usual databases directory, and the helper is not allowed to discard the file's data when
    // it recovers from an open failure.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openDelegate, false, false);
    // The factory from the configuration, either the framework default or one set on the builder,
    // builds the helper. The delegate above runs only when Room later asks this helper for a
    // database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this during configuration and adds the returned Migration objects to those given on
  // the builder. Each Migration carries its own start and end versions, and Room picks a path
  // through versions by those numbers, so the order of this list does not set the order in which
  // migrations run.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Alter is constructed twice, with 0 and with 1, giving two separate objects. Each call to
    // this method builds new instances of all five migrations.
    return Arrays.<Migration>asList(new Alter(0),
        new com.taldaren.heartratepro.manage.libs.room.SessionMigration(), new Seed(),
        new com.taldaren.heartratepro.manage.libs.room.ProfileMigration(), new Alter(1));
  }

  // The set is empty, so none of the auto-migrations needs an AutoMigrationSpec supplied on the
  // builder, and Room has no spec to look for or create.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _specsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _specsSet;
  }

  // Maps each DAO type to the type converters it needs from the builder. Every list here is empty,
  // so Room's check that the required converters were supplied has nothing to demand for any of
  // these DAOs.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RowDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordStatements.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordQueries.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MetricsModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecordGateway.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RowRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LegacyDaoBase.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Double-checked locking. The first read skips the lock once the field is set. The second read
  // inside the lock stops two threads that both saw null from each building a RecordDao4. For
  // example, threads A and B both see null; A takes the lock first and builds the DAO; B then
  // finds the field set and returns A's object.
  @Override
  public RecordDaoContract recordDaoContract() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new RecordDao4(this);
        }
        return userDao;
      }
    }
  }

  // The same lazy pattern gives one RecordDao3 per database instance. The lock is this database,
  // shared by every accessor, so first calls to different accessors briefly wait for one another.
  @Override
  public RecordQueries recordQueries() {
    if (contentStore != null) {
      return contentStore;
    } else {
      synchronized(this) {
        if(contentStore == null) {
          contentStore = new RecordDao3(this);
        }
        return contentStore;
      }
    }
  }

  // Returns the cached RecordStoreImpl as a RecordStore, building it with this database on first
  // use.
  @Override
  public RecordStore recordStore() {
    if (alarmDao != null) {
      return alarmDao;
    } else {
      synchronized(this) {
        if(alarmDao == null) {
          alarmDao = new RecordStoreImpl(this);
        }
        return alarmDao;
      }
    }
  }

  // Builds a RecordDao2 into sessionDao only. recordStatements keeps its own RecordDao2, so these
  // two accessors never return the same object.
  @Override
  public RecordDao recordDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new RecordDao2(this);
        }
        return sessionDao;
      }
    }
  }

  // A second RecordDao2, typed here as RecordStatements. It is built and cached independently of
  // the one that recordDao returns.
  @Override
  public RecordStatements recordStatements() {
    if (heartRateDao != null) {
      return heartRateDao;
    } else {
      synchronized(this) {
        if(heartRateDao == null) {
          heartRateDao = new RecordDao2(this);
        }
        return heartRateDao;
      }
    }
  }

  // RecordReader serves as the RowRepository. It is built once per database, on the first call.
  @Override
  public RowRepository rowRepository() {
    if (reportDao != null) {
      return reportDao;
    } else {
      synchronized(this) {
        if(reportDao == null) {
          reportDao = new RecordReader(this);
        }
        return reportDao;
      }
    }
  }

  // PageCacheDao is handed out as the PageDao, created under the shared lock on the first call.
  @Override
  public PageDao pageDao() {
    if (measurementDao != null) {
      return measurementDao;
    } else {
      synchronized(this) {
        if(measurementDao == null) {
          measurementDao = new PageCacheDao(this);
        }
        return measurementDao;
      }
    }
  }

  // LegacyDao backs legacyDaoBase. Later calls return the same instance without taking the lock.
  @Override
  public LegacyDaoBase legacyDaoBase() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new LegacyDao(this);
        }
        return settingsDao;
      }
    }
  }

  // PageDaoImpl backs recordGateway and follows the same one-instance rule.
  @Override
  public RecordGateway recordGateway() {
    if (pageDaoImpl != null) {
      return pageDaoImpl;
    } else {
      synchronized(this) {
        if(pageDaoImpl == null) {
          pageDaoImpl = new PageDaoImpl(this);
        }
        return pageDaoImpl;
      }
    }
  }

  // RowDao backs rowDaoBase. It is built on the first call, and every later call returns that
  // object.
  @Override
  public RowDaoBase rowDaoBase() {
    if (counterDao != null) {
      return counterDao;
    } else {
      synchronized(this) {
        if(counterDao == null) {
          counterDao = new RowDao(this);
        }
        return counterDao;
      }
    }
  }

  // MetricsModelImpl is returned as the MetricsModel. Like the other accessors it never returns
  // null, because the field is set inside the locked block before that block returns it.
  @Override
  public MetricsModel metricsModel() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new MetricsModelImpl(this);
        }
        return profileDao;
      }
    }
  }
}

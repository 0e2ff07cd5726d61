/*
 * Concrete Room database that builds the SQLite open helper for schema version 3, sets up change
 * tracking, supplies two migrations and hands out one lazily created DAO per accessor. Room calls
 * createOpenHelper, and the anonymous delegate then gets create, drop, open, migrate and validate
 * callbacks from the helper as the file is opened. onOpen stores the connection in mDatabase and
 * starts the invalidation tracker before the registered callbacks run. Each of the six volatile
 * fields is null until its accessor first runs, and every creation happens inside
 * synchronized(this), so all accessors share one lock.
 */
package com.taldaren.heartratepro.manage.helper.database;

import androidx.annotation.NonNull;

import dao.BloodSugarCharManager;
import app.db.dao.ContentStore;
import app.db.dao.ItemDao;
import app.db.dao.ItemDao2;
import app.db.dao.ItemDaoImpl;
import app.db.dao.ItemStore;
import app.db.dao.ItemStore2;
import app.db.dao.MigrationV1ToV2;
import app.db.dao.MigrationV2ToV3;
import app.db.dao.RecordDao;
import app.db.dao.RecordDao2;
import app.db.dao.RecordDaoImpl;
import app.db.dao.RecordStore;
import dao.RecordStoreImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.db.TableInfo;
import app.db.util.CommonUtils;

/**
 * Subclass of SmartDatabase that fills in the schema, tracker, migration and DAO hooks Room needs
 * at build and open time.
 */
public final class SmartDatabase_Impl extends SmartDatabase {
    /**
     * Cached instance returned by getBloodPressurelRecordDao. It stays null until that method
     * first runs and is written only while holding the lock on this.
     */
    public volatile ItemDao2 _itemDao;
    /**
     * Cached instance returned by getRecordDao. It is null until first use, and volatile so an
     * unlocked read never sees a half-built object.
     */
    public volatile ItemDaoImpl _contentDao;
    /**
     * Cached instance returned by getHeartRateRecordDao, created once under the lock on this.
     */
    public volatile RecordDaoImpl _recordDao;
    /**
     * Cached instance returned by getMessageRecordDao, created once under the lock on this.
     */
    public volatile RecordStoreImpl _contentDao2;
    /**
     * Cached instance returned by getBreathRecordDao, created once under the lock on this.
     */
    public volatile RecordDao2 _messageRecordDao;
    /**
     * Cached instance returned by getOxygenRecordDao, created once under the lock on this.
     */
    public volatile BloodSugarCharManager _recordDao2;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema version must equal the target of the last migration in getAutoMigrations. A
        // file at version 1 is taken through MigrationV1ToV2 and then MigrationV2ToV3 to reach 3.
        int version = 3;
        RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(version) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                _db.execSQL(CommonUtils.decodeConstant(""));
                if (SmartDatabase_Impl.this.mCallbacks != null) {
                    // The list size is read once into _size, so entries added to mCallbacks during
                    // the loop are not visited.
                    for (int i = 0, _size = SmartDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        // the callbacks have nothing to do here; each entry is only null-checked
                        SmartDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (SmartDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = SmartDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        // the callbacks have nothing to do here; each entry is only null-checked
                        SmartDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is initialised, so the tracker and
                // the callbacks below both work with the open database.
                SmartDatabase_Impl.this.mDatabase = _db;
                // The tracker is set up before any onOpen callback runs, so a callback that
                // queries or observes tables already sees change tracking in place.
                SmartDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (SmartDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = SmartDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        // Each registered callback receives the same connection, in list order. A
                        // callback that throws stops the ones after it.
                        SmartDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes sync triggers before any migration runs, so the migration steps act on
                // tables that no longer have those triggers attached.
                CommonUtils.dropSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 10 equals the ten puts that follow. Keys are column names, so a
                // repeated name would overwrite an entry and leave fewer columns than expected.
                final HashMap<String, TableInfo.Column> _columnsMessageRecord = new HashMap<String, TableInfo.Column>(10);
                // Of this table's columns, only this first one has a leading 1; the rest pass 0.
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                // The last column is the only one here whose fourth argument is a text rather than
                // null.
                _columnsMessageRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), true, 1));
                // The expected table has no foreign keys and no indices.
                final HashSet _foreignKeysMessageRecord = new HashSet(0);
                final HashSet _indicesMessageRecord = new HashSet(0);
                final TableInfo _infoMessageRecord = new TableInfo(CommonUtils.decodeConstant(""), _columnsMessageRecord, _foreignKeysMessageRecord, _indicesMessageRecord);
                // Reads the table's current structure from the open connection for comparison with
                // the expected one.
                final TableInfo _existingMessageRecord = TableInfo.read(_db, CommonUtils.decodeConstant(""));
                if (!_infoMessageRecord.equals(_existingMessageRecord)) {
                    // The failure message is two fixed texts joined with the expected structure
                    // and then the structure actually found.
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoMessageRecord + CommonUtils.decodeConstant("") + _existingMessageRecord);
                }
                // Seven columns are expected for the blood-pressure table.
                final HashMap<String, TableInfo.Column> _columnsBloodPressureRecord = new HashMap<String, TableInfo.Column>(7);
                _columnsBloodPressureRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBloodPressureRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBloodPressureRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                // This column is the only one in the table whose boolean argument is false.
                _columnsBloodPressureRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
                _columnsBloodPressureRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBloodPressureRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBloodPressureRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                final HashSet _foreignKeysBloodPressureRecord = new HashSet(0);
                final HashSet _indicesBloodPressureRecord = new HashSet(0);
                final TableInfo _infoBloodPressureRecord = new TableInfo(CommonUtils.decodeConstant(""), _columnsBloodPressureRecord, _foreignKeysBloodPressureRecord, _indicesBloodPressureRecord);
                final TableInfo _existingBloodPressureRecord = TableInfo.read(_db, CommonUtils.decodeConstant(""));
                if (!_infoBloodPressureRecord.equals(_existingBloodPressureRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoBloodPressureRecord + CommonUtils.decodeConstant("") + _existingBloodPressureRecord);
                }
                // Six columns are expected for the breath table, and its first column again takes
                // the leading 1.
                final HashMap<String, TableInfo.Column> _columnsBreathRecord = new HashMap<String, TableInfo.Column>(6);
                _columnsBreathRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBreathRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBreathRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBreathRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBreathRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBreathRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                final HashSet _foreignKeysBreathRecord = new HashSet(0);
                final HashSet _indicesBreathRecord = new HashSet(0);
                final TableInfo _infoBreathRecord = new TableInfo(CommonUtils.decodeConstant(""), _columnsBreathRecord, _foreignKeysBreathRecord, _indicesBreathRecord);
                final TableInfo _existingBreathRecord = TableInfo.read(_db, CommonUtils.decodeConstant(""));
                if (!_infoBreathRecord.equals(_existingBreathRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoBreathRecord + CommonUtils.decodeConstant("") + _existingBreathRecord);
                }
                // Six columns are expected for the oxygen table, built the same way as the breath
                // table.
                final HashMap<String, TableInfo.Column> _columnsOxygenRecord = new HashMap<String, TableInfo.Column>(6);
                _columnsOxygenRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsOxygenRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsOxygenRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsOxygenRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsOxygenRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsOxygenRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                final HashSet _foreignKeysOxygenRecord = new HashSet(0);
                final HashSet _indicesOxygenRecord = new HashSet(0);
                final TableInfo _infoOxygenRecord = new TableInfo(CommonUtils.decodeConstant(""), _columnsOxygenRecord, _foreignKeysOxygenRecord, _indicesOxygenRecord);
                final TableInfo _existingOxygenRecord = TableInfo.read(_db, CommonUtils.decodeConstant(""));
                if (!_infoOxygenRecord.equals(_existingOxygenRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoOxygenRecord + CommonUtils.decodeConstant("") + _existingOxygenRecord);
                }
                // Sixteen columns are expected for the heart-rate table. Unlike the other tables,
                // the column with the leading 1 is the last one put, not the first.
                final HashMap<String, TableInfo.Column> _columnsHeartRateRecord = new HashMap<String, TableInfo.Column>(16);
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                // Only this heart-rate column passes false as its boolean argument.
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, false, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                // This is the heart-rate column that carries the leading 1. Because it is a map
                // entry, its position among the puts does not affect the comparison.
                _columnsHeartRateRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                final HashSet _foreignKeysHeartRateRecord = new HashSet(0);
                final HashSet _indicesHeartRateRecord = new HashSet(0);
                final TableInfo _infoHeartRateRecord = new TableInfo(CommonUtils.decodeConstant(""), _columnsHeartRateRecord, _foreignKeysHeartRateRecord, _indicesHeartRateRecord);
                final TableInfo _existingHeartRateRecord = TableInfo.read(_db, CommonUtils.decodeConstant(""));
                if (!_infoHeartRateRecord.equals(_existingHeartRateRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoHeartRateRecord + CommonUtils.decodeConstant("") + _existingHeartRateRecord);
                }
                // Six columns are expected for the blood-sugar table.
                final HashMap<String, TableInfo.Column> _columnsBloodSugarRecord = new HashMap<String, TableInfo.Column>(6);
                _columnsBloodSugarRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBloodSugarRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBloodSugarRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBloodSugarRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsBloodSugarRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                // As in the message table, only the last column passes a non-null fourth argument.
                _columnsBloodSugarRecord.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), true, 1));
                final HashSet _foreignKeysBloodSugarRecord = new HashSet(0);
                final HashSet _indicesBloodSugarRecord = new HashSet(0);
                final TableInfo _infoBloodSugarRecord = new TableInfo(CommonUtils.decodeConstant(""), _columnsBloodSugarRecord, _foreignKeysBloodSugarRecord, _indicesBloodSugarRecord);
                final TableInfo _existingBloodSugarRecord = TableInfo.read(_db, CommonUtils.decodeConstant(""));
                if (!_infoBloodSugarRecord.equals(_existingBloodSugarRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoBloodSugarRecord + CommonUtils.decodeConstant("") + _existingBloodSugarRecord);
                }
                // The temperature table is the smallest, with just two columns.
                final HashMap<String, TableInfo.Column> _columnsTemperature = new HashMap<String, TableInfo.Column>(2);
                _columnsTemperature.put(CommonUtils.decodeConstant(""), new TableInfo.Column(1, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                _columnsTemperature.put(CommonUtils.decodeConstant(""), new TableInfo.Column(0, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), null, true, 1));
                final HashSet _foreignKeysTemperature = new HashSet(0);
                final HashSet _indicesTemperature = new HashSet(0);
                final TableInfo _infoTemperature = new TableInfo(CommonUtils.decodeConstant(""), _columnsTemperature, _foreignKeysTemperature, _indicesTemperature);
                final TableInfo _existingTemperature = TableInfo.read(_db, CommonUtils.decodeConstant(""));
                if (!_infoTemperature.equals(_existingTemperature)) {
                    return new RoomOpenHelper.ValidationResult(false, CommonUtils.decodeConstant("") + _infoTemperature + CommonUtils.decodeConstant("") + _existingTemperature);
                }
                // This is reached only after all seven tables compare equal to what TableInfo.read
                // returned.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        // The configuration carries Room's context and database name plus the delegate wrapper.
        // The two trailing false flags are passed as they stand.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, delegate, false, false);
        // The factory supplied in the Room configuration decides which SupportSQLiteOpenHelper is
        // used. This method returns it without opening the database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The order of the seven names fixes the index each table gets inside the tracker.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The six keys are exactly the six return types of the DAO accessors below. A new accessor
        // needs a matching entry here.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(ContentStore.class, Collections.emptyList());
        _typeConvertersMap.put(ItemStore.class, Collections.emptyList());
        _typeConvertersMap.put(RecordStore.class, Collections.emptyList());
        _typeConvertersMap.put(ItemStore2.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(@NonNull Map _autoMigrationSpecsMap) {
        // The steps chain from version 1 to 2 to 3. Arrays.asList gives a fixed-size list, so
        // adding or removing entries throws UnsupportedOperationException.
        final List<Migration> _migrations = Arrays.asList(new Migration[]{new MigrationV1ToV2(), new MigrationV2ToV3()});
        return _migrations;
    }

    @Override
    public final ItemDao getRecordDao() {
        if (_contentDao != null) {
            return _contentDao;
        } else {
            // The lock is this database object, shared by all six accessors, so creating one DAO
            // briefly blocks creation of the others.
            synchronized (this) {
                if(_contentDao == null) {
                    _contentDao = new ItemDaoImpl(this);
                }
                return _contentDao;
            }
        }
    }

    @Override
    public final RecordStore getMessageRecordDao() {
        if (_contentDao2 != null) {
            return _contentDao2;
        } else {
            synchronized (this) {
                // This second null check inside the lock prevents a duplicate instance when two
                // threads both saw null above.
                if(_contentDao2 == null) {
                    _contentDao2 = new RecordStoreImpl(this);
                }
                return _contentDao2;
            }
        }
    }

    @Override
    public final ContentStore getOxygenRecordDao() {
        if (_recordDao2 != null) {
            return _recordDao2;
        } else {
            synchronized (this) {
                if(_recordDao2 == null) {
                    _recordDao2 = new BloodSugarCharManager(this);
                }
                return _recordDao2;
            }
        }
    }

    @Override
    public final ItemStore getBreathRecordDao() {
        if (_messageRecordDao != null) {
            return _messageRecordDao;
        } else {
            synchronized (this) {
                if(_messageRecordDao == null) {
                    _messageRecordDao = new RecordDao2(this);
                }
                return _messageRecordDao;
            }
        }
    }

    @Override
    public final RecordDao getHeartRateRecordDao() {
        if (_recordDao != null) {
            return _recordDao;
        } else {
            synchronized (this) {
                if(_recordDao == null) {
                    _recordDao = new RecordDaoImpl(this);
                }
                return _recordDao;
            }
        }
    }

    @Override
    public final ItemStore2 getBloodPressurelRecordDao() {
        if (_itemDao != null) {
            return _itemDao;
        } else {
            synchronized (this) {
                if(_itemDao == null) {
                    _itemDao = new ItemDao2(this);
                }
                // Returning from inside the lock means a thread that just created the instance
                // never rereads the field outside synchronization.
                return _itemDao;
            }
        }
    }
}

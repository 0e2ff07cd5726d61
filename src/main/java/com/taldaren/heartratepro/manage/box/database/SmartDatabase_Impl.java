/*
 * Opens the app's SQLite database through a RoomOpenHelper and hands out one lazily built DAO
 * object per data-access interface. createOpenHelper builds a delegate whose callbacks create,
 * drop, pre-migrate, validate and open the schema. The configuration's factory wraps that delegate
 * into the real open helper. When a file is opened, the delegate stores the connection, starts
 * invalidation tracking and then notifies registered callbacks. Schema validation compares nine
 * fixed table layouts with what the file holds and stops at the first difference. Each DAO getter
 * builds its object with this database instance and caches it in a volatile field.
 */
package com.taldaren.heartratepro.manage.box.database;

import dao.AlphaDao;
import dao.AlphaDao_Impl;
import dao.BetaDao;
import dao.BetaDao_Impl;
import dao.DeltaDao;
import dao.DeltaDao_Impl;
import dao.EpsilonDao;
import dao.EpsilonDao_Impl;
import dao.EtaDao;
import dao.EtaDao_Impl;
import dao.GammaDao;
import dao.GammaDao_Impl;
import dao.ThetaDao;
import dao.ThetaDao_Impl;
import dao.ZetaDao;
import dao.ZetaDao_Impl;

import dbutil.DbUtil;

import text.Strings;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import intrinsics.Intrinsics;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomDatabase;
import room.RoomOpenHelper;

import roomutil.TableInfo;

import sqlitedb.SupportSQLiteDatabase;

import sqliteopen.SupportSQLiteOpenHelper;

import strings.StringDecoder;

/**
 * Concrete database that fills in the abstract SmartDatabase methods with a fixed schema
 * description, empty converter and migration lists, and eight cached DAO getters.
 */
public final class SmartDatabase_Impl extends SmartDatabase {
    /**
     * Null until betaDao() first runs. It is volatile so a reference written inside the
     * synchronized block is seen fully built by threads that read it on the unlocked fast path.
     * The same holds for every DAO field below.
     */
    public volatile BetaDao_Impl betaDao;

    /**
     * Cache for deltaDao(); the getter assigns it only while it is still null.
     */
    public volatile DeltaDao_Impl deltaDao;

    /**
     * Cache for epsilonDao(); filled on first call under the lock on this instance.
     */
    public volatile EpsilonDao_Impl epsilonDao;

    /**
     * Cache for gammaDao(); filled on first call under the lock on this instance.
     */
    public volatile GammaDao_Impl gammaDao;

    /**
     * Cache for zetaDao(); filled on first call under the lock on this instance.
     */
    public volatile ZetaDao_Impl zetaDao;

    /**
     * Cache for etaDao(); filled on first call under the lock on this instance.
     */
    public volatile EtaDao_Impl etaDao;

    /**
     * Cache for thetaDao(); filled on first call under the lock on this instance.
     */
    public volatile ThetaDao_Impl thetaDao;

    /**
     * Cache for alphaDao(); filled on first call under the lock on this instance.
     */
    public volatile AlphaDao_Impl alphaDao;

    /**
     * Nothing is opened here. The method only assembles the callback set and the helper that will
     * use it, then returns the helper that the factory builds from the configuration.
     */
    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version the helper works with. The two decoded
        // strings that close this constructor call are handed to RoomOpenHelper together with the
        // delegate.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Removes the schema by running nine decoded statements one after another. Each
            // execSQL runs at once, so if one throws, the ones after it do not run.
            @Override
            public final void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                // Reads the callback list from the enclosing database. The null check is there
                // because no list may have been registered.
                final List<? extends RoomDatabase.Callback> _callbacks = SmartDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // the callback hook for this event does nothing
                    }
                }
            }

            // Order matters here. The connection is stored and invalidation tracking is set up
            // before any callback sees db, so a callback that works through this database finds
            // both already in place.
            @Override
            public final void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Keeps the opened connection on the enclosing instance. It is stored before the
                // tracker is initialised with the same db.
                SmartDatabase_Impl.this.mDatabase = db;
                // Starts invalidation tracking on this connection before any callback is notified.
                SmartDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Callbacks are read fresh on each open. Each one receives the same db, in list
                // order.
                final List<? extends RoomDatabase.Callback> _callbacks = SmartDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // Builds the full schema on a new file by running eleven decoded statements in
            // sequence. A failing statement throws, and the remaining statements are skipped.
            @Override
            public final void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
                db.execSQL(StringDecoder.decode(""));
            }

            // Nothing runs after migration steps finish.
            @Override
            public final void onPostMigrate() {
            }

            // Runs before any migration step. The trigger cleanup acts on the same db that the
            // migration will then change.
            @Override
            public final void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DbUtil.dropFtsSyncTriggers(db);
            }

            // Checks the opened file against the nine table layouts fixed in this method. For each
            // table it builds an expected TableInfo (columns, no foreign keys, no indices), reads
            // the actual layout with TableInfo.read and compares the two with equals. The first
            // mismatch returns a failed result carrying both layouts, so later tables are not
            // checked. Success with a null message comes only when all nine match.
            @Override
            @NonNull
            public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Column map keyed by a decoded string and sized for this table's ten entries.
                // HashMap capacity is only a starting size, so a count that is off would still
                // keep every entry.
                final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(10);
                // Every column entry in this method follows one pattern. The leading int is 1 for
                // exactly one column per table and 0 for the rest, the trailing null and 1 are the
                // same throughout, and the boolean is true everywhere except one column of the
                // fifth table. Changing any argument changes what equals compares, which decides
                // whether an existing file passes.
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns1.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                // Empty sets mean the expected layout declares no foreign keys and no indices for
                // this table.
                final HashSet _foreignKeys1 = new HashSet(0);
                final HashSet _indices1 = new HashSet(0);
                // The expected layout for the first table, built from its decoded name and the
                // ten-column map above.
                final TableInfo _info1 = new TableInfo(StringDecoder.decode(""), _columns1, _foreignKeys1, _indices1);
                // Reads the table's current layout from db under a decoded table name. It must
                // name the same table as _info1, or the comparison would run against a different
                // table.
                final TableInfo _existing1 = TableInfo.read(db, StringDecoder.decode(""));
                // Any difference in name, columns, foreign keys or indices ends validation here,
                // and the remaining eight tables are not read.
                if (!_info1.equals(_existing1)) {
                    // The failure message is built by Strings.concat from a new StringBuilder, the
                    // expected layout and the layout found in the file, so the report carries
                    // both.
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info1, "", _existing1));
                }
                // Second table: seven columns, one with leading 1. It is checked exactly like the
                // first.
                final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(7);
                _columns2.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns2.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns2.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns2.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns2.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns2.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns2.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                final HashSet _foreignKeys2 = new HashSet(0);
                final HashSet _indices2 = new HashSet(0);
                final TableInfo _info2 = new TableInfo(StringDecoder.decode(""), _columns2, _foreignKeys2, _indices2);
                final TableInfo _existing2 = TableInfo.read(db, StringDecoder.decode(""));
                if (!_info2.equals(_existing2)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info2, "", _existing2));
                }
                // Third table: six columns, one with leading 1. It is checked the same way.
                final HashMap<String, TableInfo.Column> _columns3 = new HashMap<String, TableInfo.Column>(6);
                _columns3.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns3.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns3.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns3.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns3.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns3.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                final HashSet _foreignKeys3 = new HashSet(0);
                final HashSet _indices3 = new HashSet(0);
                final TableInfo _info3 = new TableInfo(StringDecoder.decode(""), _columns3, _foreignKeys3, _indices3);
                final TableInfo _existing3 = TableInfo.read(db, StringDecoder.decode(""));
                if (!_info3.equals(_existing3)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info3, "", _existing3));
                }
                // Fourth table: six columns, one with leading 1. It is checked the same way.
                final HashMap<String, TableInfo.Column> _columns4 = new HashMap<String, TableInfo.Column>(6);
                _columns4.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns4.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns4.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns4.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns4.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns4.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                final HashSet _foreignKeys4 = new HashSet(0);
                final HashSet _indices4 = new HashSet(0);
                final TableInfo _info4 = new TableInfo(StringDecoder.decode(""), _columns4, _foreignKeys4, _indices4);
                final TableInfo _existing4 = TableInfo.read(db, StringDecoder.decode(""));
                if (!_info4.equals(_existing4)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info4, "", _existing4));
                }
                // Fifth table: sixteen columns and the largest map here. Its one column with
                // leading 1 is the last one added, which makes no difference because a map
                // comparison ignores insertion order.
                final HashMap<String, TableInfo.Column> _columns5 = new HashMap<String, TableInfo.Column>(16);
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                // The only column in any table whose boolean argument is false. A file whose
                // matching column disagrees on that flag fails validation at this table.
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, false, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns5.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                final HashSet _foreignKeys5 = new HashSet(0);
                final HashSet _indices5 = new HashSet(0);
                final TableInfo _info5 = new TableInfo(StringDecoder.decode(""), _columns5, _foreignKeys5, _indices5);
                final TableInfo _existing5 = TableInfo.read(db, StringDecoder.decode(""));
                if (!_info5.equals(_existing5)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info5, "", _existing5));
                }
                // Sixth table: ten columns, one with leading 1. It is checked the same way.
                final HashMap<String, TableInfo.Column> _columns6 = new HashMap<String, TableInfo.Column>(10);
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns6.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                final HashSet _foreignKeys6 = new HashSet(0);
                final HashSet _indices6 = new HashSet(0);
                final TableInfo _info6 = new TableInfo(StringDecoder.decode(""), _columns6, _foreignKeys6, _indices6);
                final TableInfo _existing6 = TableInfo.read(db, StringDecoder.decode(""));
                if (!_info6.equals(_existing6)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info6, "", _existing6));
                }
                // Seventh table: two columns, the smallest layout here. It is checked the same
                // way.
                final HashMap<String, TableInfo.Column> _columns7 = new HashMap<String, TableInfo.Column>(2);
                _columns7.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns7.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                final HashSet _foreignKeys7 = new HashSet(0);
                final HashSet _indices7 = new HashSet(0);
                final TableInfo _info7 = new TableInfo(StringDecoder.decode(""), _columns7, _foreignKeys7, _indices7);
                final TableInfo _existing7 = TableInfo.read(db, StringDecoder.decode(""));
                if (!_info7.equals(_existing7)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info7, "", _existing7));
                }
                // Eighth table: four columns, one with leading 1. It is checked the same way.
                final HashMap<String, TableInfo.Column> _columns8 = new HashMap<String, TableInfo.Column>(4);
                _columns8.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns8.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns8.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns8.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                final HashSet _foreignKeys8 = new HashSet(0);
                final HashSet _indices8 = new HashSet(0);
                final TableInfo _info8 = new TableInfo(StringDecoder.decode(""), _columns8, _foreignKeys8, _indices8);
                final TableInfo _existing8 = TableInfo.read(db, StringDecoder.decode(""));
                if (!_info8.equals(_existing8)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info8, "", _existing8));
                }
                // Ninth and last table: three columns, one with leading 1. It is checked the same
                // way.
                final HashMap<String, TableInfo.Column> _columns9 = new HashMap<String, TableInfo.Column>(3);
                _columns9.put(StringDecoder.decode(""), new TableInfo.Column(1, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns9.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                _columns9.put(StringDecoder.decode(""), new TableInfo.Column(0, StringDecoder.decode(""), StringDecoder.decode(""), null, true, 1));
                final HashSet _foreignKeys9 = new HashSet(0);
                final HashSet _indices9 = new HashSet(0);
                final TableInfo _info9 = new TableInfo(StringDecoder.decode(""), _columns9, _foreignKeys9, _indices9);
                final TableInfo _existing9 = TableInfo.read(db, StringDecoder.decode(""));
                if (!_info9.equals(_existing9)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            Strings.concat("", new StringBuilder(), _info9, "", _existing9));
                }
                // Reached only after all nine comparisons matched. The null message means there is
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Hook for a newly created file. Like dropAllTables, it reads mCallbacks and guards
            // against a null list before iterating.
            @Override
            public final void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = SmartDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // the callback hook for this event does nothing
                    }
                }
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        // Context and name come straight from the builder configuration. For
        // SupportSQLiteOpenHelper, a null name means an in-memory database rather than a file.
        final Context context = config.context;
        // Throws if the context is null, so a bad configuration fails before any helper
        // configuration is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The name is passed on unchanged; it picks which database the helper opens.
        final String str = config.name;
        // The callback given here is the RoomOpenHelper built above, so every lifecycle event of
        // the opened database reaches the delegate methods. The two false flags are fixed options
        // of this configuration.
        final SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, str, _openCallback, false, false);
        // The factory carried by the configuration picks the concrete SQLite implementation;
        // nothing in this class depends on which one it is.
        return config.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    /**
     * Builds the tracker that follows table changes. It receives this database, two empty maps and
     * nine decoded table names.
     */
    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no name is mapped to another for tracking. The one named hashSet
        // is a map from names to sets, not a set.
        final HashMap<String, String> hashMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> hashSet = new HashMap<String, Set<String>>(0);
        // The nine decoded names are the tables the tracker follows. The count matches the nine
        // layouts checked in onValidateSchema.
        return new InvalidationTracker(this, hashMap, hashSet, StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    /**
     * Reports, for each of the eight DAO interfaces, the type converter classes it needs. Every
     * list is empty, so no converter has to be supplied.
     */
    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map is built on every call, so a caller that changes it does not affect later
        // calls.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Collections.emptyList() is immutable, so callers cannot add converters to these entries.
        _typeConvertersMap.put(AlphaDao.class, Collections.emptyList());
        _typeConvertersMap.put(BetaDao.class, Collections.emptyList());
        _typeConvertersMap.put(GammaDao.class, Collections.emptyList());
        _typeConvertersMap.put(DeltaDao.class, Collections.emptyList());
        _typeConvertersMap.put(EpsilonDao.class, Collections.emptyList());
        _typeConvertersMap.put(ZetaDao.class, Collections.emptyList());
        _typeConvertersMap.put(EtaDao.class, Collections.emptyList());
        _typeConvertersMap.put(ThetaDao.class, Collections.emptyList());
        // Returns all eight DAO interfaces, each mapped to an empty list.
        return _typeConvertersMap;
    }

    /**
     * No automatic migrations. The given spec map is never read, and a new empty list is returned
     * each time.
     */
    @Override
    @NonNull
    public final List getAutoMigrations(@NonNull final LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    /**
     * No auto-migration spec classes are needed. A new empty set is returned on every call.
     */
    @Override
    @NonNull
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Creates the Beta DAO lazily with double-checked locking. After the first creation, the
     * unlocked read answers every call; only a null field leads into the lock.
     */
    @Override
    public final BetaDao betaDao() {
        // Fast path: the volatile read returns the cached DAO without taking the lock.
        if (betaDao != null) {
            return betaDao;
        } else {
            // Locks on this database instance. Every DAO getter uses the same monitor, so
            // first-time creation of different DAOs is also serialised.
            synchronized(this) {
                // Checked again under the lock because two threads can both see null above.
                // Without this test each would build its own BetaDao_Impl, and one would overwrite
                // the other.
                if(betaDao == null) {
                    betaDao = new BetaDao_Impl(this);
                }
                // Returns the instance made by whichever thread took the lock first.
                return betaDao;
            }
        }
    }

    /**
     * Same double-checked pattern for the Delta DAO. The DeltaDao_Impl is built with this database
     * instance.
     */
    @Override
    public final DeltaDao deltaDao() {
        if (deltaDao != null) {
            return deltaDao;
        } else {
            synchronized(this) {
                if(deltaDao == null) {
                    deltaDao = new DeltaDao_Impl(this);
                }
                return deltaDao;
            }
        }
    }

    /**
     * Same double-checked pattern for the Epsilon DAO. After the first call the cached field is
     * returned without locking.
     */
    @Override
    public final EpsilonDao epsilonDao() {
        if (epsilonDao != null) {
            return epsilonDao;
        } else {
            synchronized(this) {
                if(epsilonDao == null) {
                    epsilonDao = new EpsilonDao_Impl(this);
                }
                return epsilonDao;
            }
        }
    }

    /**
     * Same double-checked pattern for the Gamma DAO. The check under the lock keeps a second
     * GammaDao_Impl from being built.
     */
    @Override
    public final GammaDao gammaDao() {
        if (gammaDao != null) {
            return gammaDao;
        } else {
            synchronized(this) {
                if(gammaDao == null) {
                    gammaDao = new GammaDao_Impl(this);
                }
                return gammaDao;
            }
        }
    }

    /**
     * Same double-checked pattern for the Zeta DAO. Creation takes the monitor shared by all
     * getters here.
     */
    @Override
    public final ZetaDao zetaDao() {
        if (zetaDao != null) {
            return zetaDao;
        } else {
            synchronized(this) {
                if(zetaDao == null) {
                    zetaDao = new ZetaDao_Impl(this);
                }
                return zetaDao;
            }
        }
    }

    /**
     * Same double-checked pattern for the Eta DAO. The EtaDao_Impl receives this database
     * instance.
     */
    @Override
    public final EtaDao etaDao() {
        if (etaDao != null) {
            return etaDao;
        } else {
            synchronized(this) {
                if(etaDao == null) {
                    etaDao = new EtaDao_Impl(this);
                }
                return etaDao;
            }
        }
    }

    /**
     * Same double-checked pattern for the Theta DAO. The volatile field lets later callers skip
     * the lock.
     */
    @Override
    public final ThetaDao thetaDao() {
        if (thetaDao != null) {
            return thetaDao;
        } else {
            synchronized(this) {
                if(thetaDao == null) {
                    thetaDao = new ThetaDao_Impl(this);
                }
                return thetaDao;
            }
        }
    }

    /**
     * Same double-checked pattern for the Alpha DAO, the last of the eight getters. The
     * AlphaDao_Impl is built once and then reused.
     */
    @Override
    public final AlphaDao alphaDao() {
        if (alphaDao != null) {
            return alphaDao;
        } else {
            synchronized(this) {
                if(alphaDao == null) {
                    alphaDao = new AlphaDao_Impl(this);
                }
                return alphaDao;
            }
        }
    }
}

/*
 * Keeps cache entry records in a SQLite table opened through CacheDbHelper, and mirrors them in
 * two in-memory maps keyed by entry key, one for type 0 and one for type 1. queryEntry reads the
 * map first and falls back to a database query, storing any row it finds into the map. insert and
 * deleteByType change the map at once and leave the database write to a queued task. deleteEntries
 * changes both the map and the database on the caller's thread. getInstance hands out one shared
 * instance, and every database error is swallowed, so callers see null or no effect.
 */
package com.bykv.vk.openvk.component.video.cache.preload.db;

import app.db.util.CommonUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.component.g.h;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CacheDatabase {

    /**
     * Volatile so the double-checked read in getInstance never sees a half-built instance.
     */
    private static volatile CacheDatabase instance;

    private final CacheDbHelper dbHelper;
    /**
     * Only types 0 and 1 get a map, so for any other type get returns null: lookups always go to
     * the database and nothing is cached.
     */
    private final SparseArray<Map<String, CacheEntry>> entriesByType = new SparseArray<>(2);

    /**
     * Compiled on first use and then reused; it is bound and run only inside executor tasks, which
     * run one at a time.
     */
    private volatile SQLiteStatement insertStatement;

    /**
     * Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
     * submission order, and the idle thread ends after 60 seconds.
     */
    private final Executor executor = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(),
            new h(5, CommonUtils.decodeConstant("")));

    private CacheDatabase(Context context) {
        // The singleton keeps the application context, so it holds no shorter-lived context.
        this.dbHelper = new CacheDbHelper(context.getApplicationContext());
        entriesByType.put(0, new ConcurrentHashMap<String, CacheEntry>());
        entriesByType.put(1, new ConcurrentHashMap<String, CacheEntry>());
    }

    /**
     * Returns an empty string for n <= 0; otherwise it returns the first fragment followed by n -
     * 1 copies of the second, so for n = 3 the second fragment appears twice.
     */
    private String placeholders(int n) {
        if (n <= 0) return "";
        StringBuilder sb = new StringBuilder(n << 1);
        sb.append(CommonUtils.decodeConstant(""));
        for (int i = 1; i < n; i++) sb.append(CommonUtils.decodeConstant(""));
        return sb.toString();
    }

    /**
     * The context is used only by the first call that builds the instance; later calls ignore
     * their argument.
     */
    public static CacheDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    instance = new CacheDatabase(context);
                }
            }
        }
        return instance;
    }

    /* ---------------- 查询 ---------------- */

    public CacheEntry queryEntry(String key, int type) {
        // A null or empty key returns null without touching the map or the database.
        if (TextUtils.isEmpty(key)) return null;

        Map<String, CacheEntry> entries = entriesByType.get(type);
        CacheEntry entry = entries == null ? null : entries.get(key);
        if (entry != null) return entry;

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Key and type are bound as string arguments, and the last argument is the limit
            // clause.
            Cursor cursor = db.query(
                    CommonUtils.decodeConstant(""), 
                    null,
                    CommonUtils.decodeConstant(""),
                    new String[]{key, String.valueOf(type)}, null, null, null,
                    CommonUtils.decodeConstant(""));

            if (cursor != null) {
                // Only the first row is read, even if more rows match.
                if (cursor.getCount() > 0 && cursor.moveToNext()) {
                    String _key = cursor.getString(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                    String url = cursor.getString(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                    int size = cursor.getInt(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                    String extra = cursor.getString(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                    // The entry's type comes from the argument, not from the row.
                    entry = new CacheEntry(_key, url, size, type, extra);
                }
                cursor.close();
            }
            // Caching the row means the next lookup for this key skips the database.
            if (entry != null && entries != null) {
                entries.put(key, entry);
            }
            return entry;
        } catch (Throwable ignored) {}
        // Reached only after a failure, which callers cannot tell apart from a missing entry.
        return null;
    }

    /* ---------------- 新增 ---------------- */
    public void insert(final CacheEntry entry) {
        if (entry == null) return;

        // The map is updated before the write is queued, so queryEntry returns the entry even
        // before the row lands.
        Map<String, CacheEntry> entries = entriesByType.get(entry.type);
        if (entries != null) entries.put(entry.key, entry);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first task compiles the statement; later tasks clear the old bindings
                    // and reuse it.
                    if (insertStatement == null) {
                        insertStatement = dbHelper.getWritableDatabase().compileStatement(
                                CommonUtils.decodeConstant("")
                        );
                    } else {
                        insertStatement.clearBindings();
                    }
                    // Positions 1 to 5 are key, url, size, type, extra. bindString rejects null,
                    // so an entry with a null string field is not written but stays in the map.
                    insertStatement.bindString(1, entry.key);
                    insertStatement.bindString(2, entry.url);
                    insertStatement.bindLong(3, entry.size);
                    insertStatement.bindLong(4, entry.type);
                    insertStatement.bindString(5, entry.extra);
                    insertStatement.executeInsert();
                } catch (Throwable ignored) {}
            }
        });
    }

    /* ---------------- 批量删除 ---------------- */
    public void deleteEntries(Collection<String> keys, int type) {
        if (keys == null || keys.isEmpty()) return;

        // One argument per key plus a trailing type; for keys {a, b} and type 0 this builds
        // whereArgs [a, b, "0"].
        final int argsSize = keys.size() + 1;
        String[] whereArgs = new String[argsSize];
        // Starts at -1 because every write pre-increments, so filling begins at index 0.
        int index = -1;

        Map<String, CacheEntry> entries = entriesByType.get(type);
        for (String key : keys) {
            if (entries != null) entries.remove(key);
            whereArgs[++index] = key;
        }
        whereArgs[++index] = String.valueOf(type);

        // Unlike insert and deleteByType, this delete runs synchronously on the calling thread.
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete(
                    CommonUtils.decodeConstant(""), 
                    CommonUtils.decodeConstant("")
                            + placeholders(argsSize)
                            + CommonUtils.decodeConstant("")
                            + CommonUtils.decodeConstant("")
                            + CommonUtils.decodeConstant(""),
                    whereArgs
            );
        } catch (Throwable ignored) {}
    }
    /* ---------------- 按类型删除 ---------------- */
    public void deleteByType(final int type) {
        Map<String, CacheEntry> entries = entriesByType.get(type);
        // The map is cleared now. The database delete is queued behind any inserts submitted
        // earlier, so rows from those inserts are deleted too.
        if (entries != null) entries.clear();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    db.delete(
                            CommonUtils.decodeConstant(""), 
                            CommonUtils.decodeConstant(""), 
                            new String[]{String.valueOf(type)});
                } catch (Throwable ignored) {}
            }
        });
    }
}

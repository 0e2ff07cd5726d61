/*
 * Stores cleanup outcomes in a SQLite database, one per process name, until they are reported. A
 * lazily created singleton opens a file whose name embeds the current process name. insertRecord
 * adds one row per cleanup, and drainPackageStatistics reads all rows into models and then deletes
 * them. Failures in both methods are logged rather than thrown.
 */
package com.bykv.vk.openvk.preload.geckox.update;

import app.db.util.CommonUtils;

import db.ColumnNames;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.bykv.vk.openvk.preload.geckox.log.GeckoLogger;
import com.bykv.vk.openvk.preload.geckox.statistic.model.StatisticModel;
import com.bykv.vk.openvk.preload.geckox.utils.AppUtils;
import com.bykv.vk.openvk.preload.geckox.utils.CloseableUtils;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDatabase extends SQLiteOpenHelper {

    /**
     * volatile lets the double-checked initialization in getInstance publish a fully built
     * instance.
     */
    private static volatile StatisticsDatabase instance;

    public static StatisticsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsDatabase.class) {
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    // 依次从缓存和各种方式获取进程名，获取到后缓存
                    String processName;
                    // The process name comes from the AppUtils cache, then getCurrentProcessName,
                    // then getProcessNameByThread, then getProcessName(context). Each lookup
                    // result is stored back in the cache.
                    if (!TextUtils.isEmpty(AppUtils.processName)) {
                        processName = AppUtils.processName;
                    } else if (!TextUtils.isEmpty(AppUtils.processName = AppUtils.getCurrentProcessName())) {
                        processName = AppUtils.processName;
                    } else if (!TextUtils.isEmpty(AppUtils.processName = AppUtils.getProcessNameByThread())) {
                        processName = AppUtils.processName;
                    } else {
                        processName = AppUtils.getProcessName(context);
                        AppUtils.processName = processName;
                    }
                    // The file name is a decoded prefix, the process name and a decoded suffix, so
                    // processes with different names keep separate databases. Only the application
                    // context is held.
                    instance = new StatisticsDatabase(applicationContext, CommonUtils.decodeConstant("") + processName + CommonUtils.decodeConstant(""));
                }

            }
        }
        return instance;
    }

    private StatisticsDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table is created from a decoded SQL statement when the database file is first
        // created.
        db.execSQL(CommonUtils.decodeConstant(""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public final void insertRecord(String accessKey, String channel, int cleanType, int statsType, long versionCode, int errCode, String errMsg, long duration) {
        ContentValues values = new ContentValues();
        values.put(CommonUtils.decodeConstant(""), accessKey);
        values.put(CommonUtils.decodeConstant(""), channel);
        // The column that receives versionCode is named by nested ColumnNames.columnName calls,
        // first on cleanType and then on statsType; both calls also receive the values object.
        values.put(ColumnNames.columnName(statsType, values, ColumnNames.columnName(cleanType, values, CommonUtils.decodeConstant(""), ""), ""), versionCode);
        values.put(CommonUtils.decodeConstant(""), errCode);
        values.put(CommonUtils.decodeConstant(""), errMsg);
        values.put(CommonUtils.decodeConstant(""), duration);
        // The last column is set to the constant 1 on every insert.
        values.put(CommonUtils.decodeConstant(""), 1);
        // If opening or inserting fails, the error is logged and the row is dropped.
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.insert(CommonUtils.decodeConstant(""), null, values);
        } catch (Exception e) {
            GeckoLogger.error(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), e);
        }
    }

    /**
     * Returns all rows as models and clears the table in the same pass; a null cursor gives an
     * empty list. If reading fails partway, the rows read so far are returned and the delete is
     * skipped, so the table keeps all its rows.
     */
    public final List<StatisticModel.PackageStatisticModel> drainPackageStatistics() {
        List<StatisticModel.PackageStatisticModel> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            cursor = database.query(CommonUtils.decodeConstant(""), null, null, null, null, null, null);
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                String ak = cursor.getString(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                String channel = cursor.getString(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                int cleanType = cursor.getInt(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                int statsType = cursor.getInt(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                long checkVer = cursor.getInt(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                int errCode = cursor.getInt(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                String errMsg = cursor.getString(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                int cleanStrategy = cursor.getInt(cursor.getColumnIndex(CommonUtils.decodeConstant("")));
                long cleanDuration = cursor.getLong(cursor.getColumnIndex(CommonUtils.decodeConstant("")));

                StatisticModel.PackageStatisticModel model = new StatisticModel.PackageStatisticModel();
                model.accessKey = ak;
                model.channel = channel;
                model.statsType = statsType;
                model.id = checkVer;
                // An error code of 0 becomes null and any other value becomes its decimal string;
                // for example, 601 becomes "601".
                model.errCode = errCode == 0 ? null : String.valueOf(errCode);
                model.errMsg = errMsg;
                model.cleanType = cleanType;
                model.cleanDuration = cleanDuration;
                model.cleanStrategy = cleanStrategy;
                result.add(model);
            }
            // 删除所有数据
            database.delete(CommonUtils.decodeConstant(""), null, null);
        } catch (Exception e) {
            GeckoLogger.error(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), e);
        }
        // Closing happens after the try block, both on success and after a caught failure.
        CloseableUtils.close(cursor);
        return result;
    }
}

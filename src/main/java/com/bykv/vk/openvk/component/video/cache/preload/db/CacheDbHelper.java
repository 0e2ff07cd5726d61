/*
 * Opens the cache database at schema version 3 and creates its table in onCreate. onUpgrade runs
 * two statements when upgrading from version 1 and one from version 2. From any other old version
 * it runs one statement and then rebuilds the schema through onCreate.
 */
package com.bykv.vk.openvk.component.video.cache.preload.db;

import app.db.util.CommonUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper {

    public CacheDbHelper(Context context) {
        super(context, CommonUtils.decodeConstant(""), null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CommonUtils.decodeConstant(""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            db.execSQL(CommonUtils.decodeConstant(""));

            db.execSQL(CommonUtils.decodeConstant(""));
        } else if (oldVersion == 2) {
            db.execSQL(CommonUtils.decodeConstant(""));
        } else {
            db.execSQL(CommonUtils.decodeConstant(""));
            onCreate(db);
        }
    }
}

/*
 * Moves the schema from version 1 to 2 by running three SQL statements in order through execSQL;
 * Room calls migrate when it opens a version 1 database.
 */
package app.db.dao;

import androidx.annotation.NonNull;

import app.db.util.CommonUtils;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationV1ToV2 extends Migration {
    public MigrationV1ToV2() {
        super(1, 2);
    }

    @Override
    public void migrate(final @NonNull SupportSQLiteDatabase db) {
        db.execSQL(CommonUtils.decodeConstant(""));
        db.execSQL(CommonUtils.decodeConstant(""));
        db.execSQL(CommonUtils.decodeConstant(""));
    }
}

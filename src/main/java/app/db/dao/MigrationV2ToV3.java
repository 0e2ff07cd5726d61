/*
 * Moves the schema from version 2 to 3 with a single execSQL statement. Room selects it by the
 * version pair 2 and 3 that is passed to the superclass constructor.
 */
package app.db.dao;

import androidx.annotation.NonNull;

import app.db.util.CommonUtils;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationV2ToV3 extends Migration {
    public MigrationV2ToV3() {
        super(2, 3);
    }

    @Override
    public void migrate(final @NonNull SupportSQLiteDatabase db) {
        db.execSQL(CommonUtils.decodeConstant("sLa4or6tiryqsa2zhqupla+6wIyxuarAuMaByqrWyczard3Np9naz9/MjJTB1tbI04Gztr6tsLSzjra0rMKivcWMt6a6jaXItbmxuKu7tK6ztLaDw7C/jLrBra2ZhNPG4M3Y3LfQztPGgre6ub+Muru1gbu5v62T"));
    }
}

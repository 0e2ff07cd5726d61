package com.taldaren.heartratepro.manage.libs.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** The health database's automatic migration from version 2 to 3; its statements are not in the sources. */
public final class SessionMigration extends Migration {
    public SessionMigration() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        throw new IllegalStateException("no migration statements from version " + startVersion);
    }
}

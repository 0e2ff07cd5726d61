package com.taldaren.heartratepro.manage.libs.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** The health database's automatic migration from version 4 to 5; its statements are not in the sources. */
public final class ProfileMigration extends Migration {
    public ProfileMigration() {
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        throw new IllegalStateException("no migration statements from version " + startVersion);
    }
}

package app.db.dao;

import androidx.annotation.NonNull;

import app.db.util.CommonUtils;

import migration.SchemaMigration;

import sql.SqlConnection;

public final class MigrationV1ToV2 extends SchemaMigration {
    public MigrationV1ToV2() {
        super(1, 2);
    }

    @Override
    public void migrate(final @NonNull SqlConnection db) {
        db.execSql(CommonUtils.decodeConstant(""));
        db.execSql(CommonUtils.decodeConstant(""));
        db.execSql(CommonUtils.decodeConstant(""));
    }
}

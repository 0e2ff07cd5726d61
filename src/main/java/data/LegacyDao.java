/*
 * Maps one SessionSnapshot to a 36-parameter row and back. bindSnapshot and bindZone write four
 * scalar fields and two 16-value zone blocks in a fixed order. readZone and getLatest read that
 * order back shifted by one, because statement parameters start at 1 and cursor columns start at
 * 0. insert and update share write, which runs one compiled statement inside a transaction.
 */
package data;

import android.database.Cursor;

import java.io.IOException;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.model.SessionSnapshot;
import app.cache.model.ZoneSettings;
import app.db.util.CommonUtils;

/**
 * The settings-table DAO: the ad settings (SessionSnapshot) in its 36 columns: time, the two switches, the count, then the
 * 16 values of each of the two ZoneSettings (null when the whole set is). Its SQL is hidden like the rest of the database's.
 */
public final class LegacyDao implements LegacyDaoBase {
    public final RoomDatabase database;

    public LegacyDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Parameters 1 to 4 take the time, the two flags and the count; the start zone fills 5 to 20
     * and the end zone 21 to 36.
     */
    static void bindSnapshot(SupportSQLiteStatement statement, SessionSnapshot snapshot) {
        statement.bindLong(1, snapshot.timestamp);
        statement.bindLong(2, snapshot.active ? 1 : 0);
        statement.bindLong(3, snapshot.paused ? 1 : 0);
        statement.bindLong(4, snapshot.count);
        bindZone(statement, 5, snapshot.startSettings);
        bindZone(statement, 21, snapshot.endSettings);
    }

    /**
     * first is the 1-based parameter of the block's first value; for example, 21 puts enabled at
     * 36.
     */
    static void bindZone(SupportSQLiteStatement statement, int first, ZoneSettings zone) {
        if (zone == null) {
            // A null zone still binds all 16 slots, so later parameters keep their positions.
            for (int i = 0; i < 16; i++) {
                statement.bindNull(first + i);
            }
            return;
        }
        // This order is the contract readZone decodes: booleans become 1 or 0, and any non-zero
        // value comes back as true.
        long[] values = {zone.lowBpm, zone.highBpm, zone.restBpm, zone.alarmEnabled ? 1 : 0, zone.zoneOne, zone.vibrate ? 1 : 0,
                zone.zoneTwo, zone.zoneThree, zone.soundOn ? 1 : 0, zone.notify ? 1 : 0, zone.snoozeMinutes, zone.repeatCount,
                zone.autoStart ? 1 : 0, zone.timeout, zone.interval, zone.enabled ? 1 : 0};
        for (int i = 0; i < values.length; i++) {
            statement.bindLong(first + i, values[i]);
        }
    }

    /**
     * first is a 0-based cursor column, 4 or 20 for the two blocks, matching bind parameters 5 and
     * 21.
     */
    static ZoneSettings readZone(Cursor cursor, int first) {
        boolean empty = true;
        for (int i = 0; i < 16; i++) {
            // The zone is null only when all 16 columns are null; one non-null column yields a
            // full ZoneSettings.
            empty &= cursor.isNull(first + i);
        }
        if (empty) {
            return null;
        }
        int[] v = new int[16];
        for (int i = 0; i < 16; i++) {
            v[i] = cursor.getInt(first + i);
        }
        return new ZoneSettings(v[0], v[1], v[2], v[3] != 0, v[4], v[5] != 0, v[6], v[7], v[8] != 0, v[9] != 0, v[10], v[11],
                v[12] != 0, v[13], v[14], v[15] != 0);
    }

    @Override
    public SessionSnapshot getLatest() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(CommonUtils.decodeConstant(""), 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Only the first row is read; columns 0 to 3 mirror bind parameters 1 to 4.
            return new SessionSnapshot(cursor.getLong(0), cursor.getInt(1) != 0, cursor.getInt(2) != 0, cursor.getInt(3),
                    readZone(cursor, 4), readZone(cursor, 20));
        } finally {
            // Runs on every exit, including the return for an empty table.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(SessionSnapshot snapshot) {
        write(snapshot, false);
    }

    @Override
    public void update(SessionSnapshot snapshot) {
        write(snapshot, true);
    }

    // Inserts the snapshot, or updates the row of its time
    private void write(SessionSnapshot snapshot, boolean update) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = database.compileStatement(CommonUtils.decodeConstant(""));
            try {
                bindSnapshot(statement, snapshot);
                if (update) {
                    // The 36 column slots come first, so the update's extra argument, the
                    // snapshot's time, sits at 37.
                    statement.bindLong(37, snapshot.timestamp);
                    statement.executeUpdateDelete();
                } else {
                    statement.executeInsert();
                }
            } finally {
                // A failure to close is swallowed, so it cannot stop the transaction from being
                // marked successful.
                try {
                    statement.close();
                } catch (IOException ignored) {
                }
            }
            // Skipped when binding or executing throws, so endTransaction then rolls the write
            // back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

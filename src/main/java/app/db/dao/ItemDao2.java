/*
 * Implements EventDao's item and summary storage on a Database. Each read method takes a pooled
 * SqlStatement, binds its arguments, checks the database is open and runs the statement through
 * CommonUtils.rawQueryCursor. It then maps the rows to ItemRecord or ItemSummary objects, and a
 * finally block closes the cursor and returns the statement to the pool. Each write method hands
 * its objects to one of four binders inside a transaction. The work is committed only if the
 * binder returns normally. Each binder supplies its statement text through createSql and fills
 * positional parameters in bind.
 */
package app.db.dao;

import android.database.Cursor;

import app.db.util.CommonUtils;
import app.db.sqlite.BindWriter;
import app.db.cursor.CursorHelper;
import items.ItemRecord;
import items.ItemSummary;
import app.db.AdapterBase;
import app.db.Database;
import app.db.SqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class ItemDao2 implements EventDao {
    public final Database database;
    /**
     * All four binders are built once in the constructor over the same Database and are reused by
     * every write call on this instance.
     */
    public final ItemBinder itemBinder;
    public final SummaryBinder summaryBinder;
    public final ItemKeyBinder itemKeyBinder;
    public final SummaryKeyBinder summaryKeyBinder;

    public ItemDao2(Database database) {
        this.database = database;
        this.itemBinder = new ItemBinder(database);
        this.summaryBinder = new SummaryBinder(database);
        this.itemKeyBinder = new ItemKeyBinder(database);
        this.summaryKeyBinder = new SummaryKeyBinder(database);
    }

    @Override
    public final ArrayList getAllSummaries() {
        ArrayList result;
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> treeMap = SqlStatement.bindMap;
        // The first argument of acquire matches the number of parameters bound afterwards, zero
        // here. The statement is released in the finally block, so the pool gets it back even if
        // row mapping throws.
        SqlStatement query = SqlStatement.StatementPool.acquire(0, sql);
        this.database.assertOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, query);
        try {
            // The list is sized from getCount up front. moveToNext starts before the first row, so
            // the loop visits each row exactly once.
            result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new ItemSummary(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1)));
            }
        } finally {
            // The cursor is closed before the statement is released, and both happen whether or
            // not the loop completed.
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public final void insertItems(List<ItemRecord> list) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.itemKeyBinder.executeBatch(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertSummaries(ArrayList summaries) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.summaryBinder.executeBatch(summaries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void saveSummaries(List<ItemSummary> list) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.summaryKeyBinder.executeBatch(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void saveItem(ItemRecord itemRecord) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.itemBinder.executeOne(itemRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ItemSummary findSummaryByName(String name) {
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> treeMap = SqlStatement.bindMap;
        SqlStatement query = SqlStatement.StatementPool.acquire(1, sql);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        this.database.assertOpen();
        Database db = this.database;
        ItemSummary itemSummary = null;
        Cursor cursor = CommonUtils.rawQueryCursor(db, query);
        try {
            // These indexes are looked up by column name, unlike getAllSummaries, so the order of
            // the select list does not matter here.
            int idIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int nameIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String summaryName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                itemSummary = new ItemSummary(id, summaryName);
            }
            // The return happens inside try, so the finally block still closes the cursor and
            // releases the statement before the caller gets the value.
            return itemSummary;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final int countItems() {
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> treeMap = SqlStatement.bindMap;
        SqlStatement query = SqlStatement.StatementPool.acquire(0, sql);
        this.database.assertOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, query);
        int count = 0;
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getItemsByType(int type) {
        ArrayList result;
        String sql = CommonUtils.decodeConstant("");
        TreeMap<Integer, SqlStatement> treeMap = SqlStatement.bindMap;
        SqlStatement query = SqlStatement.StatementPool.acquire(1, sql);
        query.bindLong(1, type);
        this.database.assertOpen();
        Cursor cursor = CommonUtils.rawQueryCursor(this.database, query);
        try {
            int titleIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int artistIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int albumIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int durationIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int uriIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int pathIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int mimeTypeIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int tagIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int messageRecordIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int noteIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int ratingIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int categoryIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int sourceIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int extraIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int kindIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            int idIndex = CursorHelper.columnIndex(cursor, CommonUtils.decodeConstant(""));
            result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor arguments are positional, in the order title, artist, album,
                // duration, uri, path, mimeType, tag, MessageRecord, note, rating, category,
                // source, extra, kind. duration and kind are read without a null check. rating
                // becomes a boxed Double so that SQL NULL stays distinct from 0.0.
                ItemRecord itemRecord = new ItemRecord(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex), cursor.getLong(durationIndex), cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex), cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex), cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex), cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex), cursor.isNull(messageRecordIndex) ? null : cursor.getString(messageRecordIndex), cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex), cursor.isNull(ratingIndex) ? null : Double.valueOf(cursor.getDouble(ratingIndex)), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex), cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex), cursor.getInt(kindIndex));
                // The id is not a constructor argument, so it is set on the object after
                // construction.
                itemRecord.id = cursor.getLong(idIndex);
                result.add(itemRecord);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    // Binds every column of an ItemRecord, its id last.
    public static final class ItemBinder extends AdapterBase {
        public ItemBinder(Database database) {
            super(database);
        }

        @Override
        public final String createSql() {
            return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwa3cy7jXz9beyImXwdPcx9Hpr8zZ0cyNwdLa2M/eq8vczs+NzsvYyOPVrM/g1dDPzZDTxuDN2Ny848Lb1sKP1cbh0drgptnh1tSSypTKzd/Uz+Kr2tfnwp3MmMzG19LS56bi3NzJnM+NzsvYyOPVsOTg3sKVzZDTxuDN2Nyu59Xgx5fDocHQ4tHa1abl2OXCtNvZ1smbwdPcx9Hpt8zY4dHBjc3J6cbY3L7ayt3Uz8nWzOTPtNDMmMHG48nh1a3d3NrO3cTnxo7D2tfQ2uC8zcLhyuLT18iWyM7lxtzarNbkz7/l3NHBjc3Z3MXKkYq+qru2s7mCi7SNqpirmKCNrJCyjamUqZSom6CapY6ioaCXq5irjc/i0N/K0JCplImfipc=");
        }

        @Override
        public final void bind(BindWriter bindWriter, Object obj) {
            ItemRecord itemRecord = (ItemRecord) obj;
            if (itemRecord.title == null) {
                bindWriter.bindNull(1);
            } else {
                bindWriter.bindString(1, itemRecord.title);
            }
            if (itemRecord.artist == null) {
                bindWriter.bindNull(2);
            } else {
                bindWriter.bindString(2, itemRecord.artist);
            }
            if (itemRecord.album == null) {
                bindWriter.bindNull(3);
            } else {
                bindWriter.bindString(3, itemRecord.album);
            }
            // duration, kind and id are bound directly as longs with no null branch.
            bindWriter.bindLong(4, itemRecord.duration);
            if (itemRecord.uri == null) {
                bindWriter.bindNull(5);
            } else {
                bindWriter.bindString(5, itemRecord.uri);
            }
            if (itemRecord.path == null) {
                bindWriter.bindNull(6);
            } else {
                bindWriter.bindString(6, itemRecord.path);
            }
            if (itemRecord.mimeType == null) {
                bindWriter.bindNull(7);
            } else {
                bindWriter.bindString(7, itemRecord.mimeType);
            }
            if (itemRecord.tag == null) {
                bindWriter.bindNull(8);
            } else {
                bindWriter.bindString(8, itemRecord.tag);
            }
            if (itemRecord.MessageRecord == null) {
                bindWriter.bindNull(9);
            } else {
                bindWriter.bindString(9, itemRecord.MessageRecord);
            }
            if (itemRecord.note == null) {
                bindWriter.bindNull(10);
            } else {
                bindWriter.bindString(10, itemRecord.note);
            }
            if (itemRecord.rating == null) {
                bindWriter.bindNull(11);
            } else {
                bindWriter.bindDouble(itemRecord.rating, 11);
            }
            if (itemRecord.category == null) {
                bindWriter.bindNull(12);
            } else {
                bindWriter.bindString(12, itemRecord.category);
            }
            if (itemRecord.source == null) {
                bindWriter.bindNull(13);
            } else {
                bindWriter.bindString(13, itemRecord.source);
            }
            if (itemRecord.extra == null) {
                bindWriter.bindNull(14);
            } else {
                bindWriter.bindString(14, itemRecord.extra);
            }
            bindWriter.bindLong(15, itemRecord.kind);
            // The id is bound at position 16, after all fifteen data fields.
            bindWriter.bindLong(16, itemRecord.id);
        }
    }

    // Binds only the id of an ItemRecord.
    public static final class ItemKeyBinder extends AdapterBase {
        public ItemKeyBinder(Database database) {
            super(database);
        }

        @Override
        public final String createSql() {
            return CommonUtils.decodeConstant("");
        }

        @Override
        public final void bind(BindWriter bindWriter, Object obj) {
            // Only parameter 1 is set, so the statement from createSql must take the record's id
            // as its sole parameter.
            bindWriter.bindLong(1, ((ItemRecord) obj).id);
        }
    }

    // Binds the id and name of an ItemSummary.
    public static final class SummaryBinder extends AdapterBase {
        public SummaryBinder(Database database) {
            super(database);
        }

        @Override
        public final String createSql() {
            return CommonUtils.decodeConstant("");
        }

        @Override
        public final void bind(BindWriter bindWriter, Object obj) {
            ItemSummary itemSummary = (ItemSummary) obj;
            // The id goes to parameter 1, and the name goes to parameter 2, or SQL NULL when the
            // name is null.
            bindWriter.bindLong(1, itemSummary.id);
            if (itemSummary.name == null) {
                bindWriter.bindNull(2);
            } else {
                bindWriter.bindString(2, itemSummary.name);
            }
        }
    }

    // Binds only the id of an ItemSummary.
    public static final class SummaryKeyBinder extends AdapterBase {
        public SummaryKeyBinder(Database database) {
            super(database);
        }

        @Override
        public final String createSql() {
            return CommonUtils.decodeConstant("");
        }

        @Override
        public final void bind(BindWriter bindWriter, Object obj) {
            // Only parameter 1, the summary's id, is set, so createSql's statement must have that
            // single placeholder.
            bindWriter.bindLong(1, ((ItemSummary) obj).id);
        }
    }
}

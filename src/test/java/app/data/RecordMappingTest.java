/*
 * Checks Room's mapping of health records both ways. The insert adapters of DAOs taken from an
 * AppComponents hub over an in-memory AppDatabase must bind each field to the expected 1-based
 * index, and RecordDataSource.map must turn cursor rows back into equal records. Recorder takes
 * the place of the compiled statement, so each binding is captured as an "index=value" string and
 * no SQL runs. setUp builds a fresh hub for every test.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.MatrixCursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.robolectric.RuntimeEnvironment;

import app.cache.model.AlarmEntry;
import app.cache.model.BloodPressureRecord;
import app.cache.model.PageRecord;
import app.cache.model.Record;
import app.db.SqlStatement;
import app.db.sqlite.BindWriter;
import app.di.AppComponents;

import com.taldaren.heartratepro.manage.libs.room.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The health records go into their tables column by column in the order the tables hold them, and a row read back
// gives the same record: through the DAOs the repository hub gets from the health database.
@RunWith(RobolectricTestRunner.class)
public class RecordMappingTest {

    /**
     * Rebuilt before each test, so no test sees another's DAOs or database.
     */
    private AppComponents components;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // An in-memory Room database keeps nothing on disk, so each test starts empty.
        components = AppComponents.of(Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build());
    }

    @Test
    public void bloodPressureRecordIsBoundInColumnOrder() {
        // The cast reaches insertAdapter, which the repository's declared type does not expose.
        MetricsModelImpl dao = (MetricsModelImpl) components.bloodPressure.repo;
        BloodPressureRecord record = new BloodPressureRecord(7L, 1_700_000_000_000L, 128, 84, 66, 2, "after walk");
        Recorder statement = new Recorder();
        // BindWriter passes the adapter's bind calls through to Recorder, which captures them in
        // call order.
        dao.insertAdapter.bind(new BindWriter(statement), record);
        // Column order: id, time, systolic, diastolic, pulse, level, note.
        assertEquals(List.of("1=7", "2=1700000000000", "3=128", "4=84", "5=66", "6=2", "7=after walk"), statement.bound);

        Recorder withoutNote = new Recorder();
        dao.insertAdapter.bind(new BindWriter(withoutNote), new BloodPressureRecord(8L, 5L, 110, 70, 60, 1, null));
        // Element 6 is the seventh binding. A null note must be bound with bindNull, not as a
        // string.
        assertEquals("7=null", withoutNote.bound.get(6));
    }

    @Test
    public void bloodPressureRowReadsBackIntoTheRecord() {
        // Rows hold the values in the same order the insert binds them.
        MatrixCursor cursor = new MatrixCursor(new String[]{"c0", "c1", "c2", "c3", "c4", "c5", "c6"});
        cursor.addRow(new Object[]{7L, 1_700_000_000_000L, 128, 84, 66, 2, "after walk"});
        cursor.addRow(new Object[]{8L, 5L, 110, 70, 60, 1, null});
        // map is called on the cursor directly, so no query runs. The statement and database are
        // needed only to construct the source.
        List<BloodPressureRecord> rows = new RecordDataSource(SqlStatement.Companion.acquire(0, ""), components.database).map(cursor);
        // Closed once map has copied both rows into the list.
        cursor.close();
        BloodPressureRecord first = rows.get(0);
        assertEquals(7L, first.id);
        assertEquals(1_700_000_000_000L, first.time);
        assertEquals(128, first.systolic);
        assertEquals(84, first.diastolic);
        assertEquals(66, first.pulse);
        assertEquals(2, first.level);
        assertEquals("after walk", first.note);
        // A null column must read back as a null note, not the text "null".
        assertNull(rows.get(1).note);
    }

    @Test
    public void bloodSugarReadingIsBoundWithItsValueSecond() {
        RecordDao3 dao = (RecordDao3) components.bloodSugarMember.dao;
        Recorder statement = new Recorder();
        dao.insert.bind(new BindWriter(statement), new Record(3L, 5.6f, 1, 2L, 1_700_000_000_000L));
        // 5.6f goes through bindDouble, so the float is widened to double and prints as its exact
        // value, 5.599999904632568.
        assertEquals(List.of("1=3", "2=5.599999904632568", "3=1", "4=2", "5=1700000000000"), statement.bound);
    }

    @Test
    public void reminderIsBoundInColumnOrder() {
        RowDao dao = (RowDao) components.alarms.dao;
        Recorder statement = new Recorder();
        dao.insertAdapter.bind(new BindWriter(statement), new AlarmEntry(4L, 7, 30, true, false, true, 2));
        // Booleans are bound as longs: true, false, true become 4=1, 5=0, 6=1.
        assertEquals(List.of("1=4", "2=7", "3=30", "4=1", "5=0", "6=1", "7=2"), statement.bound);
    }

    @Test
    public void shownAlertIsBoundAsIdKindAndTime() {
        PageCacheDao dao = (PageCacheDao) components.alertRecords.dao;
        Recorder statement = new Recorder();
        dao.insertAdapter.bind(new BindWriter(statement), new PageRecord(9L, 3, 1_700_000_000_000L));
        // A shown alert binds three columns: id, kind and time.
        assertEquals(List.of("1=9", "2=3", "3=1700000000000"), statement.bound);
    }

    /** A compiled statement that only records what is bound to it, as "index=value". */
    private static final class Recorder implements SupportSQLiteStatement {
        /**
         * Bindings in call order; clearBindings empties the list.
         */
        final List<String> bound = new ArrayList<>();

        @Override
        public void bindNull(int index) {
            bound.add(index + "=null");
        }

        @Override
        public void bindLong(int index, long value) {
            bound.add(index + "=" + value);
        }

        @Override
        public void bindDouble(int index, double value) {
            bound.add(index + "=" + value);
        }

        @Override
        public void bindString(int index, String value) {
            bound.add(index + "=" + value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            // Blob contents are not captured, only that a blob was bound at that index.
            bound.add(index + "=blob");
        }

        @Override
        public void clearBindings() {
            bound.clear();
        }

        @Override
        public void close() {
        }

        /**
         * The execute methods do nothing and return 0 or null because the tests only inspect
         * bindings.
         */
        @Override
        public void execute() {
        }

        @Override
        public int executeUpdateDelete() {
            return 0;
        }

        @Override
        public long executeInsert() {
            return 0;
        }

        @Override
        public long simpleQueryForLong() {
            return 0;
        }

        @Override
        public String simpleQueryForString() {
            return null;
        }
    }
}

package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import com.taldaren.heartratepro.manage.helper.database.SmartDatabase_Impl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The ad gating reads the limit record through the provider's database: the generated ad-limit database, the one the
// event upload uses too. Its SQL is hidden (""), so opening it fails at its first CREATE TABLE.
@RunWith(RobolectricTestRunner.class)
public class AdLimitDatabaseTest {

    @Test
    public void providerOpensTheGeneratedDatabaseAndStopsAtItsHiddenSql() {
        DatabaseProvider provider = DatabaseProvider.Companion.getInstance();
        assertSame(SmartDatabase_Impl.class, provider.database.getClass());
        assertSame(provider.database, DatabaseManager.Companion.getInstance().database);
        assertSame(RecordDaoImpl.class, provider.database.recordDao().getClass());
        assertSame(ItemDao2.class, provider.database.eventDao().getClass());

        SQLiteException failure = assertThrows(SQLiteException.class, provider::getLimitRecord);
        StackTraceElement inApp = Arrays.stream(failure.getStackTrace())
                .filter(frame -> frame.getClassName().startsWith("com.taldaren")).findFirst().orElseThrow();
        assertEquals("createAllTables", inApp.getMethodName());
    }
}

/*
 * Drives HomeFragment inside a host activity: taps its buttons, reads the intents the shadow
 * activity records and, through opens(), builds each target screen from its intent and requires it
 * to reach RESUMED. The camera flow goes through a start-for-result request, a granted permission
 * and receiveResult before MeasureAutoActivity opens. The history test swaps the hub's member
 * repository for one whose RoomDatabase returns no rows, counts the queries, and restores the real
 * repository afterwards.
 */
package app.heartrate.ui;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;
import com.taldaren.heartratepro.manage.view.act.MeasureHistoryActivity;
import com.taldaren.heartratepro.manage.view.act.MeasureStudyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.db.util.CommonUtils;
import app.heart.ui.MeasureHistoryListener;
import app.ui.ItemGridDialog;
import com.taldaren.heartratepro.manage.R;

// The measuring tab (HomeFragment): start asks for the camera and, once granted, opens the measuring screen;
// help opens the how-to screen (its text shows) and the data and record buttons, worded alike, the readings history,
// whose filter opens the category grid.
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Asserts that the intent exists and targets cls, then builds that activity from the same
     * intent so its extras carry through. The main looper is drained so posted work runs, and the
     * screen must then be at least RESUMED. The screen is returned for further checks.
     */
    private static Activity opens(Intent started, Class<? extends Activity> cls) {
        assertNotNull(cls.getSimpleName(), started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(cls, started).setup().get();
        ShadowLooper.idleMainLooper();
        // The cast to AppCompatActivity reads the lifecycle, so cls must extend AppCompatActivity.
        assertTrue(cls.getSimpleName(), ((AppCompatActivity) screen).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        return screen;
    }

    @Test
    public void startAsksForTheCameraThenOpensMeasuring() {
        HomeFragment fragment = new HomeFragment();
        AppCompatActivity activity = host(fragment);
        // without the camera the panel shows its prompt
        assertTrue(fragment.binding.cBack.isShown());

        // Start does not open measuring directly; it issues a start-for-result request first.
        fragment.binding.cStart.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull(request);

        // The user grants the permission the request names (a hidden string: "")
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CommonUtils.decodeConstant(""));
        // The permission is granted before the result is delivered, so the fragment's result
        // handling already sees the camera as granted.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        Intent measuring = shadow.getNextStartedActivity();
        assertNotNull(measuring);
        assertEquals(MeasureAutoActivity.class.getName(), measuring.getComponent().getClassName());
        // with the camera granted the panel hides when the tab comes back
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        // Capping the fragment at STARTED and then at RESUMED pauses and resumes it, so onResume
        // runs again with the camera granted, and that is what hides the panel.
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
        assertFalse(fragment.binding.cBack.isShown());
    }

    @Test
    public void helpAndDataOpenTheirScreens() {
        HomeFragment fragment = new HomeFragment();
        AppCompatActivity activity = host(fragment);

        fragment.binding.cHelp.performClick();
        ShadowLooper.idleMainLooper();
        MeasureStudyActivity study = (MeasureStudyActivity) opens(Shadows.shadowOf(activity).getNextStartedActivity(), MeasureStudyActivity.class);
        // The how-to screen's first child must show the hq string.
        assertEquals(study.getString(R.string.hq), ((TextView) ((ViewGroup) study.binding.getRoot()).getChildAt(0)).getText().toString());

        fragment.binding.cNavData.performClick();
        ShadowLooper.idleMainLooper();
        // the record button opens the same history, and says so
        assertEquals(fragment.binding.cNavData.getText(), fragment.binding.cRecord.getText());
        MeasureHistoryActivity history = (MeasureHistoryActivity) opens(Shadows.shadowOf(activity).getNextStartedActivity(), MeasureHistoryActivity.class);
        history.findViewById(R.id.history_filter).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is taken as the first fragment, so this assumes the history screen has added
        // no other fragment.
        ItemGridDialog filter = (ItemGridDialog) history.getSupportFragmentManager().getFragments().get(0);
        assertTrue(filter.selectListener instanceof MeasureHistoryListener);
    }

    // The history of an empty table shows its empty list after one page is asked for (its SQL hidden, the pages come from a store of no rows).
    @Test
    public void historyOfNoReadingsAsksForOnePage() throws InterruptedException {
        // The hub is shared, so its member repository is saved here and put back in finally, where
        // later tests find the real one again.
        app.di.AppComponents hub = app.di.AppComponents.Companion.get();
        app.room.member.MemberRepository stored = hub.member;
        java.util.concurrent.atomic.AtomicInteger loads = new java.util.concurrent.atomic.AtomicInteger();
        // A database that never opens: its helper and tracker are null and only query is
        // overridden. Each query is counted and returns a cursor with no columns or rows.
        androidx.room.RoomDatabase noRows = new androidx.room.RoomDatabase() {
            @Override
            protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
                return null;
            }

            @Override
            protected androidx.room.InvalidationTracker createInvalidationTracker() {
                return null;
            }

            @Override
            public void clearAllTables() {
            }

            @Override
            public android.database.Cursor query(androidx.sqlite.db.SupportSQLiteQuery query, android.os.CancellationSignal signal) {
                loads.incrementAndGet();
                return new android.database.MatrixCursor(new String[0]);
            }
        };
        // Every page the factory loads goes through noRows.query, so loads counts page requests.
        app.data.PagedDataSourceFactory pages = new app.data.PagedDataSourceFactory(app.db.SqlStatement.Companion.acquire(0, ""), noRows);
        // Any DAO method returning int gets 0, which serves as the row count. Any other method
        // gets the page factory.
        Object empty = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{app.data.RecordDaoContract.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? (Object) 0 : pages);
        org.robolectric.util.ReflectionHelpers.setField(hub, "member", new app.room.member.MemberRepository((app.data.RecordDaoContract) empty));
        try {
            Robolectric.buildActivity(MeasureHistoryActivity.class).setup();
            // Waits up to 250 × 20 ms = 5 s for the first query, idling the main looper each round
            // so posted loads run.
            for (int i = 0; i < 250 && loads.get() == 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // A further 200 ms gives any second page load time to start before the count is
            // required to be exactly 1.
            Thread.sleep(200);
            assertEquals(1, loads.get());
        } finally {
            // Restored even when an assertion fails.
            org.robolectric.util.ReflectionHelpers.setField(hub, "member", stored);
        }
    }
}

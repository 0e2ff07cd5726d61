package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The shared runtime layer as the app starts it: the Application class seeds the context holder and counts the
// activities in the foreground (alerts wait while one is); the preference delegate keeps a value.
@RunWith(RobolectricTestRunner.class)
public class AppRuntimeTest {

    @Test
    public void applicationSeedsTheContextAndCountsStartedActivities() {
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getContext());
        int before = App.activeCount;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(before + 1, App.activeCount);
        controller.pause().stop();
        assertEquals(before, App.activeCount);
    }

    @Test
    public void preferenceKeepsItsValue() {
        Preference<Long> lastShown = LongPreferences.of(AppContext.INSTANCE, "lastShown", 0L);
        assertEquals(Long.valueOf(0L), lastShown.getValue());
        lastShown.set(1_700_000_000_000L);
        assertEquals(Long.valueOf(1_700_000_000_000L), LongPreferences.of(AppContext.INSTANCE, "lastShown", 0L).get());

        Preference<Boolean> flag = BoolPreferences.of(AppContext.INSTANCE, "dismissed", Boolean.FALSE);
        flag.setValue(Boolean.TRUE);
        assertEquals(Boolean.TRUE, BoolPreferences.of(AppContext.INSTANCE, "dismissed", Boolean.FALSE).getValue());
    }
}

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
// activities in the foreground (alerts wait while one is).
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
}

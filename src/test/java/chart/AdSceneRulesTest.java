package chart;

import static org.junit.Assert.assertEquals;

import app.coroutine.KotlinAliases;
import continuation.ContinuationHandle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// AdManager's per-scene rule for today's n-th ad request of a scene (remote config gives onStart, offset, interval):
// the first request shows only when onStart is set, the (offset+1)-th shows, and after it every (interval+1)-th.
@RunWith(RobolectricTestRunner.class)
public class AdSceneRulesTest {

    private static boolean shows(int count, boolean onStart, int offset, int interval) throws InterruptedException {
        AdManager manager = AdManager.Companion.getInstance();
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                AdManager.shouldShowAd(manager, "scene", count, onStart, offset, interval,
                        (ContinuationHandle) KotlinAliases.continuation(completion)));
    }

    @Test
    public void firstRequestOfTheDayFollowsOnStart() throws InterruptedException {
        assertEquals(true, shows(0, true, 2, 3));
        assertEquals(false, shows(0, false, 2, 3));
    }

    @Test
    public void offsetAndIntervalPickTheRequestsThatShow() throws InterruptedException {
        assertEquals(true, shows(3, false, 2, 3));
        assertEquals(true, shows(8, false, 2, 3));
        assertEquals(true, shows(12, false, 2, 3));
    }
}

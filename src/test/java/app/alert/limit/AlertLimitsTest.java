package app.alert.limit;

import static org.junit.Assert.assertEquals;

import app.cache.model.RecordModels.HeartRateState;
import app.cache.model.RecordModels.SlotState;
import app.coroutine.KotlinAliases;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The alert limits (SchedulePolicy): a check resumes with the number of alerts of its kind already shown today and
// then applies its rule. The stored alert records cannot be read here (the health database's hidden SQL), so each check
// is resumed the way kotlinx resumes it, with that count. The hidden "HH:mm" separator leaves every time window open.
@RunWith(RobolectricTestRunner.class)
public class AlertLimitsTest {

    private final SchedulePolicy policy = new SchedulePolicy(KotlinAliases.scopeOf(GlobalScope.INSTANCE));

    private static HeartRateState config(SlotState slot) {
        return new HeartRateState(0L, 0, 60, 60, 60, slot, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static Continuation<Object> completion() {
        return (Continuation<Object>) KotlinAliases.continuation(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    private Object primaryWindow(HeartRateState state, int shownToday) {
        CheckPrimaryWindowContinuation frame = new CheckPrimaryWindowContinuation(policy, completion());
        frame.label = 1 | Integer.MIN_VALUE;
        frame.result = shownToday;
        frame.policy = policy;
        frame.state = state;
        return SchedulePolicy.checkPrimaryWindow(policy, null, frame);
    }

    @Test
    public void anAlertIsShownOncePerDayAndOnlyWhenEnabled() {
        HeartRateState enabled = config(new SlotState("08:00", "22:00", 1, 0));
        assertEquals(Boolean.TRUE, primaryWindow(enabled, 0));
        assertEquals(Boolean.FALSE, primaryWindow(enabled, 1));

        HeartRateState disabled = config(new SlotState("08:00", "22:00", 0, 0));
        assertEquals(Boolean.FALSE, primaryWindow(disabled, 0));
    }
}

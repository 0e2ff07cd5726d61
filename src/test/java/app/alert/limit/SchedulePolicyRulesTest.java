/*
 * Drives SchedulePolicy's alert checks one frame at a time: each check's suspend frame is built by
 * reflection, resumed with a count of alerts already shown today, and the Boolean it returns (or
 * the exception it throws) is asserted. check() fills each frame's label, policy and state fields
 * before calling invokeSuspend, so all frames in a test run against the same policy. state() puts
 * optional config objects into the seven config slots of a HeartRateState and leaves the rest
 * null. The tests cover the shown-today gate, switched-off configs, rules that query the database,
 * the days-since-last-record rules and the normal range of single readings.
 */
package app.alert.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteException;

import app.cache.model.Record;
import app.cache.model.RecordModels.AlertState;
import app.cache.model.RecordModels.HeartRateState;
import app.cache.model.RecordModels.LevelState;
import app.cache.model.RecordModels.ProgramState;
import app.cache.model.RecordModels.RecordState;
import app.cache.model.RecordModels.ScopedLabel;
import app.cache.model.RecordModels.ScopedTag;
import app.cache.model.RecordModels.WindowState;
import app.coroutine.KotlinAliases;
import app.core.Preference;
import app.db.util.CommonUtils;
import app.model.SugarUnit;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The 13 alert checks of SchedulePolicy, each resumed (as kotlinx resumes it) with the number of alerts of its kind
// already shown today, since that count comes from the health database (hidden SQL). AlertLimitsTest has the primary
// window switch; these are the others. The hidden "HH:mm" separator leaves every time window open;
// the rules that read records or reminders from the database stop at its hidden SQL.
@RunWith(RobolectricTestRunner.class)
public class SchedulePolicyRulesTest {

    /**
     * Shared by every frame a test builds, since check() passes it both to the frame's constructor
     * and into the frame's policy field; JUnit makes a new test instance, and so a new policy, for
     * each test method.
     */
    private final SchedulePolicy policy = new SchedulePolicy(KotlinAliases.scopeOf(GlobalScope.INSTANCE));

    // the frames of the checks that decide from their config alone
    private static final Class<?>[] CONFIG_CHECKS = {CheckPrimaryWindowContinuation.class, CheckTimedItemsContinuation.class,
            LogTags.class, CanShowBmiLongTimeAlertContinuation.class, CandleViewModel.class, BloodSugarCharManager.class,
            CheckCooldownPrimaryContinuation.class, CheckNamedWindowContinuation.class, CanShowBpLongTimeAlertContinuation.class};
    // the frames of the checks that first look whether any reminder is set
    private static final Class<?>[] NO_REMINDER_CHECKS = {CanShowBpNoAlarmAlertContinuation.class, HeartCharManager.class,
            BmiCharManager.class, CanShowBmiNoAlarmAlertContinuation.class};

    /**
     * Builds the completion continuation that a frame's constructor takes. Its resumeWith ignores
     * any result because the tests read the value invokeSuspend returns directly instead of
     * waiting for a resume. The cast narrows what KotlinAliases.continuation returns to
     * Continuation<Object>, and the warning is suppressed for that cast.
     */
    @SuppressWarnings("unchecked")
    private static Continuation<Object> completion() {
        return (Continuation<Object>) KotlinAliases.continuation(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // An empty context gives the frame no dispatcher or job of its own, so nothing it
                // runs is tied to a scope.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    /**
     * Builds a frame and resumes it as if its first suspension had just finished. In Kotlin's
     * state machine, label 1 marks the point after the first suspension, so invokeSuspend carries
     * on from there and treats its argument, shownToday, as that call's result. policy and state
     * are set explicitly because a resumed frame reads them from its own fields.
     */
    private Object check(Class<?> frameClass, HeartRateState state, int shownToday) throws Exception {
        // The first public constructor is taken to be the one that accepts (policy, completion).
        Object frame = frameClass.getConstructors()[0].newInstance(policy, completion());
        frameClass.getField("label").setInt(frame, 1);
        frameClass.getField("policy").set(frame, policy);
        frameClass.getField("state").set(frame, state);
        try {
            return frameClass.getMethod("invokeSuspend", Object.class).invoke(frame, shownToday);
        } catch (InvocationTargetException e) {
            // Reflection wraps whatever the frame throws, so the cause is unwrapped and callers
            // can catch the SQLiteException itself.
            throw (Exception) e.getCause();
        }
    }

    /**
     * The first five HeartRateState fields are fixed (0L, 0, 60, 60, 60), and the seven config
     * arguments fill their slots in argument order. With none(), the first test shows that a null
     * slot does not by itself hold a check back.
     */
    private static HeartRateState state(AlertState item, LevelState timedItems, ProgramState secondary, RecordState timedRules,
                                        ScopedLabel special, ScopedTag cooldown, WindowState named) {
        return new HeartRateState(0L, 0, 60, 60, 60, null, null, null, null, null, item, timedItems, secondary, timedRules,
                special, cooldown, named, null, null);
    }

    /**
     * With every config slot null, only the shown-today count decides for the config-only checks.
     */
    private static HeartRateState none() {
        return state(null, null, null, null, null, null, null);
    }

    /**
     * The exception's text is the failure message, so an unexpected exception shows its own type
     * and message.
     */
    private static void assertStopsAtHiddenSql(Exception stop) {
        assertTrue(String.valueOf(stop), stop instanceof SQLiteException);
    }

    /**
     * Config-only checks give FALSE at a count of 1 and TRUE at 0. Reminder checks also give FALSE
     * at 1, but at 0 they go on to query reminders, which must end in an SQLiteException.
     */
    @Test
    public void everyCheckHoldsBackAKindAlreadyShownTodayAndOtherwiseGoesOn() throws Exception {
        for (Class<?> frame : CONFIG_CHECKS) {
            assertEquals(frame.getSimpleName(), Boolean.FALSE, check(frame, none(), 1));
            assertEquals(frame.getSimpleName(), Boolean.TRUE, check(frame, none(), 0));
        }
        for (Class<?> frame : NO_REMINDER_CHECKS) {
            assertEquals(frame.getSimpleName(), Boolean.FALSE, check(frame, none(), 1));
            // fail() throws AssertionError, which is an Error, so the catch below does not swallow
            // it and a check that returns normally still fails the test.
            try {
                check(frame, none(), 0);
                fail(frame.getSimpleName() + " read the reminders although their SQL is hidden");
            } catch (Exception stop) {
                assertStopsAtHiddenSql(stop);
            }
        }
    }

    /**
     * Every config here is built with a first argument of 0, and at a count of 0 each check still
     * returns FALSE. The test treats that 0 as the switch being off.
     */
    @Test
    public void aSwitchedOffCheckHoldsItsAlertBack() throws Exception {
        HeartRateState[] off = {
                state(new AlertState(0, 3, 1, "08:00", "22:00"), null, null, null, null, null, null),
                state(null, new LevelState(0, 3, 1, "08:00", "22:00"), null, null, null, null, null),
                state(null, null, new ProgramState(0, 3, 1, "08:00", "22:00"), null, null, null, null),
                state(null, null, null, new RecordState(0, 3, 1, "08:00", "22:00"), null, null, null),
                state(null, null, null, null, new ScopedLabel(0, 3, 1, "08:00", "22:00"), null, null),
                state(null, null, null, null, null, new ScopedTag(0, 3, 1, "08:00", "22:00"), null),
                state(null, null, null, null, null, null, new WindowState(0, 3, 1, "08:00", "22:00"))};
        // frames[i] is paired with off[i] by index, for example the AlertState in slot one goes to
        // CandleViewModel, so the two arrays must stay in the same order.
        Class<?>[] frames = {CandleViewModel.class, CheckTimedItemsContinuation.class, BloodSugarCharManager.class, LogTags.class,
                CanShowBpLongTimeAlertContinuation.class, CheckCooldownPrimaryContinuation.class, CheckNamedWindowContinuation.class};
        for (int i = 0; i < frames.length; i++) {
            assertEquals(frames[i].getSimpleName(), Boolean.FALSE, check(frames[i], off[i], 0));
        }
    }

    /**
     * The same configs with a first argument of 1 make these four checks go past their config and
     * query records, so each run must end in an SQLiteException rather than return a value.
     */
    @Test
    public void theLastReadingsRulesReadTheirRecordsFromTheDatabase() throws Exception {
        HeartRateState[] on = {
                state(new AlertState(1, 3, 1, "08:00", "22:00"), null, null, null, null, null, null),
                state(null, new LevelState(1, 3, 0, "08:00", "22:00"), null, null, null, null, null),
                state(null, null, new ProgramState(1, 3, 1, "08:00", "22:00"), null, null, null, null),
                state(null, null, null, new RecordState(1, 3, 1, "08:00", "22:00"), null, null, null)};
        Class<?>[] frames = {CandleViewModel.class, CheckTimedItemsContinuation.class, BloodSugarCharManager.class, LogTags.class};
        for (int i = 0; i < frames.length; i++) {
            try {
                check(frames[i], on[i], 0);
                fail(frames[i].getSimpleName() + " read the records although their SQL is hidden");
            } catch (Exception stop) {
                assertStopsAtHiddenSql(stop);
            }
        }
    }

    // a rule switched on checks its days whatever its interval
    @Test
    public void theLongTimeNoRecordRulesNeedTheirDaysSinceTheLastRecord() throws Exception {
        // Holds the last record's time and starts at Long.MIN_VALUE. Each frame's loop sets it to
        // 10 and then 2 days before now.
        Preference<Long> lastRecord = Preference.create(null, CommonUtils.decodeConstant(""), Long.MIN_VALUE);
        // The array's name ties the 7 to the days limit: a last record 10 days back exceeds it and
        // gives TRUE, and one 2 days back does not and gives FALSE.
        HeartRateState[] sevenDays = {
                state(null, null, null, null, new ScopedLabel(1, 7, 0, "08:00", "22:00"), null, null),
                state(null, null, null, null, null, new ScopedTag(1, 7, 0, "08:00", "22:00"), null),
                state(null, null, null, null, null, null, new WindowState(1, 7, 1, "08:00", "22:00"))};
        Class<?>[] frames = {CanShowBpLongTimeAlertContinuation.class, CheckCooldownPrimaryContinuation.class, CheckNamedWindowContinuation.class};
        for (int i = 0; i < frames.length; i++) {
            // Set again for each frame because the previous iteration left it at 2 days.
            lastRecord.set(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10));
            assertEquals(frames[i].getSimpleName(), Boolean.TRUE, check(frames[i], sevenDays[i], 0));
            lastRecord.set(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
            assertEquals(frames[i].getSimpleName(), Boolean.FALSE, check(frames[i], sevenDays[i], 0));
        }
    }

    /**
     * Two single readings from CameraViewModel.newReading, 72 (normal) and 130 (not), and two
     * mg/dL Records, 90 (normal) and 300 (not), fix both sides of the normal range.
     */
    @Test
    public void aReadingCountsAsNormalOnlyInItsNormalRange() {
        assertTrue(RecentRecords.isNormal(viewmodel.CameraViewModel.newReading(72)));
        assertFalse(RecentRecords.isNormal(viewmodel.CameraViewModel.newReading(130)));
        assertTrue(RecentRecords.isNormal(new Record(1L, 90f, SugarUnit.MG_DL.code, 0L, 0L)));
        assertFalse(RecentRecords.isNormal(new Record(2L, 300f, SugarUnit.MG_DL.code, 0L, 0L)));
    }
}

/*
 * Decides whether each kind of scheduled alert may be shown at this moment, and stores the rule
 * sets those decisions read. parseConfig turns up to two JSON sections into HeartRateState rows
 * tagged 0 and 1, replacing earlier rows that carry the same tag. Each check method is a
 * suspending function over one HeartRateState: it suspends once to count stored alert records of
 * its own AlertType and refuses when any exist. It then applies the matching sub-config: a zero
 * flag field, the clock window from isInTimeRange, and, depending on the kind, a recent-readings
 * scan, an existing-alarm test or a whole-day gap test. A null sub-config skips every test after
 * the count and yields true.
 */
package app.alert.limit;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.text.format.Time;

import columns.ColumnNames;

import app.data.RowRepository;

import app.di.AppComponents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import messages.CommonUtils;

import app.cache.model.BloodPressureRecord;
import app.cache.model.ReadingRecord;
import app.cache.model.Record;
import app.cache.model.RecordModels.HeartRateState;
import app.cache.model.RecordModels.ScopedTag;
import app.cache.model.RecordModels.LapState;
import app.cache.model.RecordModels.TimerState;
import app.cache.model.RecordModels.MetricState;
import app.cache.model.RecordModels.AlertState;
import app.cache.model.RecordModels.WorkoutState;
import app.cache.model.RecordModels.WindowState;
import app.cache.model.RecordModels.SlotState;
import app.cache.model.RecordModels.ScopedRef;
import app.cache.model.RecordModels.ProgramState;
import app.cache.model.RecordModels.ScopedLabel;
import app.cache.model.RecordModels.ProbeState;
import app.cache.model.RecordModels.LevelState;
import app.cache.model.RecordModels.RecordState;

import org.json.JSONObject;

import prefs.AppContext;
import prefs.Preference;

import app.room.member.AlertRecordRepository;

import scope.CoroutineScopeType;

import store.AppStore;

import pressure.PressureLevel;

public final class SchedulePolicy {
    /**
     * Five mutable property references on SchedulePolicy, built once in the static block. The
     * day-gap checks read them by position: checkSpecialWindow reads index 1, checkCooldownPrimary
     * 2, checkNamedWindow 3 and checkDayCooldown 4.
     */
    public static final kotlin.reflect.KProperty<Object>[] cacheKeys;
    public final CoroutineScopeType store;
    public final String logTag;
    /**
     * A long-valued preference on the application-wide AppContext, created through
     * ColumnNames.longPreference with a default of 0L. It is a separate object from the per-call
     * Preference instances that the day-gap checks build with a Long.MIN_VALUE default.
     */
    public final Preference prefs;

    static {
        // The slots are filled in a fixed order because the day-gap checks index the array by
        // position. Reordering these lines changes which reference each of those checks reads.
        final kotlin.reflect.KProperty[] props = new kotlin.reflect.KProperty[5];
        props[0] = new MutablePropertyReference1Impl(SchedulePolicy.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        props[1] = new MutablePropertyReference1Impl(SchedulePolicy.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        props[2] = new MutablePropertyReference1Impl(SchedulePolicy.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        props[3] = new MutablePropertyReference1Impl(SchedulePolicy.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        props[4] = new MutablePropertyReference1Impl(SchedulePolicy.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        cacheKeys = props;
    }

    /**
     * Keeps the given AppStore in store and sets logTag and prefs. Each instance creates its own
     * Preference handle here.
     */
    public SchedulePolicy(AppStore store) {
        super();
        this.store = store;
        this.logTag = CommonUtils.decodeConstant("");
        this.prefs = ColumnNames.longPreference(AppContext.INSTANCE, CommonUtils.decodeConstant(""), 0L);
    }

    /**
     * Suspending check for the PRIMARY_WINDOW alert kind, driven by state.slot. It returns
     * Boolean.TRUE or Boolean.FALSE, or the COROUTINE_SUSPENDED marker when the record count is
     * not ready yet; in that case the real Boolean reaches the caller later through the
     * continuation. The method is static, so policy acts as the receiver and has to be saved in
     * the frame to survive a suspension.
     */
    public static final Object checkPrimaryWindow(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CheckPrimaryWindowContinuation frame;
        frameReady: {
            // A frame of this exact class with the top bit of label set means the call resumes an
            // earlier suspended run of this method. Any other continuation belongs to the caller,
            // so a fresh frame wrapping it is created below.
            if (continuation instanceof CheckPrimaryWindowContinuation) {
                frame = (CheckPrimaryWindowContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears only the top bit. For example,
                    // 0x80000001 becomes 1, which leaves the plain state number for the dispatch
                    // below.
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CheckPrimaryWindowContinuation(policy, continuation);
        }
        Object result = frame.result;
        // The Kotlin library's suspension marker: a callee that returns this exact object has
        // suspended instead of producing a value.
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        // Label 0 is the first entry and issues the database call. Label 1 is the resumption after
        // that call, where result already holds the count. Any other label is an invalid state and
        // throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            // The arguments are read back from the frame because, on resumption, the values saved
            // before suspending are the ones that count.
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.PRIMARY_WINDOW;
            // policy and state must be stored and label set to 1 before the call. If
            // loadCountByType suspends, the next entry takes the label 1 branch and reads them
            // back from here.
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            // Counts stored alert records of type PRIMARY_WINDOW. The value is either a Number
            // holding the count or the suspension marker.
            result = records.loadCountByType(type, frame);
            // Returning the marker unchanged makes the caller suspend as well. The final Boolean
            // is produced when this frame is resumed with the count.
            if (result == outcome) {
                return outcome;
            }
        }
        // Any existing record of this type blocks the alert. A count of 1 or more returns FALSE
        // without looking at the config, while 0 moves on to the rule tests.
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            // With no slot config, the flag and window tests are skipped and the method falls
            // through to TRUE.
            SlotState config = state.slot;
            if (config != null) {
                // For SlotState a start field of 0 switches this alert kind off, so the method
                // returns FALSE at any time of day.
                if (config.start == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                // name and value are passed to isInTimeRange as the window's start and end strings
                // and are compared with the current clock time.
                String start = config.name;
                String end = config.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
            }
            // Reached either with a null config or after every configured test has passed.
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    /**
     * Suspending check for TIMED_ITEMS. It uses the same suspend-and-count flow as
     * checkPrimaryWindow and reads state.scopedValue. It returns TRUE when the count is zero and
     * either the config is null, or the level is nonzero, the time is inside the window, and at
     * least end readings come back from heartRateMember with none accepted by
     * RecentRecords.isNormal.
     */
    public static final Object checkTimedItems(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CheckTimedItemsContinuation frame;
        frameReady: {
            // Only a CheckTimedItemsContinuation whose label has the top bit set is reused as the
            // resumption frame. Any other continuation is wrapped in a new frame.
            if (continuation instanceof CheckTimedItemsContinuation) {
                frame = (CheckTimedItemsContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CheckTimedItemsContinuation(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.TIMED_ITEMS;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            // The count of stored TIMED_ITEMS records. This is the only suspension point, so label
            // 1 always means the method is resuming here.
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        // One or more stored records of this type return FALSE before the config is read.
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            LevelState timedZone = state.scopedValue;
            if (timedZone != null) {
                // For LevelState the flag is the level field, and level 0 returns FALSE.
                if (timedZone.level == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    timedZone.toString();
                    return Boolean.FALSE;
                }
                String start = timedZone.name;
                String end = timedZone.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    timedZone.toString();
                    return Boolean.FALSE;
                }
                // end serves two purposes: it is how many readings getLimit is asked for, and it
                // is the minimum number that must come back.
                int count = timedZone.end;
                ArrayList list = AppComponents.Companion.getInstance().heartRateMember.dao.getLimit(count);
                // An empty result becomes null, so the scan block is skipped and done stays null,
                // which leads to FALSE. No stored readings therefore means no alert.
                boolean notEmpty = !list.isEmpty();
                kotlin.Unit done = null;
                if (!notEmpty) {
                    list = null;
                }
                scan: {
                    if (list != null) {
                        // A list shorter than end returns FALSE. For example, with end 5 and only
                        // 3 readings returned, the method stops here.
                        if (list.size() < timedZone.end) {
                            CommonUtils.decodeConstant("");
                            return Boolean.FALSE;
                        }
                        Iterator iterator = list.iterator();
                        // The loop continues while readings are not normal. The first reading that
                        // RecentRecords.isNormal accepts ends it and falls through to the FALSE
                        // return beneath. Running out of readings sets done and jumps past the
                        // block. Trace with end 3: not-normal, not-normal, not-normal gives TRUE;
                        // not-normal, normal, not-normal stops at the second reading and gives
                        // FALSE.
                        do {
                            if (!iterator.hasNext()) {
                                done = kotlin.Unit.INSTANCE;
                                break scan;
                            }
                        } while (!RecentRecords.isNormal((ReadingRecord) iterator.next()));
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                        return Boolean.FALSE;
                    }
                }
                // done can only be null here when the list was empty, because every other path
                // through the scan block either returns or sets done.
                if (done == null) {
                    CommonUtils.decodeConstant("");
                    return Boolean.FALSE;
                }
            }
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    /**
     * Suspending check for TIMED_RULES using state.record. It follows the shape of
     * checkTimedItems, but the entries come from RecentRecords.bmi(end) and each one is judged by
     * RecentRecords.isNormalBmi. A single accepted entry, too few entries, or none at all yields
     * FALSE.
     */
    public static final Object checkTimedRules(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        LogTags frame;
        frameReady: {
            // Only a LogTags frame whose label has the top bit set is treated as a resumption.
            // Otherwise a new LogTags wraps the caller's continuation.
            if (continuation instanceof LogTags) {
                frame = (LogTags) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new LogTags(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.TIMED_RULES;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            RecordState timedRule = state.record;
            if (timedRule != null) {
                // For RecordState the disabling field is level, and a value of 0 returns FALSE.
                if (timedRule.level == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    timedRule.toString();
                    return Boolean.FALSE;
                }
                String start = timedRule.name;
                String end = timedRule.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    timedRule.toString();
                    return Boolean.FALSE;
                }
                // RecentRecords.bmi is asked for end entries, and the same end is then the minimum
                // list size. With end 4, a list of 4 entries passes this stage and a list of 3
                // fails it.
                ArrayList list = RecentRecords.bmi(timedRule.end);
                boolean notEmpty = !list.isEmpty();
                kotlin.Unit done = null;
                if (!notEmpty) {
                    list = null;
                }
                scan: {
                    if (list != null) {
                        if (list.size() < timedRule.end) {
                            CommonUtils.decodeConstant("");
                            return Boolean.FALSE;
                        }
                        Iterator iterator = list.iterator();
                        // As in checkTimedItems, the first entry accepted by isNormalBmi leaves
                        // the loop and reaches the FALSE return. Exhausting the list sets done and
                        // leads to TRUE.
                        do {
                            if (!iterator.hasNext()) {
                                done = kotlin.Unit.INSTANCE;
                                break scan;
                            }
                        } while (!RecentRecords.isNormalBmi(iterator.next()));
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                        return Boolean.FALSE;
                    }
                }
                // Only the empty-list path arrives here with done still null.
                if (done == null) {
                    CommonUtils.decodeConstant("");
                    return Boolean.FALSE;
                }
            }
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    /**
     * Reports whether the clock time now lies between start and end on the same day, with both
     * ends included. Each bound string is split into an hour part and a minute part. Date and
     * seconds for both bounds are taken from now, so only hour and minute differ from the current
     * moment.
     */
    public static boolean isInTimeRange(String start, long now, String end) {
        boolean inRange = true;
        try {
            // All three Time objects begin as now. A bound string that does not split into exactly
            // two parts therefore stays equal to now and never excludes the current moment.
            Time current = new Time();
            Time startTime = new Time();
            Time endTime = new Time();
            current.set(now);
            startTime.set(now);
            endTime.set(now);
            // The string is split with limit 0, which means Kotlin's Regex.split places no cap on
            // the number of parts. Only a result of exactly two parts is used, hour first and
            // minute second.
            String[] startParts = new kotlin.text.Regex(CommonUtils.decodeConstant("")).split(start, 0).toArray(new String[0]);
            if (startParts.length == 2) {
                // Integer.parseInt throws NumberFormatException on a part that is not a plain
                // integer, for example one with surrounding spaces, and control goes to the catch
                // below.
                startTime.hour = Integer.parseInt(startParts[0]);
                startTime.minute = Integer.parseInt(startParts[1]);
            }
            String[] endParts = new kotlin.text.Regex(CommonUtils.decodeConstant("")).split(end, 0).toArray(new String[0]);
            if (endParts.length == 2) {
                endTime.hour = Integer.parseInt(endParts[0]);
                endTime.minute = Integer.parseInt(endParts[1]);
            }
            // The test is inclusive on both sides: the current time must be neither before start
            // nor after end. Example: start parts 9 and 0, end parts 18 and 0, current time
            // 18:00:40. endTime becomes 18:00:40 because seconds are copied from now, so the
            // current time is not after it and the result is TRUE; at 18:01:10 the result is
            // FALSE. When end is earlier in the day than start, no time satisfies both tests and
            // the result is FALSE.
            if (!current.before(startTime) && !current.after(endTime)) {
                return inRange;
            }
            return false;
        } catch (Exception exception) {
            exception.printStackTrace();
            // An unparsable window does not block the alert
            return true;
        }
    }

    /**
     * Suspending check for DAY_COOLDOWN using state.lap. After the same count, flag and window
     * tests as checkPrimaryWindow, it also requires at least end whole days between now and a
     * timestamp read through a Preference.
     */
    public static final Object checkDayCooldown(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CanShowBmiLongTimeAlertContinuation frame;
        frameReady: {
            // Only a CanShowBmiLongTimeAlertContinuation with the top label bit set is reused. Any
            // other continuation gets a new frame.
            if (continuation instanceof CanShowBmiLongTimeAlertContinuation) {
                frame = (CanShowBmiLongTimeAlertContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CanShowBmiLongTimeAlertContinuation(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.DAY_COOLDOWN;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            LapState config = state.lap;
            if (config != null) {
                // For LapState the flag is start, and 0 returns FALSE before the window or day gap
                // is examined.
                if (config.start == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String start = config.name;
                String end = config.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                // A new Preference with a Long.MIN_VALUE default is built on every call, and only
                // its current value is read here.
                String key = CommonUtils.decodeConstant("");
                Long defaultValue = Long.MIN_VALUE;
                Preference lastShown = new Preference<>(key, defaultValue);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long now = System.currentTimeMillis();
                kotlin.reflect.KProperty<Object> property = cacheKeys[4];
                // TimeUnit.toDays truncates, and Math.abs makes a stored time in the future count
                // the same as one in the past. With end 2, a timestamp 30 hours away gives
                // 108,000,000 ms, which is 1 day, so 1 < 2 and the result is FALSE; 49 hours gives
                // 2 days and passes. If the value read is the Long.MIN_VALUE default, the
                // subtraction wraps to a large negative number whose absolute value is still near
                // 9.2e18 ms, over 10^11 days, so the gap test passes.
                if (unit.toDays(Math.abs(now - ((Number) lastShown.getValue()).longValue())) < config.end) {
                    CommonUtils.decodeConstant("");
                    return Boolean.FALSE;
                }
            }
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    /**
     * Suspending check for DEFAULT_WINDOW using state.timer. Besides the record count, it returns
     * FALSE whenever alarms.dao.listAll() holds any entry, before the config is consulted. After
     * that it applies only the flag and window tests, with no readings scan and no day gap.
     */
    public static final Object checkDefaultWindow(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CanShowBpNoAlarmAlertContinuation frame;
        frameReady: {
            // Only a CanShowBpNoAlarmAlertContinuation with the top label bit set is treated as
            // resuming.
            if (continuation instanceof CanShowBpNoAlarmAlertContinuation) {
                frame = (CanShowBpNoAlarmAlertContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CanShowBpNoAlarmAlertContinuation(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.DEFAULT_WINDOW;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            // The whole alarm list is loaded just to test its size, and one stored alarm is enough
            // to block this alert kind.
            if (AppComponents.Companion.getInstance().alarms.dao.listAll().size() > 0) {
                String tag = policy.logTag;
                CommonUtils.decodeConstant("");
                outcome = Boolean.FALSE;
            } else {
                // A null timer config goes straight to TRUE, because the count and alarm tests
                // have already passed.
                TimerState config = state.timer;
                if (config != null) {
                    // For TimerState the flag is start, and 0 returns FALSE.
                    if (config.start == 0) {
                        String tag = policy.logTag;
                        CommonUtils.decodeConstant("");
                        config.toString();
                        return Boolean.FALSE;
                    }
                    String start = config.name;
                    String end = config.value;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (!isInTimeRange(start, currentTimeMillis, end)) {
                        CommonUtils.decodeConstant("");
                        config.toString();
                        return Boolean.FALSE;
                    }
                }
                String tag = policy.logTag;
                CommonUtils.decodeConstant("");
                outcome = Boolean.TRUE;
            }
        }
        return outcome;
    }

    /**
     * Suspending check for ITEM_WINDOW using state.alert. Its extra stage takes the top end
     * entries from bloodPressure.repo.listTop and requires every one of them to have a level
     * different from PressureLevel.NORMAL.value.
     */
    public static final Object checkItemWindow(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CandleViewModel frame;
        frameReady: {
            // Only a CandleViewModel frame with the top label bit set is reused for resumption.
            // Otherwise a new CandleViewModel wraps the caller's continuation.
            if (continuation instanceof CandleViewModel) {
                frame = (CandleViewModel) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CandleViewModel(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.ITEM_WINDOW;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            AlertState config = state.alert;
            if (config != null) {
                // For AlertState the flag is start, and 0 returns FALSE.
                if (config.start == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String start = config.name;
                String end = config.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                // end is both the number of entries requested from listTop and the minimum that
                // must be returned. An empty result becomes null, so done stays null and the
                // method returns FALSE.
                ArrayList list = AppComponents.Companion.getInstance().bloodPressure.repo.listTop(config.end);
                boolean notEmpty = !list.isEmpty();
                kotlin.Unit done = null;
                if (!notEmpty) {
                    list = null;
                }
                scan: {
                    if (list != null) {
                        // Returning fewer than end entries returns FALSE. For example, end 3 with
                        // 2 stored entries fails here.
                        if (list.size() < config.end) {
                            CommonUtils.decodeConstant("");
                            return Boolean.FALSE;
                        }
                        Iterator iterator = list.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                done = kotlin.Unit.INSTANCE;
                                break scan;
                            }
                        } while (((BloodPressureRecord) iterator.next()).level != PressureLevel.NORMAL.value);
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                        return Boolean.FALSE;
                    }
                }
                // done is null here only after an empty list.
                if (done == null) {
                    CommonUtils.decodeConstant("");
                    return Boolean.FALSE;
                }
            }
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    /**
     * Parses both config sections of the JSON and replaces the stored configs of each type.
     */
    public static void parseConfig(String json) {
        // The whole body sits in one try block, so any throwable, checked or not, leaves through
        // rethrow unchanged instead of being wrapped.
        try {
            CommonUtils.decodeConstant("");
            // Null or empty input returns at once and leaves the stored configs as they were. Text
            // that is not a JSON object makes the JSONObject constructor throw JSONException,
            // which is then rethrown.
            if (json == null || json.length() == 0) {
                return;
            }
            JSONObject root = new JSONObject(json);
            // optJSONObject yields null when the key is absent or its value is not an object. A
            // missing first section therefore keeps whatever index 0 row is already stored.
            JSONObject firstSection = root.optJSONObject(CommonUtils.decodeConstant(""));
            HeartRateState firstState;
            if (firstSection != null) {
                // optInt returns 0 for a missing key or a value that cannot be read as a number,
                // and it converts a string holding a number. Fields absent from the JSON therefore
                // arrive as 0.
                int mode = firstSection.optInt(CommonUtils.decodeConstant(""));
                int lower = firstSection.optInt(CommonUtils.decodeConstant(""));
                int upper = firstSection.optInt(CommonUtils.decodeConstant(""));
                JSONObject primaryJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                SlotState primaryWindow;
                if (primaryJson != null) {
                    // Four-value windows are built from the startTime, endTime, enabled and
                    // interval locals in that order. SlotState, TimerState, MetricState,
                    // ProbeState and ScopedRef all share this order, and optString gives an empty
                    // string for a missing key.
                    String startTime = primaryJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = primaryJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = primaryJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = primaryJson.optInt(CommonUtils.decodeConstant(""));
                    primaryWindow = new SlotState(startTime, endTime, enabled, interval);
                } else {
                    primaryWindow = null;
                }
                JSONObject defaultJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                TimerState defaultWindow;
                if (defaultJson != null) {
                    String startTime = defaultJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = defaultJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = defaultJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = defaultJson.optInt(CommonUtils.decodeConstant(""));
                    defaultWindow = new TimerState(startTime, endTime, enabled, interval);
                } else {
                    defaultWindow = null;
                }
                JSONObject finalJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                MetricState finalWindow;
                if (finalJson != null) {
                    String startTime = finalJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = finalJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = finalJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = finalJson.optInt(CommonUtils.decodeConstant(""));
                    finalWindow = new MetricState(startTime, endTime, enabled, interval);
                } else {
                    finalWindow = null;
                }
                JSONObject tertiaryJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                ProbeState tertiaryWindow;
                if (tertiaryJson != null) {
                    String startTime = tertiaryJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = tertiaryJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = tertiaryJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = tertiaryJson.optInt(CommonUtils.decodeConstant(""));
                    tertiaryWindow = new ProbeState(startTime, endTime, enabled, interval);
                } else {
                    tertiaryWindow = null;
                }
                JSONObject quaternaryJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                ScopedRef quaternaryWindow;
                if (quaternaryJson != null) {
                    String startTime = quaternaryJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = quaternaryJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = quaternaryJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = quaternaryJson.optInt(CommonUtils.decodeConstant(""));
                    quaternaryWindow = new ScopedRef(startTime, endTime, enabled, interval);
                } else {
                    quaternaryWindow = null;
                }
                JSONObject itemJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                AlertState itemWindow;
                if (itemJson != null) {
                    // Five-value windows put the three integers first and the two time strings
                    // last: enabled, threshold, interval, startTime, endTime. AlertState,
                    // LevelState, ProgramState, RecordState, ScopedLabel, ScopedTag, WindowState
                    // and LapState all use this order, so swapping arguments here would mix their
                    // fields without any error.
                    String startTime = itemJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = itemJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = itemJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = itemJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = itemJson.optInt(CommonUtils.decodeConstant(""));
                    itemWindow = new AlertState(enabled, threshold, interval, startTime, endTime);
                } else {
                    itemWindow = null;
                }
                JSONObject timedItemsJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                LevelState timedItems;
                if (timedItemsJson != null) {
                    String startTime = timedItemsJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = timedItemsJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = timedItemsJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = timedItemsJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = timedItemsJson.optInt(CommonUtils.decodeConstant(""));
                    timedItems = new LevelState(enabled, threshold, interval, startTime, endTime);
                } else {
                    timedItems = null;
                }
                JSONObject secondaryJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                ProgramState secondaryItems;
                if (secondaryJson != null) {
                    String startTime = secondaryJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = secondaryJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = secondaryJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = secondaryJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = secondaryJson.optInt(CommonUtils.decodeConstant(""));
                    secondaryItems = new ProgramState(enabled, threshold, interval, startTime, endTime);
                } else {
                    secondaryItems = null;
                }
                JSONObject timedRulesJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                RecordState timedRules;
                if (timedRulesJson != null) {
                    String startTime = timedRulesJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = timedRulesJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = timedRulesJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = timedRulesJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = timedRulesJson.optInt(CommonUtils.decodeConstant(""));
                    timedRules = new RecordState(enabled, threshold, interval, startTime, endTime);
                } else {
                    timedRules = null;
                }
                JSONObject specialJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                ScopedLabel specialWindow;
                if (specialJson != null) {
                    String startTime = specialJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = specialJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = specialJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = specialJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = specialJson.optInt(CommonUtils.decodeConstant(""));
                    specialWindow = new ScopedLabel(enabled, threshold, interval, startTime, endTime);
                } else {
                    specialWindow = null;
                }
                JSONObject cooldownJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                ScopedTag cooldownPrimary;
                if (cooldownJson != null) {
                    String startTime = cooldownJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = cooldownJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = cooldownJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = cooldownJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = cooldownJson.optInt(CommonUtils.decodeConstant(""));
                    cooldownPrimary = new ScopedTag(enabled, threshold, interval, startTime, endTime);
                } else {
                    cooldownPrimary = null;
                }
                JSONObject namedJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                WindowState namedWindow;
                if (namedJson != null) {
                    String startTime = namedJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = namedJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = namedJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = namedJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = namedJson.optInt(CommonUtils.decodeConstant(""));
                    namedWindow = new WindowState(enabled, threshold, interval, startTime, endTime);
                } else {
                    namedWindow = null;
                }
                JSONObject dayCooldownJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                LapState dayCooldown;
                if (dayCooldownJson != null) {
                    String startTime = dayCooldownJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = dayCooldownJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = dayCooldownJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = dayCooldownJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = dayCooldownJson.optInt(CommonUtils.decodeConstant(""));
                    dayCooldown = new LapState(enabled, threshold, interval, startTime, endTime);
                } else {
                    dayCooldown = null;
                }
                // WorkoutState is built from a single integer, or left null when its object is
                // missing.
                JSONObject limitJson = firstSection.optJSONObject(CommonUtils.decodeConstant(""));
                WorkoutState limit;
                if (limitJson != null) {
                    int value = limitJson.optInt(CommonUtils.decodeConstant(""));
                    limit = new WorkoutState(value);
                } else {
                    limit = null;
                }
                // The first section becomes a HeartRateState whose second argument is 0, the same
                // index later passed to listById. Any sub-config that was absent is passed as
                // null, which makes the matching check skip its rule tests and return TRUE once
                // the count test passes.
                firstState = new HeartRateState(0L, 0, mode, lower, upper, primaryWindow, defaultWindow, finalWindow,
                        tertiaryWindow, quaternaryWindow, itemWindow, timedItems, secondaryItems, timedRules,
                        specialWindow, cooldownPrimary, namedWindow, dayCooldown, limit);
            } else {
                firstState = null;
            }
            if (firstState != null) {
                RowRepository configStore = AppComponents.Companion.getInstance().alertConfig.dao;
                // Every stored row that listById(0) returns is deleted before the new state is
                // inserted. An empty result is turned into null, which skips the delete.
                ArrayList list = configStore.listById(0);
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    configStore.deleteAll(list);
                }
                AppComponents.Companion.getInstance().alertConfig.dao.insert(firstState);
                kotlin.Unit done = kotlin.Unit.INSTANCE;
            }
            // The second section is read only after the first has been stored. An exception from
            // this point on leaves the new index 0 row in place.
            JSONObject secondSection = root.optJSONObject(CommonUtils.decodeConstant(""));
            HeartRateState secondState;
            if (secondSection != null) {
                // The second section is parsed exactly like the first, field for field; only the
                // index passed to HeartRateState and listById differs (1 instead of 0).
                int mode = secondSection.optInt(CommonUtils.decodeConstant(""));
                int lower = secondSection.optInt(CommonUtils.decodeConstant(""));
                int upper = secondSection.optInt(CommonUtils.decodeConstant(""));
                JSONObject primaryJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                SlotState primaryWindow;
                if (primaryJson != null) {
                    String startTime = primaryJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = primaryJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = primaryJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = primaryJson.optInt(CommonUtils.decodeConstant(""));
                    primaryWindow = new SlotState(startTime, endTime, enabled, interval);
                } else {
                    primaryWindow = null;
                }
                JSONObject defaultJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                TimerState defaultWindow;
                if (defaultJson != null) {
                    String startTime = defaultJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = defaultJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = defaultJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = defaultJson.optInt(CommonUtils.decodeConstant(""));
                    defaultWindow = new TimerState(startTime, endTime, enabled, interval);
                } else {
                    defaultWindow = null;
                }
                JSONObject finalJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                MetricState finalWindow;
                if (finalJson != null) {
                    String startTime = finalJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = finalJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = finalJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = finalJson.optInt(CommonUtils.decodeConstant(""));
                    finalWindow = new MetricState(startTime, endTime, enabled, interval);
                } else {
                    finalWindow = null;
                }
                JSONObject tertiaryJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                ProbeState tertiaryWindow;
                if (tertiaryJson != null) {
                    String startTime = tertiaryJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = tertiaryJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = tertiaryJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = tertiaryJson.optInt(CommonUtils.decodeConstant(""));
                    tertiaryWindow = new ProbeState(startTime, endTime, enabled, interval);
                } else {
                    tertiaryWindow = null;
                }
                JSONObject quaternaryJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                ScopedRef quaternaryWindow;
                if (quaternaryJson != null) {
                    String startTime = quaternaryJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = quaternaryJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = quaternaryJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = quaternaryJson.optInt(CommonUtils.decodeConstant(""));
                    quaternaryWindow = new ScopedRef(startTime, endTime, enabled, interval);
                } else {
                    quaternaryWindow = null;
                }
                JSONObject itemJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                AlertState itemWindow;
                if (itemJson != null) {
                    String startTime = itemJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = itemJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = itemJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = itemJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = itemJson.optInt(CommonUtils.decodeConstant(""));
                    itemWindow = new AlertState(enabled, threshold, interval, startTime, endTime);
                } else {
                    itemWindow = null;
                }
                JSONObject timedItemsJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                LevelState timedItems;
                if (timedItemsJson != null) {
                    String startTime = timedItemsJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = timedItemsJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = timedItemsJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = timedItemsJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = timedItemsJson.optInt(CommonUtils.decodeConstant(""));
                    timedItems = new LevelState(enabled, threshold, interval, startTime, endTime);
                } else {
                    timedItems = null;
                }
                JSONObject secondaryJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                ProgramState secondaryItems;
                if (secondaryJson != null) {
                    String startTime = secondaryJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = secondaryJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = secondaryJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = secondaryJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = secondaryJson.optInt(CommonUtils.decodeConstant(""));
                    secondaryItems = new ProgramState(enabled, threshold, interval, startTime, endTime);
                } else {
                    secondaryItems = null;
                }
                JSONObject timedRulesJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                RecordState timedRules;
                if (timedRulesJson != null) {
                    String startTime = timedRulesJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = timedRulesJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = timedRulesJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = timedRulesJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = timedRulesJson.optInt(CommonUtils.decodeConstant(""));
                    timedRules = new RecordState(enabled, threshold, interval, startTime, endTime);
                } else {
                    timedRules = null;
                }
                JSONObject specialJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                ScopedLabel specialWindow;
                if (specialJson != null) {
                    String startTime = specialJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = specialJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = specialJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = specialJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = specialJson.optInt(CommonUtils.decodeConstant(""));
                    specialWindow = new ScopedLabel(enabled, threshold, interval, startTime, endTime);
                } else {
                    specialWindow = null;
                }
                JSONObject cooldownJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                ScopedTag cooldownPrimary;
                if (cooldownJson != null) {
                    String startTime = cooldownJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = cooldownJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = cooldownJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = cooldownJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = cooldownJson.optInt(CommonUtils.decodeConstant(""));
                    cooldownPrimary = new ScopedTag(enabled, threshold, interval, startTime, endTime);
                } else {
                    cooldownPrimary = null;
                }
                JSONObject namedJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                WindowState namedWindow;
                if (namedJson != null) {
                    String startTime = namedJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = namedJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = namedJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = namedJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = namedJson.optInt(CommonUtils.decodeConstant(""));
                    namedWindow = new WindowState(enabled, threshold, interval, startTime, endTime);
                } else {
                    namedWindow = null;
                }
                JSONObject dayCooldownJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                LapState dayCooldown;
                if (dayCooldownJson != null) {
                    String startTime = dayCooldownJson.optString(CommonUtils.decodeConstant(""));
                    String endTime = dayCooldownJson.optString(CommonUtils.decodeConstant(""));
                    int enabled = dayCooldownJson.optInt(CommonUtils.decodeConstant(""));
                    int threshold = dayCooldownJson.optInt(CommonUtils.decodeConstant(""));
                    int interval = dayCooldownJson.optInt(CommonUtils.decodeConstant(""));
                    dayCooldown = new LapState(enabled, threshold, interval, startTime, endTime);
                } else {
                    dayCooldown = null;
                }
                JSONObject limitJson = secondSection.optJSONObject(CommonUtils.decodeConstant(""));
                WorkoutState limit;
                if (limitJson != null) {
                    int value = limitJson.optInt(CommonUtils.decodeConstant(""));
                    limit = new WorkoutState(value);
                } else {
                    limit = null;
                }
                // The index 1 state carries the same sub-config order as the first section's
                // state.
                secondState = new HeartRateState(0L, 1, mode, lower, upper, primaryWindow, defaultWindow, finalWindow,
                        tertiaryWindow, quaternaryWindow, itemWindow, timedItems, secondaryItems, timedRules,
                        specialWindow, cooldownPrimary, namedWindow, dayCooldown, limit);
            } else {
                secondState = null;
            }
            if (secondState != null) {
                RowRepository configStore = AppComponents.Companion.getInstance().alertConfig.dao;
                // Existing index 1 rows are removed before the insert, and a missing second
                // section leaves them untouched.
                ArrayList list = configStore.listById(1);
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    configStore.deleteAll(list);
                }
                AppComponents.Companion.getInstance().alertConfig.dao.insert(secondState);
                kotlin.Unit done = kotlin.Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // rethrow never returns normally. Writing it after throw only lets Java's flow
            // analysis see that the catch block ends, and the original throwable propagates as is.
            throw rethrow(error);
        }
    }

    /**
     * Suspending check for SECONDARY_ITEMS using state.program. It ends in a scan of
     * bloodSugarMember.dao.getLimit(end) and returns TRUE only with at least end records, none of
     * which RecentRecords.isNormal accepts, or when program is null.
     */
    public static final Object checkSecondaryItems(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        BloodSugarCharManager frame;
        frameReady: {
            // Only a BloodSugarCharManager frame with the top label bit set is reused. Any other
            // continuation gets a new frame.
            if (continuation instanceof BloodSugarCharManager) {
                frame = (BloodSugarCharManager) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new BloodSugarCharManager(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.SECONDARY_ITEMS;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            ProgramState config = state.program;
            if (config != null) {
                // For ProgramState the flag is start, and 0 returns FALSE.
                if (config.start == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String start = config.name;
                String end = config.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                // end sets both the number of records fetched and the minimum that must come back.
                // An empty result becomes null and leads to FALSE.
                ArrayList list = AppComponents.Companion.getInstance().bloodSugarMember.dao.getLimit(config.end);
                boolean notEmpty = !list.isEmpty();
                kotlin.Unit done = null;
                if (!notEmpty) {
                    list = null;
                }
                scan: {
                    if (list != null) {
                        // Getting fewer records than end returns FALSE. For example, end 4 with 1
                        // stored record fails here.
                        if (list.size() < config.end) {
                            CommonUtils.decodeConstant("");
                            return Boolean.FALSE;
                        }
                        Iterator iterator = list.iterator();
                        Record record;
                        do {
                            if (!iterator.hasNext()) {
                                done = kotlin.Unit.INSTANCE;
                                break scan;
                            }
                            // Each element is cast to Record. The loop stops at the first one
                            // RecentRecords.isNormal accepts and falls through to the FALSE
                            // return.
                            record = (Record) iterator.next();
                        } while (!RecentRecords.isNormal(record));
                        CommonUtils.decodeConstant("");
                        CommonUtils.decodeConstant("");
                        return Boolean.FALSE;
                    }
                }
                if (done == null) {
                    CommonUtils.decodeConstant("");
                    return Boolean.FALSE;
                }
            }
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    /**
     * Suspending check for FINAL_WINDOW using state.metric, with the same shape as
     * checkDefaultWindow. The tests run in order: stored record count, then any stored alarm, then
     * the flag and window tests on the config.
     */
    public static final Object checkFinalWindow(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        HeartCharManager frame;
        frameReady: {
            // Only a HeartCharManager frame with the top label bit set counts as a resumption.
            if (continuation instanceof HeartCharManager) {
                frame = (HeartCharManager) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new HeartCharManager(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.FINAL_WINDOW;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            // A single entry from alarms.dao.listAll() is enough to return FALSE.
            if (AppComponents.Companion.getInstance().alarms.dao.listAll().size() > 0) {
                String tag = policy.logTag;
                CommonUtils.decodeConstant("");
                outcome = Boolean.FALSE;
            } else {
                MetricState config = state.metric;
                if (config != null) {
                    // For MetricState the flag is start, and 0 returns FALSE.
                    if (config.start == 0) {
                        String tag = policy.logTag;
                        CommonUtils.decodeConstant("");
                        config.toString();
                        return Boolean.FALSE;
                    }
                    String start = config.name;
                    String end = config.value;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (!isInTimeRange(start, currentTimeMillis, end)) {
                        CommonUtils.decodeConstant("");
                        config.toString();
                        return Boolean.FALSE;
                    }
                }
                String tag = policy.logTag;
                CommonUtils.decodeConstant("");
                outcome = Boolean.TRUE;
            }
        }
        return outcome;
    }

    /**
     * Suspending check for TERTIARY_WINDOW using state.progress, following the same count, alarm,
     * flag and window sequence as checkDefaultWindow.
     */
    public static final Object checkTertiaryWindow(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        BmiCharManager frame;
        frameReady: {
            // Only a BmiCharManager frame with the top label bit set is reused.
            if (continuation instanceof BmiCharManager) {
                frame = (BmiCharManager) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new BmiCharManager(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.TERTIARY_WINDOW;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            // Any stored alarm returns FALSE before the ProbeState config is read.
            if (AppComponents.Companion.getInstance().alarms.dao.listAll().size() > 0) {
                String tag = policy.logTag;
                CommonUtils.decodeConstant("");
                outcome = Boolean.FALSE;
            } else {
                ProbeState config = state.progress;
                if (config != null) {
                    // For ProbeState the flag is start, and 0 returns FALSE.
                    if (config.start == 0) {
                        String tag = policy.logTag;
                        CommonUtils.decodeConstant("");
                        config.toString();
                        return Boolean.FALSE;
                    }
                    String start = config.name;
                    String end = config.value;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (!isInTimeRange(start, currentTimeMillis, end)) {
                        CommonUtils.decodeConstant("");
                        config.toString();
                        return Boolean.FALSE;
                    }
                }
                String tag = policy.logTag;
                CommonUtils.decodeConstant("");
                outcome = Boolean.TRUE;
            }
        }
        return outcome;
    }

    /**
     * Suspending check for QUATERNARY_WINDOW using state.ref. Like checkDefaultWindow, it tests
     * the record count, then stored alarms, then the flag and window.
     */
    public static final Object checkQuaternaryWindow(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CanShowBmiNoAlarmAlertContinuation frame;
        frameReady: {
            // Only a CanShowBmiNoAlarmAlertContinuation with the top label bit set is reused.
            if (continuation instanceof CanShowBmiNoAlarmAlertContinuation) {
                frame = (CanShowBmiNoAlarmAlertContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CanShowBmiNoAlarmAlertContinuation(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.QUATERNARY_WINDOW;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            // Any stored alarm returns FALSE before the ScopedRef config is read.
            if (AppComponents.Companion.getInstance().alarms.dao.listAll().size() > 0) {
                String tag = policy.logTag;
                CommonUtils.decodeConstant("");
                outcome = Boolean.FALSE;
            } else {
                ScopedRef config = state.ref;
                if (config != null) {
                    // For ScopedRef the disabling test reads the end field, not start. A ScopedRef
                    // whose end is 0 returns FALSE.
                    if (config.end == 0) {
                        String tag = policy.logTag;
                        CommonUtils.decodeConstant("");
                        config.toString();
                        return Boolean.FALSE;
                    }
                    String start = config.name;
                    String end = config.value;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (!isInTimeRange(start, currentTimeMillis, end)) {
                        CommonUtils.decodeConstant("");
                        config.toString();
                        return Boolean.FALSE;
                    }
                }
                String tag = policy.logTag;
                CommonUtils.decodeConstant("");
                outcome = Boolean.TRUE;
            }
        }
        return outcome;
    }

    /**
     * Suspending check for COOLDOWN_PRIMARY using state.tag. After the count, flag and window
     * tests, it requires at least end whole days since a timestamp read through a Preference, just
     * as checkDayCooldown does.
     */
    public static final Object checkCooldownPrimary(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CheckCooldownPrimaryContinuation frame;
        frameReady: {
            // Only a CheckCooldownPrimaryContinuation with the top label bit set is reused.
            if (continuation instanceof CheckCooldownPrimaryContinuation) {
                frame = (CheckCooldownPrimaryContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CheckCooldownPrimaryContinuation(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.COOLDOWN_PRIMARY;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            ScopedTag config = state.tag;
            if (config != null) {
                // For ScopedTag the flag is level, and 0 returns FALSE.
                if (config.level == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String start = config.name;
                String end = config.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String key = CommonUtils.decodeConstant("");
                Long defaultValue = Long.MIN_VALUE;
                // A new Preference with a Long.MIN_VALUE default is built per call, and its value
                // is compared against the current time.
                Preference lastShown = new Preference<>(key, defaultValue);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long now = System.currentTimeMillis();
                kotlin.reflect.KProperty<Object> property = cacheKeys[2];
                // With end 7, a timestamp 6.5 days away truncates to 6, which is below 7, so the
                // result is FALSE; 7.2 days truncates to 7 and passes. When the value read is the
                // Long.MIN_VALUE default, the wrapped difference still has an absolute value near
                // 9.2e18 ms, so the test passes.
                if (unit.toDays(Math.abs(now - ((Number) lastShown.getValue()).longValue())) < config.end) {
                    CommonUtils.decodeConstant("");
                    return Boolean.FALSE;
                }
            }
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    /**
     * Suspending check for NAMED_WINDOW using state.window. It runs the count, flag and window
     * tests, then a whole-day gap test of at least end days against a Preference timestamp.
     */
    public static final Object checkNamedWindow(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CheckNamedWindowContinuation frame;
        frameReady: {
            // Only a CheckNamedWindowContinuation with the top label bit set is reused.
            if (continuation instanceof CheckNamedWindowContinuation) {
                frame = (CheckNamedWindowContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CheckNamedWindowContinuation(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.NAMED_WINDOW;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            WindowState config = state.window;
            if (config != null) {
                // For WindowState the flag is start, and 0 returns FALSE.
                if (config.start == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String start = config.name;
                String end = config.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String key = CommonUtils.decodeConstant("");
                Long defaultValue = Long.MIN_VALUE;
                Preference lastShown = new Preference<>(key, defaultValue);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long now = System.currentTimeMillis();
                kotlin.reflect.KProperty<Object> property = cacheKeys[3];
                // The gap is truncated to whole days and taken as an absolute value. With end 1,
                // any timestamp less than 24 hours away gives 0 days and returns FALSE.
                if (unit.toDays(Math.abs(now - ((Number) lastShown.getValue()).longValue())) < config.end) {
                    CommonUtils.decodeConstant("");
                    return Boolean.FALSE;
                }
            }
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    /**
     * Suspending check for SPECIAL_WINDOW using state.label. After the count, flag and window
     * tests it applies the same whole-day gap rule as checkDayCooldown.
     */
    public static final Object checkSpecialWindow(SchedulePolicy policy, HeartRateState state, kotlin.coroutines.Continuation continuation) {
        CanShowBpLongTimeAlertContinuation frame;
        frameReady: {
            // Only a CanShowBpLongTimeAlertContinuation with the top label bit set is reused.
            if (continuation instanceof CanShowBpLongTimeAlertContinuation) {
                frame = (CanShowBpLongTimeAlertContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            frame = new CanShowBpLongTimeAlertContinuation(policy, continuation);
        }
        Object result = frame.result;
        Object outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            state = frame.state;
            policy = frame.policy;
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            CommonUtils.decodeConstant("");
            AlertRecordRepository records = AppComponents.Companion.getInstance().alertRecords;
            AlertType type = AlertType.SPECIAL_WINDOW;
            frame.policy = policy;
            frame.state = state;
            frame.label = 1;
            result = records.loadCountByType(type, frame);
            if (result == outcome) {
                return outcome;
            }
        }
        if (((Number) result).intValue() > 0) {
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.FALSE;
        } else {
            ScopedLabel config = state.label;
            if (config != null) {
                // For ScopedLabel the flag is level, and 0 returns FALSE.
                if (config.level == 0) {
                    String tag = policy.logTag;
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String start = config.name;
                String end = config.value;
                long currentTimeMillis = System.currentTimeMillis();
                if (!isInTimeRange(start, currentTimeMillis, end)) {
                    CommonUtils.decodeConstant("");
                    config.toString();
                    return Boolean.FALSE;
                }
                String key = CommonUtils.decodeConstant("");
                Long defaultValue = Long.MIN_VALUE;
                Preference lastShown = new Preference<>(key, defaultValue);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long now = System.currentTimeMillis();
                kotlin.reflect.KProperty<Object> property = cacheKeys[1];
                // With end 3, a timestamp 72 hours away gives exactly 3 days and passes, while 71
                // hours gives 2 days and returns FALSE.
                if (unit.toDays(Math.abs(now - ((Number) lastShown.getValue()).longValue())) < config.end) {
                    CommonUtils.decodeConstant("");
                    return Boolean.FALSE;
                }
            }
            String tag = policy.logTag;
            CommonUtils.decodeConstant("");
            outcome = Boolean.TRUE;
        }
        return outcome;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no run-time check and the original throwable
        // propagates without a wrapper. The declared RuntimeException return type lets callers
        // write throw rethrow(error).
        throw (T) thrown;
    }
}

/*
 * Decides, as a resumable two-argument suspend lambda, whether an alert may be shown, and if not,
 * why. A run reads the current heart rate state and returns null when there is none. It then
 * applies synchronous gates in a fixed order: an app flag, three minute-based time windows, an
 * active count and the alarm controller. Each gate that blocks returns at once an AlertResult
 * built from a decoded string. Past those gates it calls thirteen suspending SchedulePolicy checks
 * in turn, and the first that yields true gives a positive AlertResult with that check's
 * AlertType. Between suspensions the label, pendingResult and config fields keep the resume point
 * and the policy and state the next check needs.
 */
package app.alert.limit;

import reflection.DelegatedProperty;

import suspending.SourceMetadata;
import suspending.SuspendLambdaBase;

import functions.SuspendFunction2;

import reflection.ReflectCache;

import delegates.PropertyHandle;

import continuation.Continuation2;

import core.UnitType;

import suspension.SuspendState;

import scope.CoroutineScopeType;

import app.db.util.CommonUtils;

import app.cache.model.RecordModels.HeartRateState;
import app.cache.model.PageRecord;

import app.di.AppComponents;

import prefs.AppContext;
import prefs.AppFlags;
import prefs.Preference;

import chart.AlarmController;

import com.taldaren.heartratepro.manage.HeartRatePro;

/**
 * Runs as a state machine. Each call to invokeSuspend picks up at the step named by label, so one
 * instance can suspend and resume up to thirteen times during a single run.
 */
@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.alert.AlertLimitManager$getAlertReturnData$2", f = "AlertLimitManager.kt", l = {433, 435, 437, 439, 441, 443, 445, 447, 449, 451, 453, 455, 457}, m = "invokeSuspend")
public final class AlertReturnDataCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    // One-element handle array filled once in the static block. invokeSuspend only indexes it.
    public static final PropertyHandle<Object>[] properties;
    // Holds the coroutine scope on first entry, as set by create. Before each suspending check it
    // holds the SchedulePolicy, so a resumed call can restore it. It is cleared before the last
    // check, which needs nothing restored.
    public Object pendingResult;
    // Resume point: 0 means a fresh run, 1 to 13 mean the matching check has been called, and any
    // other value makes invokeSuspend throw.
    public int label;
    // Heart rate state saved across a suspension. Locals do not survive a return of SUSPENDED, so
    // cases 1 to 12 read it back from here.
    public HeartRateState config;
    // Policy given to the constructor. create copies it into every new instance, so each run
    // checks against the same policy.
    public final SchedulePolicy manager;

    static {
        // Builds a delegated property over SchedulePolicy.class from two decoded strings and
        // stores it as the only handle.
        PropertyHandle[] handles = new PropertyHandle[1];
        DelegatedProperty property = new TMn5r.MoYhO_2(SchedulePolicy.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        // Calling getClass on the provider throws NullPointerException if it is null, so this line
        // acts as a null check with no other effect.
        ReflectCache.provider.getClass();
        handles[0] = (PropertyHandle) property;
        properties = handles;
    }

    // Called first with a Unit result, and again with each suspended check's result. Every exit
    // returns an AlertResult, null, or the SUSPENDED marker, which tells the caller to wait for a
    // later resume.
    @Override
    public final Object invokeSuspend(Object result) {
        // Any check that returns this same object has suspended. Passing it straight back up is
        // what pauses the whole lambda.
        Object suspended = SuspendState.SUSPENDED;
        Object out;
        // Each block ends where a resumed label goes on with the result of its check.
        resumeStep13:
        {
            HeartRateState rate;
            SchedulePolicy policy;
            resumeStep12:
            {
                resumeStep11:
                {
                    resumeStep10:
                    {
                        resumeStep9:
                        {
                            resumeStep8:
                            {
                                resumeStep7:
                                {
                                    resumeStep6:
                                    {
                                        resumeStep5:
                                        {
                                            resumeStep4:
                                            {
                                                resumeStep3:
                                                {
                                                    resumeStep2:
                                                    {
                                                        // Label 0 runs the gates and the first check. Labels
                                                        // 1 to 12 restore rate and policy, then break out of
                                                        // the block that ends just before the test of their
                                                        // own check. For example, label 4 leaves resumeStep4
                                                        // and lands on the test of the checkDayCooldown
                                                        // result, then goes on with checkItemWindow.
                                                        switch (this.label) {
                                                            case 0:
                                                                // The incoming result goes through the failure check
                                                                // before any gate runs, so a failed start never
                                                                // reaches the gates.
                                                                CommonUtils.throwOnFailure(result);
                                                                CoroutineScopeType scope = (CoroutineScopeType) this.pendingResult;
                                                                rate = AppComponents.Holder.getInstance().alertConfig.current();
                                                                if (rate != null) {
                                                                    policy = manager;
                                                                    // When the flag is active the run ends here, before
                                                                    // any time window or check is looked at.
                                                                    if (AppFlags.isActive()) {
                                                                        String s = policy.logTag;
                                                                        CommonUtils.decodeConstant("");
                                                                        return new AlertResult(CommonUtils.decodeConstant(""));
                                                                    } else {
                                                                        long currentTimeMillis = System.currentTimeMillis();
                                                                        Preference lastAlertPref = policy.prefs;
                                                                        kotlin.reflect.KProperty<Object>[] keys = SchedulePolicy.cacheKeys;
                                                                        kotlin.reflect.KProperty<Object> key = keys[0];
                                                                        // The window field is in minutes and is turned into
                                                                        // milliseconds. With zone 30 the limit is 1,800,000
                                                                        // ms, so a stored time 10 minutes ago (600,000 ms)
                                                                        // blocks the alert. Math.abs makes a stored time in
                                                                        // the future count by its distance too.
                                                                        if (Math.abs(currentTimeMillis - ((Number) lastAlertPref.getValue()).longValue()) < rate.zone * 60000L) {
                                                                            CommonUtils.decodeConstant("");
                                                                            CommonUtils.decodeConstant("");
                                                                            return new AlertResult(CommonUtils.decodeConstant(""));
                                                                        } else {
                                                                            // Gets the latest record. A null record skips this
                                                                            // gate instead of blocking.
                                                                            PageRecord latestRecord = AppComponents.Holder.getInstance().alertRecords.dao.getLatest();
                                                                            // Same minutes-to-milliseconds rule as above, here
                                                                            // using the record's time and rate.timestamp. With
                                                                            // rate.timestamp 5, a record 2 minutes old (120,000
                                                                            // ms against 300,000 ms) blocks the alert.
                                                                            if (latestRecord != null && Math.abs(System.currentTimeMillis() - latestRecord.timestamp) < rate.timestamp * 60000L) {
                                                                                CommonUtils.decodeConstant("");
                                                                                CommonUtils.decodeConstant("");
                                                                                latestRecord.toString();
                                                                                return new AlertResult(CommonUtils.decodeConstant(""));
                                                                            } else {
                                                                                AppContext context = AppContext.INSTANCE;
                                                                                String s = CommonUtils.decodeConstant("");
                                                                                Long l = new Long(0L);
                                                                                context.getClass();
                                                                                // The preference defaults to 0L. If nothing is
                                                                                // stored, the difference is the whole current epoch
                                                                                // time, which passes any realistic quality window.
                                                                                Preference storedPref = new Preference<>(s, l);
                                                                                long currentTimeMillis1 = System.currentTimeMillis();
                                                                                PropertyHandle<Object>[] properties = AlertReturnDataCoroutine.properties;
                                                                                PropertyHandle<Object> property = properties[0];
                                                                                // Blocks when the stored time lies within
                                                                                // rate.quality minutes. With quality 15, any stored
                                                                                // time closer than 900,000 ms stops the run here.
                                                                                if (Math.abs(currentTimeMillis1 - ((Number) storedPref.getValue()).longValue()) < rate.quality * 60000L) {
                                                                                    CommonUtils.decodeConstant("");
                                                                                    CommonUtils.decodeConstant("");
                                                                                    PropertyHandle<Object> checkedProperty = properties[0];
                                                                                    ((Number) storedPref.getValue()).longValue();
                                                                                    return new AlertResult(CommonUtils.decodeConstant(""));
                                                                                } else {
                                                                                    // A positive active count blocks the alert. Zero or
                                                                                    // less lets the run go on.
                                                                                    if (HeartRatePro.activeCount > 0) {
                                                                                        CommonUtils.decodeConstant("");
                                                                                        return new AlertResult(CommonUtils.decodeConstant(""));
                                                                                    } else {
                                                                                        // getClass on the holder is a null check only. The
                                                                                        // real test reads the holder's instance on the next
                                                                                        // line.
                                                                                        AlarmController.holder.getClass();
                                                                                        // An enabled alarm controller blocks the alert
                                                                                        // before any suspending check runs.
                                                                                        if (AlarmController.AlarmControllerHolder.getInstance().enabled) {
                                                                                            CommonUtils.decodeConstant("");
                                                                                            return new AlertResult(CommonUtils.decodeConstant(""));
                                                                                        } else {
                                                                                            // Policy and rate are saved into fields and the
                                                                                            // label is set before the call. If the call
                                                                                            // suspends, the resumed invokeSuspend enters case 1
                                                                                            // and can rebuild its locals only from these fields.
                                                                                            this.pendingResult = policy;
                                                                                            this.config = rate;
                                                                                            this.label = 1;
                                                                                            out = SchedulePolicy.checkSpecialWindow(policy, rate, this);
                                                                                            // If the check finished without suspending, control
                                                                                            // reaches the break after the gates and tests out
                                                                                            // right away, in the same call.
                                                                                            if (out == suspended) {
                                                                                                return suspended;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    return null;
                                                                }
                                                                break;
                                                            // Restores the saved state, runs the incoming result
                                                            // through the failure check, and uses it as this
                                                            // check's answer. The plain break lands on the test
                                                            // of the checkSpecialWindow result.
                                                            case 1:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break;
                                                            // Cases 2 to 12 all follow the case 1 pattern. Each
                                                            // labeled break skips every step up to and including
                                                            // its own call and lands on the test of that call's
                                                            // result.
                                                            case 2:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep2;
                                                            case 3:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep3;
                                                            case 4:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep4;
                                                            case 5:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep5;
                                                            case 6:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep6;
                                                            case 7:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep7;
                                                            case 8:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep8;
                                                            case 9:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep9;
                                                            case 10:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep10;
                                                            case 11:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep11;
                                                            case 12:
                                                                rate = this.config;
                                                                policy = (SchedulePolicy) this.pendingResult;
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep12;
                                                            // No restore is needed here, because pendingResult
                                                            // and config were cleared before the last check and
                                                            // only its result is used after it.
                                                            case 13:
                                                                CommonUtils.throwOnFailure(result);
                                                                out = result;
                                                                break resumeStep13;
                                                            default:
                                                                // A label outside 0 to 13 means the state machine
                                                                // was resumed from an unknown point, so it stops
                                                                // with an exception.
                                                                throw new IllegalStateException(CommonUtils.decodeConstant(""));
                                                        }
                                                        // The cast to Boolean assumes each check yields a
                                                        // Boolean. True ends the run with this check's
                                                        // AlertType. False goes on to the next check.
                                                        if (((Boolean) out).booleanValue()) {
                                                            return new AlertResult(true, "", AlertType.SPECIAL_WINDOW);
                                                        }
                                                        // Every later step repeats this pattern: save policy
                                                        // and rate, set the label to the next step, call the
                                                        // check, and return SUSPENDED if the check suspends.
                                                        this.pendingResult = policy;
                                                        this.config = rate;
                                                        this.label = 2;
                                                        out = SchedulePolicy.checkCooldownPrimary(policy, rate, this);
                                                        if (out == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    if (((Boolean) out).booleanValue()) {
                                                        return new AlertResult(true, "", AlertType.COOLDOWN_PRIMARY);
                                                    }
                                                    this.pendingResult = policy;
                                                    this.config = rate;
                                                    this.label = 3;
                                                    // Third check. It runs only after the special window
                                                    // and primary cooldown checks both yielded false.
                                                    out = SchedulePolicy.checkNamedWindow(policy, rate, this);
                                                    if (out == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                if (((Boolean) out).booleanValue()) {
                                                    return new AlertResult(true, "", AlertType.NAMED_WINDOW);
                                                }
                                                this.pendingResult = policy;
                                                this.config = rate;
                                                this.label = 4;
                                                // Fourth check. A true result is reported as
                                                // DAY_COOLDOWN.
                                                out = SchedulePolicy.checkDayCooldown(policy, rate, this);
                                                if (out == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            if (((Boolean) out).booleanValue()) {
                                                return new AlertResult(true, "", AlertType.DAY_COOLDOWN);
                                            }
                                            this.pendingResult = policy;
                                            this.config = rate;
                                            this.label = 5;
                                            // Fifth check, the item window, reached only when the
                                            // four checks before it all yielded false.
                                            out = SchedulePolicy.checkItemWindow(policy, rate, this);
                                            if (out == suspended) {
                                                return suspended;
                                            }
                                        }
                                        if (((Boolean) out).booleanValue()) {
                                            return new AlertResult(true, "", AlertType.ITEM_WINDOW);
                                        }
                                        this.pendingResult = policy;
                                        this.config = rate;
                                        this.label = 6;
                                        // Sixth check. Timed items are tested only after the item
                                        // window check has yielded false.
                                        out = SchedulePolicy.checkTimedItems(policy, rate, this);
                                        if (out == suspended) {
                                            return suspended;
                                        }
                                    }
                                    if (((Boolean) out).booleanValue()) {
                                        return new AlertResult(true, "", AlertType.TIMED_ITEMS);
                                    }
                                    this.pendingResult = policy;
                                    this.config = rate;
                                    this.label = 7;
                                    out = SchedulePolicy.checkSecondaryItems(policy, rate, this);
                                    if (out == suspended) {
                                        return suspended;
                                    }
                                }
                                if (((Boolean) out).booleanValue()) {
                                    return new AlertResult(true, "", AlertType.SECONDARY_ITEMS);
                                }
                                this.pendingResult = policy;
                                this.config = rate;
                                this.label = 8;
                                // Eighth check. The check order sets which AlertType wins when
                                // more than one would yield true.
                                out = SchedulePolicy.checkTimedRules(policy, rate, this);
                                if (out == suspended) {
                                    return suspended;
                                }
                            }
                            if (((Boolean) out).booleanValue()) {
                                return new AlertResult(true, "", AlertType.TIMED_RULES);
                            }
                            this.pendingResult = policy;
                            this.config = rate;
                            this.label = 9;
                            // Ninth check. It gets the same policy and rate restored or carried
                            // from the earlier steps.
                            out = SchedulePolicy.checkDefaultWindow(policy, rate, this);
                            if (out == suspended) {
                                return suspended;
                            }
                        }
                        if (((Boolean) out).booleanValue()) {
                            return new AlertResult(true, "", AlertType.DEFAULT_WINDOW);
                        }
                        this.pendingResult = policy;
                        this.config = rate;
                        this.label = 10;
                        out = SchedulePolicy.checkFinalWindow(policy, rate, this);
                        if (out == suspended) {
                            return suspended;
                        }
                    }
                    if (((Boolean) out).booleanValue()) {
                        return new AlertResult(true, "", AlertType.FINAL_WINDOW);
                    }
                    this.pendingResult = policy;
                    this.config = rate;
                    this.label = 11;
                    // Eleventh check. It resumes through case 11, which breaks out of
                    // resumeStep11.
                    out = SchedulePolicy.checkTertiaryWindow(policy, rate, this);
                    if (out == suspended) {
                        return suspended;
                    }
                }
                if (((Boolean) out).booleanValue()) {
                    return new AlertResult(true, "", AlertType.TERTIARY_WINDOW);
                }
                this.pendingResult = policy;
                this.config = rate;
                this.label = 12;
                out = SchedulePolicy.checkQuaternaryWindow(policy, rate, this);
                if (out == suspended) {
                    return suspended;
                }
            }
            if (((Boolean) out).booleanValue()) {
                return new AlertResult(true, "", AlertType.QUATERNARY_WINDOW);
            }
            // Fields are cleared before the thirteenth check, because nothing after it reads
            // policy or rate. Case 13 therefore restores nothing.
            this.pendingResult = null;
            this.config = null;
            this.label = 13;
            out = SchedulePolicy.checkPrimaryWindow(policy, rate, this);
            if (out == suspended) {
                return suspended;
            }
        }
        if (((Boolean) out).booleanValue()) {
            return new AlertResult(true, "", AlertType.PRIMARY_WINDOW);
        }
        // Reached only when every check yielded false. It returns an AlertResult built from a
        // decoded string, not a positive one.
        return new AlertResult(CommonUtils.decodeConstant(""));
    }

    // Passes arity 2 to the base class and stores the policy that every check is run against.
    public AlertReturnDataCoroutine(SchedulePolicy policy, Continuation2<? super AlertReturnDataCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.manager = policy;
    }

    @Override
    public final Object invoke(Object result, Object result1) {
        // Builds a fresh instance for the given scope and continuation, then starts it at label 0
        // with Unit as the first result.
        return ((AlertReturnDataCoroutine) (Object) create((CoroutineScopeType) result, (Continuation2) result1)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final Continuation2<UnitType> create(Object result, Continuation2<?> completion) {
        // Each call makes a new instance with its own label and fields. The scope is stored in
        // pendingResult, where case 0 reads it.
        AlertReturnDataCoroutine lambda = new AlertReturnDataCoroutine(this.manager, (Continuation2) completion);
        lambda.pendingResult = result;
        return (Continuation2<UnitType>) (Continuation2) lambda;
    }
}

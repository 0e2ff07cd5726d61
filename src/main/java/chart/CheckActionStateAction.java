/*
 * Suspending check that AdManager.checkActionState runs on IO to decide whether a scene key may
 * show an ad. The answer starts as true and stays true for keys outside the three scenes or when
 * no zone settings exist. For a matching key, it counts today's records, picks that scene's trio
 * of ZoneSettings fields and asks shouldShowAd, writing the Boolean into a RecordDataSource
 * holder. Values needed after a suspension are kept in fields, and label tells invokeSuspend where
 * to resume.
 */
package chart;

import jvmsupport.RecordDataSource;

import concurrency.CoroutineScopeType;
import concurrency.Dispatchers;

import app.cache.model.ZoneSettings;
import app.db.util.CommonUtils;
import app.room.member.UserAdRecordDataMember;
import app.room.member.UserAdTodayCountLoader;

import continuation.ContinuationHandle;

import intrinsics.CoroutineSingletons;

import lambdas.SourceMetadata;

import android.util.Log;

import java.io.Serializable;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.AdManager$checkActionState$2", f = "AdManager.kt", l = {194, 198, 208, 218}, m = "invokeSuspend")
public final class CheckActionStateAction extends lambdas.SuspendLambdaBase implements functions.SuspendFunction2 {
    // The coroutine scope, stored by create and restored on each resume.
    public Object L$0;
    public AdManager savedManager;
    // Holds the key while the count loads (label 1) and the result holder while shouldShowAd runs
    // (labels 2 to 4).
    public Serializable savedValue;
    public ZoneSettings savedSettings;
    public RecordDataSource savedResult;
    public final String $key;
    // 0 is the first run and 1 is after the count; 2, 3 and 4 are after shouldShowAd for each of
    // the three scenes.
    public int label;
    public final AdManager this$0;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh copy through create, then starts it with Unit as the
        // first result.
        return ((CheckActionStateAction) (Object) create((CoroutineScopeType) scope, (ContinuationHandle) completion)).invokeSuspend(core.UnitType.INSTANCE);
    }

    public CheckActionStateAction(String str, AdManager adManager, ContinuationHandle<? super CheckActionStateAction> completion) {
        super(2, (ContinuationHandle) completion);
        this.$key = str;
        this.this$0 = adManager;
    }

    @Override
    public final ContinuationHandle<core.UnitType> create(Object obj, ContinuationHandle<?> completion) {
        // The copy keeps the key and manager, and stores the scope for later steps.
        CheckActionStateAction checkActionStateAction = new CheckActionStateAction(this.$key, this.this$0, (ContinuationHandle) completion);
        checkActionStateAction.L$0 = obj;
        return (ContinuationHandle<core.UnitType>) (ContinuationHandle) checkActionStateAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        RecordDataSource outcome;
        done: {
            RecordDataSource pendingRef;
            Object firstSceneResult;
            Object secondSceneResult;
            Object thirdSceneResult;
            CoroutineScopeType scope;
            Object countResult;
            ZoneSettings zoneSettings;
            AdManager manager;
            String key;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            if (label != 4) {
                                throw new IllegalStateException(CommonUtils.decodeConstant(""));
                            }
                            // Labels 4, 3 and 2 resume alike: the Boolean from shouldShowAd goes
                            // into the saved holder, which becomes the returned outcome.
                            outcome = (RecordDataSource) this.savedValue;
                            pendingRef = this.savedResult;
                            CoroutineScopeType savedScope = (CoroutineScopeType) L$0;
                            CommonUtils.throwOnFailure(result);
                            firstSceneResult = result;
                            outcome.value = (Boolean) firstSceneResult;
                            outcome = pendingRef;
                            break done;
                        }
                        outcome = (RecordDataSource) this.savedValue;
                        pendingRef = this.savedResult;
                        CoroutineScopeType savedScope = (CoroutineScopeType) L$0;
                        CommonUtils.throwOnFailure(result);
                        secondSceneResult = result;
                        outcome.value = (Boolean) secondSceneResult;
                        outcome = pendingRef;
                        break done;
                    }
                    outcome = (RecordDataSource) this.savedValue;
                    pendingRef = this.savedResult;
                    CoroutineScopeType savedScope = (CoroutineScopeType) L$0;
                    CommonUtils.throwOnFailure(result);
                    thirdSceneResult = result;
                    outcome.value = (Boolean) thirdSceneResult;
                    outcome = pendingRef;
                    break done;
                }
                // Label 1 restores everything saved before the count query; the count arrives as
                // result.
                zoneSettings = this.savedSettings;
                manager = this.savedManager;
                key = (String) this.savedValue;
                outcome = this.savedResult;
                scope = (CoroutineScopeType) L$0;
                CommonUtils.throwOnFailure(result);
                countResult = result;
            } else {
                CommonUtils.throwOnFailure(result);
                scope = (CoroutineScopeType) L$0;
                outcome = new RecordDataSource();
                // True is the default, so every early exit allows the ad.
                outcome.value = true;
                // Only these three keys go on to the database; any other key returns true at once.
                if (!jvmsupport.Checks.areEqual(this.$key, CommonUtils.decodeConstant(""))
                        && !jvmsupport.Checks.areEqual(this.$key, CommonUtils.decodeConstant(""))
                        && !jvmsupport.Checks.areEqual(this.$key, CommonUtils.decodeConstant(""))) {
                    String tag = this.this$0.logTag;
                    CommonUtils.decodeConstant("");
                    break done;
                }
                zoneSettings = app.di.AppComponents.Holder.getInstance().settings.getZoneSettings();
                // Without zone settings there are no thresholds, so the key is logged and true is
                // returned.
                if (zoneSettings == null) {
                    AdManager adManager = this.this$0;
                    String sceneKey = this.$key;
                    CommonUtils.boxInt(Log.i(adManager.logTag,
                            CommonUtils.decodeConstant("")
                            + sceneKey));
                    break done;
                }
                key = this.$key;
                manager = this.this$0;
                UserAdRecordDataMember userAdDaoHolder = app.di.AppComponents.Holder.getInstance().adRecords;
                // Saved before suspending, because the locals are lost when this method returns
                // COROUTINE_SUSPENDED.
                L$0 = scope;
                this.savedResult = outcome;
                this.savedValue = key;
                this.savedManager = manager;
                this.savedSettings = zoneSettings;
                this.label = 1;
                userAdDaoHolder.getClass();
                countResult = tasks.CoroutineLauncher.runIn(Dispatchers.IO, new UserAdTodayCountLoader(userAdDaoHolder, key, null), this);
                if (countResult == suspended) {
                    return suspended;
                }
            }
            // Today's record count for the key becomes shouldShowAd's count.
            int todayCount = ((Number) countResult).intValue();
            String tag = manager.logTag;
            CommonUtils.decodeConstant("");
            // Hash first, then equals to confirm. If no branch matches, outcome keeps its earlier
            // value of true.
            int hashCode = key.hashCode();
            if (hashCode != -1245846665) {
                if (hashCode != -1171664728) {
                    if (hashCode == 2283726 && key.equals(CommonUtils.decodeConstant(""))) {
                        // This scene maps autoStart to showOnStart, timeout to offset and interval
                        // to interval; the other two scenes use their own field trios.
                        boolean onStart = zoneSettings.autoStart;
                        int offset = zoneSettings.timeout;
                        int interval = zoneSettings.interval;
                        L$0 = scope;
                        this.savedResult = outcome;
                        this.savedValue = outcome;
                        // Manager and settings are not needed after this step, so their references
                        // are dropped before suspending.
                        this.savedManager = null;
                        this.savedSettings = null;
                        this.label = 2;
                        // This action is not the continuation type that shouldShowAd reuses, so it
                        // wraps a new one around this. When shouldShowAd finishes after
                        // suspending, this resumes with label 2.
                        thirdSceneResult = AdManager.shouldShowAd(manager, key, todayCount, onStart, offset, interval, this);
                        if (thirdSceneResult == suspended) {
                            return suspended;
                        }
                        pendingRef = outcome;
                        outcome.value = (Boolean) thirdSceneResult;
                        outcome = pendingRef;
                    }
                } else if (key.equals(CommonUtils.decodeConstant(""))) {
                    // Maps notify, snoozeMinutes and repeatCount to showOnStart, offset and
                    // interval.
                    boolean onStart = zoneSettings.notify;
                    int offset = zoneSettings.snoozeMinutes;
                    int interval = zoneSettings.repeatCount;
                    L$0 = scope;
                    this.savedResult = outcome;
                    this.savedValue = outcome;
                    this.savedManager = null;
                    this.savedSettings = null;
                    this.label = 3;
                    secondSceneResult = AdManager.shouldShowAd(manager, key, todayCount, onStart, offset, interval, this);
                    if (secondSceneResult == suspended) {
                        return suspended;
                    }
                    pendingRef = outcome;
                    outcome.value = (Boolean) secondSceneResult;
                    outcome = pendingRef;
                }
            } else if (key.equals(CommonUtils.decodeConstant(""))) {
                // Maps vibrate, zoneTwo and zoneThree to showOnStart, offset and interval.
                boolean onStart = zoneSettings.vibrate;
                int offset = zoneSettings.zoneTwo;
                int interval = zoneSettings.zoneThree;
                L$0 = scope;
                this.savedResult = outcome;
                this.savedValue = outcome;
                this.savedManager = null;
                this.savedSettings = null;
                this.label = 4;
                firstSceneResult = AdManager.shouldShowAd(manager, key, todayCount, onStart, offset, interval, this);
                if (firstSceneResult == suspended) {
                    return suspended;
                }
                pendingRef = outcome;
                outcome.value = (Boolean) firstSceneResult;
                outcome = pendingRef;
            }
        }
        String tag = this.this$0.logTag;
        CommonUtils.decodeConstant("");
        // The holder's Boolean is the check's answer, whichever path filled it.
        return outcome.value;
    }
}

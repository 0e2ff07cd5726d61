/*
 * Holds the state of a suspended SchedulePolicy.checkDefaultWindow call. On resume, invokeSuspend
 * records the result, flags the label and re-enters checkDefaultWindow with this object. It passes
 * null for the state, so the saved policy and state must come from the fields below.
 */
package app.alert.limit;

import suspending.ContinuationBase;
import suspending.SourceMetadata;

import continuation.Continuation2;
import kotlin.coroutines.Continuation;

import app.cache.model.RecordModels.HeartRateState;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.alert.AlertLimitManager", f = "AlertLimitManager.kt", l = 500, m = "canShowBpNoAlarmAlert")
public final class CanShowBpNoAlarmAlertContinuation extends ContinuationBase {
    /**
     * Result handed in on resume, read by checkDefaultWindow when it re-enters.
     */
    public Object result;
    public int label;
    public final SchedulePolicy owner;
    /**
     * Saved across the suspension, because re-entry passes null for the state.
     */
    public SchedulePolicy policy;
    public HeartRateState state;

    public CanShowBpNoAlarmAlertContinuation(SchedulePolicy policy, Continuation<? super CanShowBpNoAlarmAlertContinuation> completion) {
        super((Continuation2) completion);
        this.owner = policy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return SchedulePolicy.checkDefaultWindow(this.owner, null, this);
    }
}

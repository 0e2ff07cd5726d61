/*
 * Stores the progress of SchedulePolicy.checkTimedItems during a suspension. On resumption,
 * invokeSuspend records the result, flags the label and runs the function again from the saved
 * step.
 */
package app.alert.limit;

import app.cache.model.RecordModels.HeartRateState;

import app.coroutine.KotlinAliases;

import kotlin.coroutines.Continuation;

// Continuation frame of the suspend function SchedulePolicy.checkTimedItems.
public final class CheckTimedItemsContinuation extends KotlinAliases.AliasContinuationImpl {
    public Object result;
    public int label;
    public final SchedulePolicy owner;
    public SchedulePolicy policy;
    public HeartRateState state;

    public CheckTimedItemsContinuation(SchedulePolicy policy, Continuation<?> completion) {
        super(completion);
        this.owner = policy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // owner is final and set by the constructor, so every re-entry goes back into the same
        // SchedulePolicy.
        return SchedulePolicy.checkTimedItems(this.owner, null, this);
    }
}

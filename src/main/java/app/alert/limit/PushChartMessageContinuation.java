/*
 * Holds the state of a suspended AlarmService.pushChartMessage call. On resume, invokeSuspend
 * records the result, flags the label and calls pushChartMessage again with this object. A null
 * message is passed, so the saved service and message come from the fields here.
 */
package app.alert.limit;

import suspending.ContinuationBase;
import suspending.SourceMetadata;

import continuation.Continuation2;
import kotlin.coroutines.Continuation;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.alert.AlertCardManager", f = "AlertCardManager.kt", l = 125, m = "pushChartMessage")
public final class PushChartMessageContinuation extends ContinuationBase {
    /**
     * Result handed in on resume, read by pushChartMessage when it re-enters.
     */
    public Object result;
    public int label;
    public final AlarmService owner;
    /**
     * Saved across the suspension. Re-entry passes null for the message, so chartMessage is the
     * only copy.
     */
    public AlarmService manager;
    public AlarmType chartMessage;

    public PushChartMessageContinuation(AlarmService service, Continuation<? super PushChartMessageContinuation> completion) {
        super((Continuation2) completion);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return AlarmService.pushChartMessage(this.owner, null, this);
    }
}

/*
 * Coroutine body that decides whether the record screen should request an interstitial ad and, if
 * so, starts the request. It suspends once on the ad manager's checkActionState for a scene key,
 * then records the scene as allowed or not allowed. Only when it is allowed does it log an event
 * and call loadAd, with a callback that reports back to the activity. The label and scene fields
 * carry the state machine across its single suspension point.
 */
package app.heart.ui;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.coroutine.Continuation;
import app.dispatch.CoroutineScopeType;
import app.functions.SuspendFunction2;
import app.intrinsics.CoroutineSingletons;
import app.suspendlambda.SourceMetadata;
import app.suspendlambda.SuspendLambdaBase;
import core.UnitType;
import app.db.util.CommonUtils;
import chart.AdManager;

import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.view.act.BsRecordActivity$loadApiAd$1", f = "BsRecordActivity.kt", l = {147}, m = "invokeSuspend")
public final class BsRecordApiAdLoader extends SuspendLambdaBase implements SuspendFunction2 {
    // 0 before the check starts, 1 once checkActionState has been called; any other value is an
    // illegal resume.
    public int label;
    // Saved before suspending, because the local variable is lost when invokeSuspend returns
    // early.
    public String scene;
    public final BsRecordActivity activity;

    public BsRecordApiAdLoader(BsRecordActivity activity, Continuation<? super BsRecordApiAdLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String scene;
        // label 0 starts the check, label 1 resumes with its result
        if (i != 0) {
            if (i != 1) {
                // Reached only if the state machine is resumed from a label it never sets.
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            scene = this.scene;
            // On resume, obj carries the check result or a failure; a failure is rethrown here
            // before the value is cast to Boolean.
            CommonUtils.throwOnFailure(obj);
        } else {
            CommonUtils.throwOnFailure(obj);
            scene = CommonUtils.decodeConstant("");
            AdManager.Companion companion = AdManager.companion;
            AdManager companion2 = AdManager.Companion.getInstance();
            this.scene = scene;
            // The label is advanced before the call, so a resume after suspension takes the label
            // 1 branch instead of repeating the check.
            this.label = 1;
            Object checkActionState = companion2.checkActionState(scene, this);
            // The sentinel means the check suspended; returning it lets the caller resume this
            // object later, otherwise the result is used at once.
            if (checkActionState == obj2) {
                return obj2;
            }
            obj = checkActionState;
        }
        // A true result records the scene with true and starts the load; false only records it
        // with false, so each completed run records the scene once.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (booleanValue) {
            AdManager.Companion companion3 = AdManager.companion;
            AdManager.Companion.getInstance().recordData(scene, true);
            EventLogger eventLogger = EventLogger.instance;
            String decodeConstant = CommonUtils.decodeConstant("");
            ChannelId channelId = ChannelId.DEFAULT;
            EventAction eventAction = EventAction.DEFAULT;
            EventType eventType = EventType.API_AD;
            eventLogger.getClass();
            EventLogger.log(decodeConstant, channelId, eventAction, eventType);
            AdManager companion4 = AdManager.Companion.getInstance();
            BsRecordActivity activity = this.activity;
            String decodeConstant2 = CommonUtils.decodeConstant("");
            BsRecordApiAdLoader$AdCallback callback = new BsRecordApiAdLoader$AdCallback(this.activity, scene);
            AdManager.loadAd(companion4, activity, decodeConstant2, callback);
        } else {
            AdManager.Companion companion5 = AdManager.companion;
            AdManager.Companion.getInstance().recordData(scene, false);
        }
        return UnitType.instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs it from label 0, so separate launches do
        // not share label or scene.
        return ((BsRecordApiAdLoader) (Object) create((CoroutineScopeType) obj, (Continuation) obj2)).invokeSuspend(UnitType.instance);
    }

    @Override
    public final Continuation<UnitType> create(Object obj, Continuation<?> continuation) {
        // The copy keeps only the activity; label and scene start over.
        return (Continuation<UnitType>) (Continuation) new BsRecordApiAdLoader(this.activity, (Continuation) continuation);
    }
}

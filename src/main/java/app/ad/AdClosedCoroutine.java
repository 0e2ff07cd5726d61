/*
 * Runs once as a coroutine and tells the owning app-open controller's callback, if one is set,
 * that the ad was skipped, passing the controller's item. AppOpenAdController.Listener.onAdSkipped
 * launches it on the main dispatcher, so the callback runs on the main thread, not on the thread
 * that reported the skip.
 */
package app.ad;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import callbacks.AdCallback;

import app.db.util.CommonUtils;

// Coroutine that reports the close of an app-open ad to its callback.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.helper.ad.core.SmartAppOpenAd$callbackAdClosed$1", f = "SmartAppOpenAd.kt", l = {}, m = "invokeSuspend")
public final class AdClosedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppOpenAdController this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        // The callback and item are read when the coroutine runs, not when it was launched, so a
        // callback replaced or cleared in between is the one that counts.
        AdCallback callback = this.this$0.callback;
        if (callback != null) {
            callback.onAdSkipped(this.this$0.item);
        }

        return Unit.INSTANCE;
    }

    public AdClosedCoroutine(AppOpenAdController appOpenAdController, kotlin.coroutines.Continuation<? super AdClosedCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = appOpenAdController;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a fresh instance for the given continuation and runs its body directly;
        // the body has no suspension points, so it finishes in one call and returns Unit.
        return ((AdClosedCoroutine) (Object) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AdClosedCoroutine(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }
}

package app.ad;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import callbacks.AdCallback;

import app.db.util.CommonUtils;

// Coroutine that reports the close of an app-open ad to its callback.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.helper.ad.core.SmartAppOpenAd$callbackAdClosed$1", f = "SmartAppOpenAd.kt", l = {}, m = "invokeSuspend")
public final class AdClosedCoroutine extends CRmfk.yiYik_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppOpenAdController this$0;

    @Override
    public final Object Chmo(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        AdCallback callback = this.this$0.callback;
        if (callback != null) {
            callback.onAdSkipped(this.this$0.item);
        }

        return Unit.INSTANCE;
    }

    public AdClosedCoroutine(AppOpenAdController appOpenAdController, EU.XcZs5Z6_2<? super AdClosedCoroutine> continuation) {
        super(2, (EU.XcZs5Z6_2) continuation);
        this.this$0 = appOpenAdController;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdClosedCoroutine) (Object) da((CoroutineScope) coroutineScope, (EU.XcZs5Z6_2) continuation)).Chmo(Unit.INSTANCE);
    }

    @Override
    public final EU.XcZs5Z6_2<Unit> da(Object obj, EU.XcZs5Z6_2<?> continuation) {
        return (EU.XcZs5Z6_2<Unit>) (EU.XcZs5Z6_2) new AdClosedCoroutine(this.this$0, (EU.XcZs5Z6_2) continuation);
    }
}

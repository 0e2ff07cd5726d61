/*
 * Coroutine body that fetches a remote configuration string and passes it to
 * AdManager.applyConfig, then returns Unit. invoke builds a fresh instance through create, bound
 * to the given continuation, and runs invokeSuspend on it. The body has no suspension points, so
 * the fetch and the apply happen in one synchronous step.
 */
package chart;

import kotlinx.coroutines.CoroutineScope;
import app.db.util.CommonUtils;

/* compiled from: AdManager.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.AdManager$pullAppConfig$1$1", f = "AdManager.kt", l = {}, m = "invokeSuspend")
public final class AdConfigFetchTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Manager captured at construction; create copies it into each new instance, so every run
    // targets the same manager.
    public final AdManager this$0;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AdConfigFetchTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new AdConfigFetchTask(this.this$0, (kotlin.coroutines.Continuation) continuation2);
    }

    public AdConfigFetchTask(AdManager adManager, kotlin.coroutines.Continuation<? super AdConfigFetchTask> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.this$0 = adManager;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        AdManager adManager = this.this$0;
        String fetch = RemoteConfig.Holder.get().fetch(CommonUtils.decodeConstant(""));
        // Only dereferences the captured manager, throwing NullPointerException if it is null;
        // applyConfig is static and takes just the fetched string.
        adManager.getClass();
        AdManager.applyConfig(fetch);
        return kotlin.Unit.INSTANCE;
    }
}

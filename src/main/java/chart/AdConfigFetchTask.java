package chart;

import kotlinx.coroutines.CoroutineScope;
import app.db.util.CommonUtils;

/* compiled from: AdManager.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.AdManager$pullAppConfig$1$1", f = "AdManager.kt", l = {}, m = "invokeSuspend")
public final class AdConfigFetchTask extends CRmfk.yiYik_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdManager this$0;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AdConfigFetchTask) (Object) da((CoroutineScope) obj, (EU.XcZs5Z6_2) obj2)).Chmo(kotlin.Unit.INSTANCE);
    }

    @Override // CRmfk.yiYik_2
    public final EU.XcZs5Z6_2<kotlin.Unit> da(Object obj, EU.XcZs5Z6_2<?> continuation2) {
        return (EU.XcZs5Z6_2<kotlin.Unit>) (EU.XcZs5Z6_2) new AdConfigFetchTask(this.this$0, (EU.XcZs5Z6_2) continuation2);
    }

    public AdConfigFetchTask(AdManager adManager, EU.XcZs5Z6_2<? super AdConfigFetchTask> continuation2) {
        super(2, (EU.XcZs5Z6_2) continuation2);
        this.this$0 = adManager;
    }

    @Override // CRmfk.yiYik_2
    public final Object Chmo(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        AdManager adManager = this.this$0;
        String fetch = RemoteConfig.Holder.get().fetch(CommonUtils.decodeConstant(""));
        adManager.getClass();
        AdManager.applyConfig(fetch);
        return kotlin.Unit.INSTANCE;
    }
}

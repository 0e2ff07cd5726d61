/*
 * Holds the suspended state of AdManager's scene check, meaning the resumed result, a label and
 * the owning AdManager, and on resumption passes itself back into AdManager.shouldShowAd.
 */
package chart;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.AdManager", f = "AdManager.kt", l = {269, 294}, m = "checkScenesCanRequest")
public final class AdSceneCheckContinuation extends app.coroutine.KotlinAliases.AliasContinuationImpl {
    public AdManager adManager;
    public int label;
    public Object result;
    public final AdManager this$0;

    public AdSceneCheckContinuation(AdManager adManager, kotlin.coroutines.Continuation<?> continuation2) {
        super(continuation2);
        this.this$0 = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so any low bits already stored in
        // label keep their values.
        this.label |= Integer.MIN_VALUE;
        return AdManager.shouldShowAd(this.this$0, null, 0, false, 0, 0, this);
    }
}

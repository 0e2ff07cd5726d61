/*
 * Suspendable task that decides whether to load an interstitial ad for automatic measurement. It
 * asks AdManager.checkActionState about a fixed key, possibly suspending. On true it records the
 * attempt and starts loading with a MeasureAdCallback bound to that key; on false it clears the
 * view model's adShowing flag and records the skip. invokeSuspend is a two-state machine driven by
 * label.
 */
package app.heart.ui;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;

import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

import app.db.util.CommonUtils;

import concurrency.CoroutineScopeType;

import continuation.Continuation2;

import coroutines.SourceMetadata;
import coroutines.SuspendLambdaBase;

import functions.SuspendFunction2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import chart.AdManager;

import core.UnitType;

import viewmodel.CameraViewModel;

@SourceMetadata(
        c = "com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity$loadAd$1",
        f = "MeasureAutoActivity.kt",
        l = {168},
        m = "invokeSuspend"
)
public final class MeasureLoadAdCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    // 0 means before the check and 1 means waiting on checkActionState; any other value makes
    // invokeSuspend throw.
    public int label;
    // The key is kept in a field because locals do not survive the suspension; the label 1 branch
    // reads it back.
    public String cacheKey;
    public final MeasureAutoActivity activity;

    public MeasureLoadAdCoroutine(MeasureAutoActivity activity, Continuation2<? super MeasureLoadAdCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2<UnitType> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<UnitType>) (Continuation2) new MeasureLoadAdCoroutine(this.activity, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance whose label starts at 0 and runs it with Unit as
        // its first result, so state from an earlier run is never reused.
        return ((MeasureLoadAdCoroutine) (Object) this.create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String key;
        // label 0: first run; label 1: resumed after checkActionState
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }
            key = this.cacheKey;
            // A failed check comes back as the resume result and is rethrown here instead of being
            // read as a Boolean.
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            key = CommonUtils.decodeConstant("");
            AdManager adManager = AdManager.Companion.getInstance();
            this.cacheKey = key;
            // The label is set to 1 before the call, so a later resume enters the label 1 branch
            // with the saved key.
            this.label = 1;
            Object state = adManager.checkActionState(key, this);
            // When checkActionState returns a value without suspending, that value becomes the
            // result directly.
            if (state == suspended) {
                return suspended;
            }
            result = state;
        }

        // A true result loads the ad and a false one skips it; both outcomes are recorded under
        // the same key.
        if ((Boolean) result) {
            AdManager.Companion.getInstance().recordData(key, true);
            EventLogger.logEvent(ChannelId.HEART, EventAction.OPEN, CommonUtils.decodeConstant(""), null);
            AdManager adManager = AdManager.Companion.getInstance();
            MeasureAutoActivity activity = this.activity;
            AdManager.loadAd(adManager, activity, key, new MeasureAdCallback(activity, key));
        } else {
            CameraViewModel viewModel = this.activity.viewModel;
            if (viewModel != null) {
                viewModel.adShowing = false;
            }

            AdManager.Companion.getInstance().recordData(key, false);
        }

        return UnitType.INSTANCE;
    }
}

/*
 * Runs once the article's ad wait is over. It closes the loading animation if it is attached, then
 * either shows the loaded interstitial or moves straight on to the article content. create builds
 * a fresh copy bound to the same activity for each launch, and invoke runs that copy's
 * invokeSuspend at once, so the whole body completes in one call.
 */
package app.heart.ui;

import ads.InterstitialAdController;
import app.ui.VideoDialogFragment;

import com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The article's ad wait is over: the loading animation closes, then the loaded interstitial shows, or the article does
public final class FinishLoadingAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HeartInfoDetailsActivity activity;

    @SuppressWarnings("unchecked")
    public FinishLoadingAction(HeartInfoDetailsActivity activity, Continuation<? super FinishLoadingAction> completion) {
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the activity is touched.
        ResultKt.throwOnFailure(result);
        VideoDialogFragment video = activity.videoFragment;
        // isAdded skips a dialog that was never attached or was already removed; the state-loss
        // variant lets the dismissal go through even after the activity has saved its state.
        if (video != null && video.isAdded()) {
            video.dismissAllowingStateLoss();
        }
        InterstitialAdController ad = activity.loadedAd;
        // The ad shows only if it exists, has not been consumed and the activity is not paused;
        // consumed is set before show so a second run cannot show it again. In every other case
        // the article opens directly.
        if (ad != null && !ad.consumed && !activity.paused) {
            ad.consumed = true;
            ad.show(activity);
        } else {
            HeartInfoDetailsActivity.proceedToContent(activity);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FinishLoadingAction(this.activity, (Continuation<? super FinishLoadingAction>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((FinishLoadingAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

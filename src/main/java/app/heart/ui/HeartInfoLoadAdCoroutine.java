/*
 * Suspendable task that decides whether to show an interstitial on the heart info details screen.
 * It picks an event type: START, or CHECK when the summary id's string form equals CHECK's key. It
 * then asks AdManager.checkActionState whether the action is allowed, and may suspend there. On
 * true it records the attempt, shows the loading view and the video dialog, logs a view event and
 * loads an ad with a LoadAdCallback. On false it records that and goes on through
 * proceedToContent. The fields label, resultRef and adKey carry state across the suspension.
 */
package app.heart.ui;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.binding.HeartInfoDetailsBinding;
import app.db.util.CommonUtils;
import app.ui.VideoDialogFragment;
import app.viewmodel.ChartState;
import chart.AdManager;
import continuation.Continuation2;
import core.UnitType;
import coroutines.SourceMetadata;
import coroutines.SuspendLambdaBase;
import FunctionIds.HeartInfo;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity$loadAd$1", f = "HeartInfoDetailsActivity.kt", l = {126}, m = "invokeSuspend")
public final class HeartInfoLoadAdCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    // Label 0 means a fresh run and label 1 means waiting on checkActionState; any other value
    // makes invokeSuspend throw.
    public int label;
    public final HeartInfoDetailsActivity activity;
    // resultRef and adKey save the locals across the suspension, so case 1 can restore them when
    // the task resumes.
    public ObjectRef<EventType> resultRef;
    public String adKey;

    public HeartInfoLoadAdCoroutine(HeartInfoDetailsActivity activity,
                                    Continuation2<? super HeartInfoLoadAdCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2<UnitType> create(Object value,
                                                Continuation2<?> continuation) {
        // Builds a new instance bound to the same activity; the value argument is not used.
        return (Continuation2<UnitType>) (Continuation2) new HeartInfoLoadAdCoroutine(activity, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke makes a fresh instance and runs it from label 0, with Unit as the first
        // result.
        return ((HeartInfoLoadAdCoroutine) (Object) create(p1, (Continuation2) p2)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ObjectRef<EventType> objectRef;
        String adId;

        // label 0 is the first run, label 1 resumes after checkActionState suspended
        switch (label) {
            case 0 -> {
                // Rethrows a failure carried by the incoming result before doing any work.
                CommonUtils.throwOnFailure(result);
                objectRef = new ObjectRef<>();
                // START is the default and changes only when the comparison below matches.
                objectRef.element = EventType.START;
                ChartState chartStateVM = this.activity.viewModel;
                String infoId;
                if (chartStateVM != null) {
                    LiveData<HeartInfo> liveData = chartStateVM.summaryLiveData;
                    if (liveData != null) {
                        HeartInfo heartInfo = liveData.getValue();
                        if (heartInfo != null) {
                            // Any id type becomes its string form here, so it can be compared with
                            // the key string.
                            infoId = String.valueOf(heartInfo.id);
                        } else {
                            infoId = null;
                        }
                    } else {
                        infoId = null;
                    }
                } else {
                    infoId = null;
                }
                // Intrinsics.areEqual handles null. A missing view model, LiveData or summary
                // gives a null infoId, which leaves START in place whenever CHECK's key is
                // non-null.
                if (Intrinsics.areEqual(infoId, EventType.CHECK.key)) {
                    objectRef.element = EventType.CHECK;
                }
                adId = CommonUtils.decodeConstant("");
                AdManager adManagerInstance = AdManager.Companion.getInstance();
                // The locals are saved and label is set to 1 before the call. If the call
                // suspends, the resumed invokeSuspend jumps to case 1 and needs them there.
                this.resultRef = objectRef;
                this.adKey = adId;
                this.label = 1;
                Object checkResult = adManagerInstance.checkActionState(adId, this);
                // Returning the marker hands control back to the caller; the Boolean arrives later
                // through another invokeSuspend call.
                if (checkResult == suspended) {
                    return suspended;
                }
                // When checkActionState finishes at once, its value is used directly. Arrow cases
                // never fall through, so case 1 does not run on this path.
                result = checkResult;
            }
            case 1 -> {
                objectRef = resultRef;
                adId = adKey;
                // On resume, the saved event ref and key are restored, and a failed result is
                // rethrown before the Boolean is read.
                CommonUtils.throwOnFailure(result);
            }
            default ->
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        // The result is cast to Boolean: true lets the ad path run, false skips straight to the
        // content.
        if ((Boolean) result) {
            // The outcome is recorded for this key before any UI change; the else branch records
            // false for the same key.
            AdManager.Companion.getInstance().recordData(adId, true);
            HeartInfoDetailsActivity heartInfoDetailsActivity = activity;
            HeartInfoDetailsBinding binding = heartInfoDetailsActivity.binding;
            View view = binding != null ? binding.loadingView : null;
            if (view != null) {
                // The loading view stays visible while the interstitial loads; LoadAdCallback
                // hides it again on a failure with pageIndex 0.
                view.setVisibility(View.VISIBLE);
            }
            HeartInfoDetailsActivity heartInfoDetailsActivity2 = activity;
            try {
                VideoDialogFragment videoDialogFragment = heartInfoDetailsActivity2.videoFragment;
                // The dialog is only shown when it is not attached yet
                if (videoDialogFragment != null && !videoDialogFragment.isAdded()) {
                    videoDialogFragment.show(heartInfoDetailsActivity2.getSupportFragmentManager(), (String) null);
                }
            } catch (Exception e) {
                // Exceptions from show are printed and swallowed, so the event log and the ad load
                // below still run.
                e.printStackTrace();
            }
            EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, (EventType) objectRef.element);
            AdManager adManager = AdManager.Companion.getInstance();
            // The callback gets the same event ref and key, so its logs use the type chosen here
            // and its dismissal updates the same key.
            AdManager.loadAd(adManager, activity, adId, new LoadAdCallback(objectRef, activity, adId));
        } else {
            AdManager.Companion.getInstance().recordData(adId, false);
            HeartInfoDetailsActivity heartInfoDetailsActivity3 = activity;
            // When the action is not allowed, no ad is loaded and the screen goes straight on to
            // its content.
            HeartInfoDetailsActivity.proceedToContent(heartInfoDetailsActivity3);
        }
        return UnitType.INSTANCE;
    }
}

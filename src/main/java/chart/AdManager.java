/*
 * Decides, loads and lays out ads for the app's screens. A single AdManager is created lazily, and
 * its coroutine scope runs record writes on the IO dispatcher. The banner, API and native loads
 * hand a continuation to the AdLoader singleton's scope and return at once. The card helpers fill
 * a LinearLayout with an inflated view, and the other entry points answer their callback
 * immediately. applyConfig turns a JSON string into two ZoneSettings plus flags and a count,
 * stored in the latest SessionSnapshot. The gating path is checkActionState then shouldShowAd,
 * which read today's ad records that recordData and updateLastRecordData write.
 */
package chart;

import ad.AdLoader;
import ad.LoadApiAdContinuation;
import ad.LoadBannerAdContinuation;
import ad.LoadNativeAdContinuation;

import app.ad.BannerAdController;
import app.ad.FullScreenAdController;
import app.binding.CardAdBinding;
import app.binding.CompactCardAdBinding;
import app.cache.model.Record;
import app.cache.model.SessionSnapshot;
import app.cache.model.ZoneSettings;
import app.crashreport.CallbackAdapter;
import app.data.SessionSnapshotDao;
import app.db.util.CommonUtils;
import app.room.member.UserAdRecordDataMember;
import app.room.member.UserAdFirstTodayLoader;
import app.room.member.UserAdTodayLastLoader;

import callbacks.AdLoadCallback;
import callbacks.InlineAdCallback;
import callbacks.NativeAdCallback;

import concurrency.Dispatchers;

import continuation.ContinuationHandle;

import intrinsics.CoroutineSingletons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.taldaren.heartratepro.manage.R;

import java.util.List;

import org.json.JSONObject;

import ui.AppContext;
import ui.PendingFlags;

public final class AdManager {

    /**
     * The one Companion object, assigned in the static block below; every getInstance route goes
     * through it.
     */
    public static final Companion Companion;

    /**
     * SYNCHRONIZED mode means that concurrent first calls run AdManagerFactory once, so every
     * caller shares the same AdManager.
     */
    public static final kotlin.Lazy<AdManager> instanceLazy;

    /**
     * Owned by this instance. recordData and updateLastRecordData launch their writes here,
     * overriding its default dispatcher with IO.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Passed as the tag to the Log.i call in CheckActionStateAction and read before each message
     * there.
     */
    public final String logTag = CommonUtils.decodeConstant("");

    static {
        CommonUtils.decodeConstant("");
        Companion = new Companion();
        // Runs after Companion is assigned, so getInstance can rely on instanceLazy being set once
        // the class has initialised.
        instanceLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, AdManagerFactory.INSTANCE);
    }

    public AdManager() {
        // reads the default dispatcher before the scope is built
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        // Work launched without its own dispatcher runs on the default dispatcher.
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(defaultDispatcher);
    }

    public static final class Companion {
        /**
         * The first call builds the manager; later calls return the cached one.
         */
        public static AdManager getInstance() {
            return (AdManager) AdManager.instanceLazy.getValue();
        }
    }

    /**
     * A null or empty string changes nothing. A malformed string makes JSONObject throw
     * JSONException, which leaves through sneakyThrow unwrapped even though the method declares no
     * checked exception.
     */
    public static void applyConfig(String str) {
        try {
            // Folds the empty string into null, so both cases skip the whole block.
            boolean hasValue = (str == null || str.length() == 0) ? false : true;
            if (!hasValue) {
                str = null;
            }
            if (str != null) {
                JSONObject config = new JSONObject(str);
                // The opt getters never throw on a missing key: booleans default to false and ints
                // to 0, so an empty object "{}" stores false, false, 0 and two null settings.
                boolean primaryEnabled = config.optBoolean(CommonUtils.decodeConstant(""));
                boolean secondaryEnabled = config.optBoolean(CommonUtils.decodeConstant(""));
                int threshold = config.optInt(CommonUtils.decodeConstant(""));
                // A missing or non-object value gives null, and null is then stored as the first
                // settings.
                JSONObject primaryJson = config.optJSONObject(CommonUtils.decodeConstant(""));
                ZoneSettings primarySettings;
                if (primaryJson != null) {
                    // Sixteen values in ZoneSettings constructor order. Each key read here must
                    // line up with its constructor position, because the types alone (int or
                    // boolean) do not catch a swap between two ints.
                    primarySettings = new ZoneSettings(primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            primaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optInt(CommonUtils.decodeConstant("")),
                            primaryJson.optBoolean(CommonUtils.decodeConstant("")));
                } else {
                    primarySettings = null;
                }
                // Built exactly like the first settings, from its own nested object.
                JSONObject secondaryJson = config.optJSONObject(CommonUtils.decodeConstant(""));
                ZoneSettings secondarySettings;
                if (secondaryJson != null) {
                    secondarySettings = new ZoneSettings(secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            secondaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optBoolean(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optInt(CommonUtils.decodeConstant("")),
                            secondaryJson.optBoolean(CommonUtils.decodeConstant("")));
                } else {
                    secondarySettings = null;
                }
                SessionSnapshotDao sessionDao = (SessionSnapshotDao) app.di.AppComponents.Holder.getInstance().settings.sessionDao;
                SessionSnapshot snapshot = sessionDao.getLatest();
                core.UnitType updated;
                // When a snapshot exists, it is changed in place and updated, keeping its id;
                // updated is only a marker telling the next step not to insert.
                if (snapshot != null) {
                    snapshot.active = primaryEnabled;
                    snapshot.paused = secondaryEnabled;
                    snapshot.count = threshold;
                    snapshot.startSettings = primarySettings;
                    snapshot.endSettings = secondarySettings;
                    sessionDao.update(snapshot);
                    updated = core.UnitType.INSTANCE;
                } else {
                    updated = null;
                }
                // Only when there was no snapshot, a new one is inserted with id 0L and the same
                // five values.
                if (updated == null) {
                    sessionDao.insert(new SessionSnapshot(0L, primaryEnabled, secondaryEnabled, threshold, primarySettings, secondarySettings));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged; the return type only lets this line be
            // written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns before anything loads. LoadBannerAdContinuation runs in AdLoader's scope and reports
     * to callback, with lifecycleOwner passed along to it.
     */
    public static void showInlineAd(androidx.fragment.app.FragmentActivity activity, LinearLayout container, String scene, InlineAdCallback callback, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AdLoader adLoader = AdLoader.Holder.getInstance();
        tasks.CoroutineLauncher.launch(adLoader.scope, null, null, new LoadBannerAdContinuation(container, activity, lifecycleOwner, adLoader, callback, scene, null), 3);
    }

    public static void loadAd(AdManager adManager, androidx.fragment.app.FragmentActivity activity, String scene, AdLoadCallback callback) {
        // Serves only as a null check: a null adManager throws NullPointerException here, before
        // any load is started.
        adManager.getClass();
        AdLoader adLoader = AdLoader.Holder.getInstance();
        tasks.CoroutineLauncher.launch(adLoader.scope, null, null, new LoadApiAdContinuation(activity, null, adLoader, callback, scene, null), 3);
    }

    /**
     * Same shape as loadAd, but launches LoadNativeAdContinuation, whose result goes to the native
     * callback.
     */
    public static void showNativeAd(AdManager adManager, androidx.fragment.app.FragmentActivity activity, String scene, NativeAdCallback callback) {
        adManager.getClass();
        AdLoader adLoader = AdLoader.Holder.getInstance();
        tasks.CoroutineLauncher.launch(adLoader.scope, null, null, new LoadNativeAdContinuation(activity, null, adLoader, callback, scene, null), 3);
    }

    /**
     * Decides whether a scene may show an ad, given count (passed in by checkActionState as
     * today's record count). If count is 0, the answer is showOnStart. If count is offset+1, the
     * answer is yes. Above that, the position count % (interval+1) decides: 0 means yes, otherwise
     * the record list for that position must hold no pinned record. Below offset+1, today's first
     * record must exist, be active and not be pinned. Example with offset 2 and interval 3: count
     * 3 is yes, count 4 is yes (4 % 4 = 0), count 5 checks the list for position 1, and counts 1
     * and 2 check the first record.
     */
    public static final Object shouldShowAd(AdManager adManager, String scene, int count, boolean showOnStart, int offset, int interval, ContinuationHandle completion) {
        adManager.getClass();
        AdSceneCheckContinuation state;
        resolve: {
            // A completion of this function's own type with the top label bit set is a resume. The
            // bit is cleared and the saved state reused; any other completion gets a fresh
            // AdSceneCheckContinuation wrapping it.
            if (completion instanceof AdSceneCheckContinuation) {
                state = (AdSceneCheckContinuation) completion;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new AdSceneCheckContinuation(adManager, completion);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean allowed = false;
        done: {
            listLoaded: {
                decided: {
                    // Label 0 is a fresh call, 1 resumes with a Record from the first-today
                    // loader, and 2 resumes with a List from the by-position loader; any other
                    // label throws.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(CommonUtils.decodeConstant(""));
                            }
                            // adManager is restored from the state, because the parameter value is
                            // not carried across a suspension.
                            adManager = state.adManager;
                            CommonUtils.throwOnFailure(result);
                            break listLoaded;
                        }
                        adManager = state.adManager;
                        CommonUtils.throwOnFailure(result);
                    } else {
                        CommonUtils.throwOnFailure(result);
                        // With no records yet today, only showOnStart decides; this is the one
                        // path that returns without touching the database.
                        if (count == 0) {
                            if (showOnStart) {
                                CommonUtils.decodeConstant("");
                                break decided;
                            }
                            CommonUtils.decodeConstant("");
                            break done;
                        }
                        // The ad first shows one step after offset, so offset 0 allows count 1
                        // without a lookup.
                        int firstShow = offset + 1;
                        if (count == firstShow) {
                            CommonUtils.decodeConstant("");
                            CommonUtils.decodeConstant("");
                            break decided;
                        }
                        if (count >= firstShow) {
                            // interval must not be -1: interval+1 would be 0, and % would throw
                            // ArithmeticException.
                            int position = count % (interval + 1);
                            if (position == 0) {
                                CommonUtils.decodeConstant("");
                                break decided;
                            }
                            UserAdRecordDataMember userAdDaoHolder = app.di.AppComponents.Holder.getInstance().adRecords;
                            // Saves adManager and sets label 2 before the IO call, so a resume
                            // lands on the list branch with its manager restored.
                            state.adManager = adManager;
                            state.getClass();
                            state.label = 2;
                            userAdDaoHolder.getClass();
                            result = tasks.CoroutineLauncher.runIn(Dispatchers.IO, new UserAdTodayLastLoader(userAdDaoHolder, scene, position, null), state);
                            // Handing back COROUTINE_SUSPENDED suspends the caller. The
                            // continuation later re-enters this method with label 2 and the list
                            // as result.
                            if (result == suspended) {
                                return suspended;
                            }
                            break listLoaded;
                        }
                        UserAdRecordDataMember userAdDaoHolder = app.di.AppComponents.Holder.getInstance().adRecords;
                        state.adManager = adManager;
                        state.getClass();
                        // Label 1 routes a resume to the Record checks below.
                        state.label = 1;
                        userAdDaoHolder.getClass();
                        result = tasks.CoroutineLauncher.runIn(Dispatchers.IO, new UserAdFirstTodayLoader(userAdDaoHolder, scene, null), state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Record record = (Record) result;
                    // Each failed check leaves allowed false: no first record today, an inactive
                    // record, or a pinned one.
                    if (record == null) {
                        String tag = adManager.logTag;
                        CommonUtils.decodeConstant("");
                        break done;
                    }
                    if (!record.active) {
                        String tag = adManager.logTag;
                        CommonUtils.decodeConstant("");
                        break done;
                    }
                    if (record.pinned) {
                        String tag = adManager.logTag;
                        CommonUtils.decodeConstant("");
                        break done;
                    }
                    String tag = adManager.logTag;
                    CommonUtils.decodeConstant("");
                }
                // Reached by every path that broke out of decided: count 0 with showOnStart, count
                // equal to offset+1, a zero position, or a first record that passed all three
                // checks.
                allowed = true;
                break done;
            }
            List list = (List) result;
            // Scans from the newest end. The first pinned record found stops the scan with allowed
            // still false; reaching -1 means none was pinned, and an empty list therefore allows
            // the ad.
            int index = list.size() - 1;
            while (true) {
                if (-1 < index) {
                    if (!((Record) list.get(index)).pinned) {
                        index--;
                        continue;
                    }
                    String tag = adManager.logTag;
                    CommonUtils.decodeConstant("");
                } else {
                    allowed = true;
                }
                if (allowed) {
                    String tag = adManager.logTag;
                    CommonUtils.decodeConstant("");
                }
                break;
            }
        }
        // The boolean is boxed into the Object return slot; callers cast it back to Boolean.
        return allowed;
    }

    /**
     * Runs the whole check on IO and hands the Boolean to completion. Unknown scenes and missing
     * zone settings come back true.
     */
    public final Object checkActionState(String str, ContinuationHandle<? super Boolean> completion) {
        return tasks.CoroutineLauncher.runIn(Dispatchers.IO, new CheckActionStateAction(str, this, null), completion);
    }

    /**
     * Fire-and-forget: the insert happens later on IO, so a check started right after this call
     * may not yet count the new record.
     */
    public final void recordData(String scene, boolean z) {
        tasks.CoroutineLauncher.launch(this.scope, Dispatchers.IO, null, new RecordDataAction(scene, z, null), 2);
    }

    public final void updateLastRecordData(String scene) {
        // The hash only narrows the choice and equals confirms the match. Scenes other than the
        // three checked here are ignored, and a null scene throws NullPointerException at
        // hashCode.
        int hashCode = scene.hashCode();
        if (hashCode == -1245846665 ? scene.equals(CommonUtils.decodeConstant("")) : hashCode == -1171664728 ? scene.equals(CommonUtils.decodeConstant("")) : hashCode == 2283726 && scene.equals(CommonUtils.decodeConstant(""))) {
            tasks.CoroutineLauncher.launch(this.scope, Dispatchers.IO, null, new UpdateLastRecordAction(scene, null), 2);
        }
    }

    public final void observeRemoteConfig() {
        // Starts a refresh and handles its result in CallbackAdapter, built with this manager;
        // nothing here waits for it.
        remoteconfig.RemoteConfigProvider.getInstance().refresh().addOnCompleteListener(new CallbackAdapter(this, 15));
    }

    public static void addDivider(BannerAdController controller, LinearLayout linearLayout) {
        controller.attachTo(linearLayout);
        // Once the controller is attached, the divider is skipped while PendingFlags reports
        // pending.
        if (PendingFlags.isPending()) {
            return;
        }
        Context context = AppContext.get();
        View view = new View(context);
        int height = (int) PendingFlags.dpToPx(AppContext.get(), 2.0F);
        // -1 is MATCH_PARENT, so the divider spans the full width at 2dp converted to pixels.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
        view.setBackgroundResource(R.drawable.up);
        // Index 0 places the divider above whatever the controller attached.
        linearLayout.addView(view, 0);
    }

    public static void showCardAd(FullScreenAdController fullScreenAdController, LinearLayout linearLayout) {
        linearLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(AppContext.get());
        int bindingId = CardAdBinding.BINDING_ID;
        // Inflated without a parent, so the view gets no layout parameters from the container; the
        // controller places it when rendering.
        CardAdBinding binding = (CardAdBinding) androidx.databinding.DataBindingUtil.bind(null, inflater.inflate(R.layout.hh, null, false), R.layout.hh);
        // Colour, icon and background are applied only when not pending; otherwise the layout's
        // own styling stays.
        if (!PendingFlags.isPending()) {
            binding.adCard.setCardBackgroundColor(AppContext.getColor(R.color.c0));
            binding.adIcon.setImageResource(R.drawable.j5);
            binding.adContent.setBackgroundResource(R.drawable.u6);
        }
        // The holder carries the container plus each bound view, and the controller fills and
        // attaches them.
        fullScreenAdController.render(new adview.AdCardHolder(linearLayout, binding.adRoot, binding.adIcon, binding.adTitle, binding.adBody, binding.adMedia, binding.adAction, binding.adContent));
    }

    public static void showCompactCardAd(FullScreenAdController fullScreenAdController, LinearLayout linearLayout) {
        linearLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(AppContext.get());
        int bindingId = CompactCardAdBinding.BINDING_ID;
        // Same as showCardAd except for the compact layout.
        CompactCardAdBinding binding = (CompactCardAdBinding) androidx.databinding.DataBindingUtil.bind(null, inflater.inflate(R.layout.hg, null, false), R.layout.hg);
        if (!PendingFlags.isPending()) {
            binding.adCard.setCardBackgroundColor(AppContext.getColor(R.color.c0));
            binding.adIcon.setImageResource(R.drawable.j5);
            binding.adContent.setBackgroundResource(R.drawable.u6);
        }
        fullScreenAdController.render(new adview.AdCardHolder(linearLayout, binding.adRoot, binding.adIcon, binding.adTitle, binding.adBody, binding.adMedia, binding.adAction, binding.adContent));
    }

    // Stand-in entry points for the rewarded, full-screen, native and display ads of the tracker screens: no ad
    // network is present, so every request ends at once with the callback's "not loaded" answer.
    public static final Companion companion = Companion;
    /**
     * These initialisers run after the static block, in textual order, so both aliases hold the
     * built Companion rather than null.
     */
    public static final Companion COMPANION = Companion;

    public static final class Holder {
        public static AdManager getInstance() {
            // Holder and Config both return the same lazily built manager as
            // Companion.getInstance.
            return Companion.getInstance();
        }
    }

    public static final class Config {
        public static AdManager getDefault() {
            return Companion.getInstance();
        }
    }

    public static void showAd(AdManager adManager, android.app.Activity activity, String scene, Object callback) {
        // The activity and manager are not used. The answer depends only on the callback's type.
        answerNotLoaded(scene, callback);
    }

    public static void showRewardAd(AdManager adManager, android.app.Activity activity, String scene, Object callback) {
        answerNotLoaded(scene, callback);
    }

    public static void showActionAd(AdManager adManager, android.app.Activity activity, String scene, Object callback) {
        answerNotLoaded(scene, callback);
    }

    public static void showEntranceAd(AdManager adManager, android.app.Activity activity, String scene, Object callback) {
        answerNotLoaded(scene, callback);
    }

    public static void loadDisplayAd(AdManager adManager, android.app.Activity activity, String scene, Object callback) {
        answerNotLoaded(scene, callback);
    }

    public static void loadAd(AdManager adManager, android.app.Activity activity, String scene, Object callback) {
        // Overload resolution picks the FragmentActivity and AdLoadCallback version above when
        // both argument types match it; this one serves a plain Activity or an untyped callback.
        answerNotLoaded(scene, callback);
    }

    public static void showNativeAd(AdManager adManager, android.app.Activity activity, String scene, Object callback) {
        answerNotLoaded(scene, callback);
    }

    // A native or display ad slot of the tracker screens: no ad is served, so its container stays empty and hidden.
    public static void showCardAd(Object ad, LinearLayout linearLayout) {
        // With a FullScreenAdController argument, the more specific showCardAd above is chosen;
        // any other object lands here and only hides the container.
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Answers by callback type. AdCallbackStandIn is told synchronously on the caller's thread,
     * BaseAppOpenCallback is told later on the main thread, and any other callback, including
     * null, gets no answer at all.
     */
    static void answerNotLoaded(String scene, Object callback) {
        if (callback instanceof AdCallbackStandIn) {
            ((AdCallbackStandIn) callback).onAdUnavailable(scene);
        } else if (callback instanceof callbacks.BaseAppOpenCallback) {
            // an app-open load fails as an SDK answers: later, on the main thread
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> ((callbacks.BaseAppOpenCallback) callback).onAdFailed((model.Item) null));
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast lets a checked
     * Throwable be thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

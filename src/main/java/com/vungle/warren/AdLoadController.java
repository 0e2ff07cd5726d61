/*
 * Loads a stored advertisement on a background AsyncTask and builds the view and presenter for one
 * of three targets: an inline full-screen view, a standalone ad web view, or a banner view holder.
 * AdLoadController keeps one current task: each load method cancels and releases the previous one
 * before starting a new task on the shared executor. Each task's doInBackground first runs
 * resolveAdAndAssets in the shared base class, then checks type-specific rules and packs the
 * outcome into a LoadResult. On the main thread, onPostExecute calls deliverResult to report the
 * ad and placement to the LoadListener, then wires the result into the caller's view or callback.
 */
package com.vungle.warren;

import analytics.AnalyticsTracker;
import bridge.BridgeFactory;
import bridge.BridgeListener;
import bridge.JavascriptBridge;
import com.vungle.warren.downloader.DownloadRequest;
import com.vungle.warren.downloader.Downloader;
import concurrency.ExecutorProvider;
import concurrency.TaskExecutor;
import concurrency.TimeProvider;
import contract.AdPresenter;
import contract.AdView;
import contract.FullScreenAdPresenter;
import contract.FullScreenAdView;
import contract.WebAdPresenter;
import errors.AdLoadException;
import event.EventKey;
import event.EventType;
import jobs.TaskRunner;
import json.JsonData;
import listeners.AdViewListener;
import markup.AdMarkup;
import model.Advertisement;
import model.AnalyticsEvent;
import model.Cookie;
import model.Placement;
import persistence.CacheManager;
import persistence.StorageError;
import presenters.LocalAdPresenter;
import presenters.Mraid;
import presenters.TemplatedAdPresenter;
import service.AdRequest;
import service.InitChecker;
import service.ServiceLocator;
import session.SessionTracker;
import ui.AdViewHolder;
import ui.AdWebView;
import ui.AdWebViewCallback;
import ui.AdWebViewClient;
import ui.LocalAdView;
import ui.MraidAdView;
import ui.PlayAdPresenter;
import ui.WebViewSettings;
import app.db.util.CommonUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AdLoadController implements AdLoadHandler {
    /**
     * Bundle key under which saveState writes the id of the last loaded advertisement.
     */
    public static final String bundleKey = CommonUtils.decodeConstant("");
    /**
     * Most recently started task. It is replaced on each load and stays set after cancelLoad, so a
     * later cancelLoad calls cancel and release on the same task again.
     */
    public AdLoadTask loadTask;
    /**
     * Written only by the listener below, on the main thread, after a task delivers its result. It
     * stays null until the first delivery, and saveState then stores a null id.
     */
    public Advertisement advertisement;
    public final AdManager adManager;
    public final TaskRunner assetStore;
    public CacheManager repository;
    public VungleApiClient apiClient;
    public InitChecker initChecker;
    /**
     * Every task is started with executeOnExecutor on this executor, so tasks run on it rather
     * than on AsyncTask's default serial executor.
     */
    public final ExecutorService executor;
    // Remembers the advertisement of the last finished load so that saveState can store its id
    public AdLoadTask.LoadListener listener = new AdLoadTask.LoadListener() {
        @Override
        public void onAdLoaded(Advertisement advertisement, Placement placement) {
            AdLoadController.this.advertisement = advertisement;
        }
    };
    /**
     * Passed only to the web view and banner tasks; the inline task takes no session factory.
     */
    public final SessionTracker.Factory downloadListener;

    /**
     * Only stores collaborators; no work starts until one of the load methods is called.
     */
    public AdLoadController(@NonNull AdManager adManager, @NonNull InitChecker initChecker,
                            @NonNull CacheManager repository, @NonNull VungleApiClient apiClient,
                            @NonNull TaskRunner assetStore, @NonNull SessionTracker.Factory downloadListener,
                            @NonNull TaskExecutor executor) {
        this.initChecker = initChecker;
        this.repository = repository;
        this.apiClient = apiClient;
        this.assetStore = assetStore;
        this.adManager = adManager;
        this.downloadListener = downloadListener;
        this.executor = executor;
    }

    @Override
    public final void loadAd(Context context, @NonNull AdRequest request, @Nullable AdConfig adConfig, @NonNull AdWebViewCallback callback) {
        // Cancelling first leaves at most one live task. A task cancelled with AsyncTask.cancel
        // gets onCancelled instead of onPostExecute, so the earlier request never reaches its
        // callback.
        cancelLoad();
        // This task always resolves the ad through the placement and event id, because its
        // savedState is always null.
        loadTask = new WebViewLoadTask(context, request, adConfig, adManager, repository, initChecker, assetStore,
                callback, listener, apiClient, downloadListener);
        loadTask.executeOnExecutor(executor);
    }

    @Override
    public final void loadMraidAd(@NonNull Context context, @NonNull AdRequest request, @NonNull AdViewHolder viewHolder,
                                  @Nullable AdViewListener adViewListener, @NonNull BannerBridgeFactory bridgeFactory, @NonNull BannerBridgeListener bridgeListener,
                                  @Nullable Bundle savedState, @NonNull BannerLoadCallback callback) {
        // The banner path is the only one that passes savedState through, which lets a restored
        // view reload the ad whose id saveState wrote.
        cancelLoad();
        loadTask = new MraidLoadTask(context, adManager, request, repository, initChecker, assetStore, apiClient,
                viewHolder, adViewListener, bridgeListener, bridgeFactory, callback, listener, savedState, downloadListener);
        loadTask.executeOnExecutor(executor);
    }


    @Override
    public final void loadInlineAd(@NonNull Context context, @NonNull InlineAdView presenter, @NonNull AdRequest request,
                                   @Nullable AdConfig adConfig, @NonNull InlineLoadCallback callback) {
        cancelLoad();
        // This task also has no saved state. The inline view is both the view it builds around and
        // the target of its callback.
        loadTask = new PlayLoadTask(context, presenter, request, adConfig, adManager, repository, initChecker, assetStore,
                callback, listener);
        loadTask.executeOnExecutor(executor);
    }

    /**
     * cancel(true) may interrupt the worker thread if it is running. release then drops the task's
     * context, view and listener references, so a late deliverResult finds no listener to notify.
     */
    public final void cancelLoad() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.release();
        }
    }

    @Override
    public final void saveState(Bundle savedInstanceState) {
        // Stores the id of the last delivered ad, or null if none has arrived yet. The caller must
        // pass a non-null bundle.
        savedInstanceState.putString(bundleKey, advertisement == null ? null : advertisement.getId());
    }

    @Override
    public final void destroy() {
        // Only cancels the current task. The stored advertisement and collaborators are kept, so
        // saveState still works after destroy.
        cancelLoad();
    }


    /**
     * Shared base for the three load tasks. Subclasses supply doInBackground, which must start
     * with resolveAdAndAssets; release, which drops their UI references; and onPostExecute, which
     * must call deliverResult.
     */
    public abstract static class AdLoadTask extends AsyncTask<Void, Void, LoadResult> {

        public final CacheManager repository;
        public final InitChecker initChecker;
        public LoadListener listener;
        public AdManager adManager;
        /**
         * Written on the worker thread by resolveAdAndAssets and read on the main thread by
         * deliverResult, which is why atomic references hold them.
         */
        public AtomicReference<Advertisement> advertRef = new AtomicReference<>();
        /**
         * Set as soon as the placement passes its checks, before the ad lookup. A later failure
         * can therefore still report the placement together with a null advertisement.
         */
        public AtomicReference<Placement> placementRef = new AtomicReference<>();
        public Downloader downloader;

        public AdLoadTask(CacheManager repository, InitChecker initChecker,
                          LoadListener listener) {
            this.repository = repository;
            this.initChecker = initChecker;
            this.listener = listener;

            // Both services are looked up only when an application context exists. Otherwise both
            // stay null and resolveAdAndAssets skips the download-cancel step. Subclasses keep
            // their own AdManager from their constructor for playability checks.
            Context ctx = Vungle.appContext();
            if (ctx != null) {
                ServiceLocator locator = ServiceLocator.getInstance(ctx);
                adManager = locator.getService(AdManager.class);
                downloader = locator.getService(Downloader.class);
            }

        }

        /**
         * Runs on the worker thread and checks, in order: SDK initialised (code 9), non-empty
         * placement id (10), placement stored (13), event id present when the placement needs one
         * (36), advertisement found (10), and asset directory present (26). Each failure reports a
         * LOAD_AD analytics event with success false, then throws. The first failure stops the
         * chain, so a null request fails as 10 only when initialisation has already passed.
         */
        public final Pair<Advertisement, Placement> resolveAdAndAssets(AdRequest request, Bundle savedState) throws AdLoadException {
            if (!initChecker.isInitialized()) {
                EventReporter reporter = EventReporter.getInstance();
                JsonData payload = new JsonData();
                payload.addString(CommonUtils.decodeConstant(""), EventType.LOAD_AD.toString());
                payload.addBoolean(EventKey.SUCCESS.toString(), Boolean.FALSE);
                reporter.report(new AnalyticsEvent(EventType.LOAD_AD, payload));
                throw new AdLoadException(9);
            }
            if (request == null || TextUtils.isEmpty(request.placementId)) {
                EventReporter reporter = EventReporter.getInstance();
                JsonData payload = new JsonData();
                payload.addString(CommonUtils.decodeConstant(""), EventType.LOAD_AD.toString());
                payload.addBoolean(EventKey.SUCCESS.toString(), Boolean.FALSE);
                reporter.report(new AnalyticsEvent(EventType.LOAD_AD, payload));
                throw new AdLoadException(10);
            }

            // placementId is known to be non-empty here, so it is used directly as the repository
            // key.
            String placementId = request.placementId;
            Advertisement advertisement;
            // load placement from the DB
            Placement placement = repository.load(Placement.class, placementId).get();
            if (placement == null) {
                //Not found in db.
                CommonUtils.decodeConstant("");
                EventReporter reporter = EventReporter.getInstance();
                JsonData payload = new JsonData();
                payload.addString(CommonUtils.decodeConstant(""), EventType.LOAD_AD.toString());
                payload.addBoolean(EventKey.SUCCESS.toString(), Boolean.FALSE);
                reporter.report(new AnalyticsEvent(EventType.LOAD_AD, payload));
                throw new AdLoadException(13);
            } else if (placement.requiresEventId() && request.getEventId() == null) {
                EventReporter reporter = EventReporter.getInstance();
                JsonData payload = new JsonData();
                payload.addString(CommonUtils.decodeConstant(""), EventType.LOAD_AD.toString());
                payload.addBoolean(EventKey.SUCCESS.toString(), Boolean.FALSE);
                reporter.report(new AnalyticsEvent(EventType.LOAD_AD, payload));
                throw new AdLoadException(36);
            }

            placementRef.set(placement);
            // Without saved state the newest matching ad is found by placement and event id. With
            // saved state only the stored ad id is used, and an empty or missing id yields null,
            // which fails below as code 10.
            if (savedState == null) {
                advertisement = repository.findAdvertisement(request.placementId, request.getEventId()).get();
            } else {
                String id = savedState.getString(CommonUtils.decodeConstant(""));
                advertisement = TextUtils.isEmpty(id) ? null : repository.load(Advertisement.class, id).get();
            }
            if (advertisement == null) {
                // No advertisement for given placementId
                EventReporter reporter = EventReporter.getInstance();
                JsonData payload = new JsonData();
                payload.addString(CommonUtils.decodeConstant(""), EventType.LOAD_AD.toString());
                payload.addBoolean(EventKey.SUCCESS.toString(), Boolean.FALSE);
                reporter.report(new AnalyticsEvent(EventType.LOAD_AD, payload));
                throw new AdLoadException(10);
            }
            // Set before the asset check, so an ad whose assets are missing is still reported to
            // the LoadListener.
            advertRef.set(advertisement);
            File file = repository.getAssetDirectory(advertisement.getId()).get();
            // A missing directory and a plain file at that path both count as having no assets.
            // This failure's event also carries the ad id.
            if (file == null || !file.isDirectory()) {
                //it has no asset.
                CommonUtils.decodeConstant("");
                EventReporter reporter = EventReporter.getInstance();
                JsonData payload = new JsonData();
                payload.addString(CommonUtils.decodeConstant(""), EventType.LOAD_AD.toString());
                payload.addBoolean(EventKey.SUCCESS.toString(), Boolean.FALSE);
                payload.addString(EventKey.AD_ID.toString(), advertisement.getId());
                reporter.report(new AnalyticsEvent(EventType.LOAD_AD, payload));
                throw new AdLoadException(26);
            }
            // Cancel pending downloads that belong to this advertisement
            if (adManager != null && downloader != null && adManager.isAdReady(advertisement)) {
                CommonUtils.decodeConstant("");
                for (DownloadRequest cookie : downloader.getAllRequests()) {
                    if (advertisement.getId().equals(cookie.advertisementId)) {
                        CommonUtils.decodeConstant("");
                        cookie.toString();
                        downloader.cancel(cookie);
                    }
                }
            }
            // The returned advertisement and placement are the same objects already stored in
            // advertRef and placementRef.
            return new Pair<>(advertisement, placement);
        }

        /**
         * Must drop every reference the task holds to a listener, context or view. cancelLoad
         * calls it right after cancel.
         */
        public abstract void release();

        /**
         * Called first by every subclass's onPostExecute, on both success and error. The listener
         * therefore sees whatever the refs hold: both null on an early failure, or a placement
         * with a null ad after an ad-lookup failure.
         */
        public void deliverResult(LoadResult loadResult) {
            super.onPostExecute(loadResult);
            // Copied to a local because release can set the field to null.
            LoadListener listener = this.listener;
            if (listener != null) {
                Advertisement advertisement = advertRef.get();
                Placement placement = placementRef.get();
                listener.onAdLoaded(advertisement, placement);
            }
        }

        public interface LoadListener {
            void onAdLoaded(Advertisement advertisement, Placement placement);
        }
    }

    /**
     * Builds the inline view's presenter pair. It handles only ad type 1 and delivers the result
     * to the InlineAdView through its InlineLoadCallback.
     */
    public static final class PlayLoadTask extends AdLoadTask {
        public final AdLoadHandler.PlayCallback callback;
        public final AdRequest request;
        public final Bundle savedState;
        @SuppressLint("StaticFieldLeak")
        public Context appContext;
        @SuppressLint("StaticFieldLeak")
        public InlineAdView presenter;
        public final TaskRunner assetStore;
        /**
         * Passed in by the controller. The playability check uses this manager, while the base
         * class's adManager comes from the service locator.
         */
        public final AdManager adManager4;

        public final AdConfig adConfig;

        public PlayLoadTask(Context appContext,
                            InlineAdView presenter,
                            AdRequest request,
                            AdConfig adConfig,
                            AdManager adManager,
                            CacheManager repository,
                            InitChecker initChecker,
                            TaskRunner assetStore,
                            InlineLoadCallback callback,
                            LoadListener listener) {

            super(repository, initChecker, listener);

            this.appContext = appContext;
            this.presenter = presenter;
            this.request = request;
            this.adConfig = adConfig;

            this.callback = callback;
            // Always null, so resolveAdAndAssets always looks the ad up by placement and event id.
            this.savedState = null;
            this.assetStore = assetStore;
            this.adManager4 = adManager;
        }

        @Override
        public final void release() {
            listener = null;
            appContext = null;
            presenter = null;
        }

        @Override
        public final LoadResult doInBackground(Void... args) {
            LoadResult result;
            Advertisement advertisement;
            Placement placement;

            try {
                // Base-class failures end the task here as an error-only LoadResult.
                Pair<Advertisement, Placement> pair = resolveAdAndAssets(request, savedState);
                advertisement = pair.first;
                placement = pair.second;
            } catch (AdLoadException e) {

                return new LoadResult(e);
            }
            switch (advertisement.adType) {

                case 1:

                    // Even an ad that passed the base checks fails with code 10 when the ad
                    // manager will not play it.
                    if (!adManager4.canPlayAd(advertisement)) {
                        CommonUtils.decodeConstant("");
                        result = new LoadResult(new AdLoadException(10));
                        break;
                    }

                    // Migration runs only when the stored cookie flag is true and the ad is not
                    // yet marked reportMigrated. A missing cookie leaves the flag false.
                    boolean shouldChangeReport = false;
                    Cookie report = repository.load(Cookie.class, CommonUtils.decodeConstant("")).get();
                    if (report != null) {
                        shouldChangeReport = report.getBoolean(CommonUtils.decodeConstant("")).booleanValue();
                    }

                    if (shouldChangeReport && !advertisement.reportMigrated) {
                        List ads = repository.loadAdAssets(advertisement.getId());
                        // With no stored assets nothing is changed. A failed save is ignored and
                        // loading continues with the in-memory ad.
                        if (!ads.isEmpty()) {
                            advertisement.setAdAssets(ads);
                            try {
                                repository.save(advertisement);
                            } catch (StorageError.WriteException e) {
                                CommonUtils.decodeConstant("");
                            }
                        }
                    }

                    AnalyticsTracker downloadRequest = new AnalyticsTracker(assetStore);
                    File assetDir = repository.getAssetDirectory(advertisement.getId()).get();

                    // The asset directory is checked again here. Unlike the base-class check, this
                    // failure sends no analytics event.
                    if (assetDir == null || !assetDir.isDirectory()) {
                        //it has no asset.
                        CommonUtils.decodeConstant("");
                        result = new LoadResult(new AdLoadException(26));
                        break;
                    }

                    if (!advertisement.isValid()) {
                        result = new LoadResult(new AdLoadException(10));
                        break;
                    }
                    // The ad is configured with the caller's AdConfig and saved before the
                    // presenter sees it. A failed save fails the load with code 26 rather than
                    // continuing with unsaved settings.
                    advertisement.configure(adConfig);
                    try {
                        repository.save(advertisement);
                    } catch (StorageError.WriteException e) {
                        result = new LoadResult(new AdLoadException(26));
                        break;
                    }
                    AdMarkup markup = this.request.markup;
                    // Passes the request's markup payload, or null when the request has no markup.
                    TemplatedAdPresenter templatedAd = new TemplatedAdPresenter(advertisement, placement, repository, new TimeProvider(),
                            downloadRequest, markup != null ? markup.payload : null);

                    PlayAdPresenter presenter = new PlayAdPresenter(appContext, this.presenter);
                    // The PlayAdPresenter goes in the AdView slot and the templated presenter in
                    // the AdPresenter slot. No web view client is needed for this path.
                    result = new LoadResult(presenter, templatedAd, null);
                    break;
                default:
                    CommonUtils.decodeConstant("");
                    result = new LoadResult(new AdLoadException(10));
                    break;
            }
            return result;
        }

        @Override
        public final void onPostExecute(LoadResult loadResult) {
            // Only delivers to the listener. The inline view is wired below, and only when the
            // task was not cancelled.
            super.deliverResult(loadResult);
            if (isCancelled()) {
                return;
            }
            if (this.callback != null) {
                // On error both slots are null, and the casts of null still succeed. On success
                // the slots hold the PlayAdPresenter and the TemplatedAdPresenter built in
                // doInBackground.
                Pair<FullScreenAdView, FullScreenAdPresenter> assetMapPair = new Pair<>(
                        (FullScreenAdView) loadResult.adPresenter, (FullScreenAdPresenter) loadResult.assets);

                // The constructor accepts only an InlineLoadCallback, so this cast matches what
                // was stored.
                InlineLoadCallback callback = (InlineLoadCallback) this.callback;
                AdLoadException exception = loadResult.error;
                // Cleared before either branch, so the view no longer points at this load whatever
                // the outcome.
                callback.adView.loadCallback = null;
                if (exception != null) {
                    // On error the view's event listener, if set, gets the request's placement id
                    // and the exception. The view keeps its loading flag in this branch.
                    if (callback.adView.eventListener != null) {
                        String placement = callback.request.placementId;
                        callback.adView.eventListener.onError(placement, exception);
                    }
                } else {
                    FullScreenAdView adClient = assetMapPair.first;
                    callback.adView.presenter = assetMapPair.second;

                    // The presenter gets the view's event listener before attach, so events raised
                    // during attach can reach it.
                    callback.adView.presenter.setEventListener(callback.adView.eventListener);

                    callback.adView.presenter.attach(adClient, null);

                    // getAndSet(false) both reads and clears each deferred request, so a start or
                    // progress update made before the load finished is replayed exactly once.
                    if (callback.adView.pendingStart.getAndSet(false)) {
                        callback.adView.start();
                    }
                    if (callback.adView.pendingProgress.getAndSet(false)) {
                        // A deferred progress request is replayed as fully complete, with the
                        // values 100f and 1.
                        callback.adView.presenter.onProgressUpdate(100f, 1);
                    }

                    // A visibility recorded while loading is applied now; if none was recorded,
                    // the view's visibility is left alone.
                    if (callback.adView.pendingVisibility.get() != null) {
                        InlineAdView.updateVisibility(callback.adView,
                                callback.adView.pendingVisibility.get().booleanValue());
                    }
                    // Cleared last, after the presenter is attached and every deferred request has
                    // been replayed.
                    callback.adView.loading = false;
                }
            }

        }
    }

    /**
     * Builds the presenter and web view client for a standalone AdWebView. It handles only ad type
     * 1 and applies both to the web view when the result arrives.
     */
    public static final class WebViewLoadTask extends AdLoadTask {
        public final AdLoadHandler.WebViewCallback callback;
        public final AdRequest request;
        public final Bundle savedState;
        @SuppressLint("StaticFieldLeak")
        public Context appContext;
        public final TaskRunner assetStore;
        public final AdManager adManager2;
        public final VungleApiClient apiClient;
        public final SessionTracker.Factory sessionListener;

        public final AdConfig adConfig;

        public WebViewLoadTask(Context appContext,
                               AdRequest request,
                               AdConfig adConfig,
                               AdManager adManager,
                               CacheManager repository,
                               InitChecker initChecker,
                               TaskRunner assetStore,
                               AdWebViewCallback callback,
                               LoadListener listener,
                               VungleApiClient apiClient,
                               SessionTracker.Factory sessionListener) {

            super(repository, initChecker, listener);

            this.appContext = appContext;
            this.request = request;
            this.adConfig = adConfig;
            this.callback = callback;
            // Always null, so the ad is always found by placement and event id.
            this.savedState = null;
            this.assetStore = assetStore;
            this.adManager2 = adManager;
            this.apiClient = apiClient;
            this.sessionListener = sessionListener;
        }

        @Override
        public final void release() {
            listener = null;
            appContext = null;
        }

        @Override
        public final LoadResult doInBackground(Void... args) {
            LoadResult result;
            Advertisement advertisement;
            Placement placement;

            try {
                // Fails if
                // - initChecker not init
                // - request.placementId == null || empty
                // - Placement not in the DB
                // - advertisement not available
                // - advertisement has no assets
                Pair<Advertisement, Placement> pair = resolveAdAndAssets(request, savedState);
                advertisement = pair.first;
                placement = pair.second;
            } catch (AdLoadException e) {

                return new LoadResult(e);
            }
            switch (advertisement.adType) {

                case 1:

                    if (!adManager2.canPlayAd(advertisement)) {
                        CommonUtils.decodeConstant("");
                        result = new LoadResult(new AdLoadException(10));
                        break;
                    }

                    boolean shouldChangeReport = false;
                    Cookie report = repository.load(Cookie.class,
                            CommonUtils.decodeConstant("")).get();
                    if (report != null) {
                        shouldChangeReport = report.getBoolean(CommonUtils.decodeConstant("")).booleanValue();
                    }

                    if (shouldChangeReport && !advertisement.reportMigrated) {
                        List ads = repository.loadAdAssets(advertisement.getId());
                        if (!ads.isEmpty()) {
                            advertisement.setAdAssets(ads);
                            try {
                                repository.save(advertisement);
                            } catch (StorageError.WriteException e) {
                                CommonUtils.decodeConstant("");
                            }
                        }
                    }

                    AnalyticsTracker downLoadRequest = new AnalyticsTracker(assetStore);
                    // Requires a non-null appContext. The executor is handed to the web client
                    // built next.
                    TaskExecutor executor = ServiceLocator.getInstance(appContext)
                            .getService(ExecutorProvider.class).getTaskExecutor();
                    AdWebViewClient webClient = new AdWebViewClient(advertisement, placement, executor);

                    File assetDir = repository.getAssetDirectory(advertisement.getId()).get();
                    if (assetDir == null || !assetDir.isDirectory()) {
                        //it has no asset.
                        CommonUtils.decodeConstant("");
                        result = new LoadResult(new AdLoadException(26));
                        break;
                    }

                    // One template type is accepted only when the caller asked for the VUNGLE_MREC
                    // size. A null AdConfig counts as not asking, so that template fails with code
                    // 28.
                    if (CommonUtils.decodeConstant("").equals(advertisement.templateType) && (adConfig == null || adConfig.getAdSize() != AdConfig.AdSize.VUNGLE_MREC)) {
                        CommonUtils.decodeConstant("");
                        result = new LoadResult(new AdLoadException(28));
                        break;
                    }

                    // Only placements with status 0 may load here; any other status gives code 10.
                    if (placement.status != 0) {
                        result = new LoadResult(new AdLoadException(10));
                        break;
                    }

                    advertisement.configure(adConfig);
                    try {
                        repository.save(advertisement);
                    } catch (StorageError.WriteException e) {
                        result = new LoadResult(new AdLoadException(26));
                        break;
                    }

                    // Open measurement is on only when both the API client and the ad enable it.
                    // The same tracker is shared by the web client and the Mraid presenter.
                    boolean isWebViewAdVisibleValOmEnabled = apiClient.omEnabled
                            && advertisement.omEnabled;
                    SessionTracker sessionData = new SessionTracker(isWebViewAdVisibleValOmEnabled);
                    webClient.sessionTracker = sessionData;
                    AdMarkup markup = this.request.markup;
                    Mraid mraidAdApi = new Mraid(advertisement, placement, repository,
                            new TimeProvider(), downLoadRequest, webClient, null, assetDir,
                            sessionData, markup != null ? markup.payload : null);

                    // The AdView slot stays null because the AdWebView itself serves as the view.
                    result = new LoadResult(null, mraidAdApi, webClient);
                    break;
                default:
                    CommonUtils.decodeConstant("");
                    result = new LoadResult(new AdLoadException(10));
                    break;
            }
            return result;
        }

        @Override
        public final void onPostExecute(LoadResult loadResult) {
            super.deliverResult(loadResult);
            if (isCancelled()) {
                return;
            }
            if (this.callback != null) {
                // On error both slots are null. On success they hold the Mraid presenter and the
                // client built in doInBackground.
                Pair<WebAdPresenter, AdWebViewClient> assetMapPair = new Pair<>(
                        (WebAdPresenter) loadResult.assets, loadResult.presenter);

                AdWebViewCallback callback = (AdWebViewCallback) this.callback;
                AdLoadException exception = loadResult.error;
                AdWebView adWebView = callback.adWebView;
                // Cleared before either branch, so the web view no longer points at this load once
                // the result arrives.
                adWebView.loadCallback = null;
                if (exception != null) {
                    if (adWebView.eventListener != null) {
                        String placement = adWebView.request.placementId;
                        adWebView.eventListener.onError(placement, exception);
                    }
                } else {
                    // On success the order is: presenter and client first, then the event
                    // listener, attach, settings, and the JavaScript bridge around that presenter.
                    // The bridge is added only after the presenter exists.
                    adWebView.presenter = assetMapPair.first;
                    adWebView.setWebViewClient(assetMapPair.second);

                    adWebView.presenter.setEventListener(adWebView.eventListener);

                    adWebView.presenter.attach(adWebView, null);
                    WebViewSettings.apply(adWebView);
                    // Add JavaScript Interface object to the webView
                    adWebView.addJavascriptInterface(
                            new JavascriptBridge(adWebView.presenter),
                            CommonUtils.decodeConstant(""));
                    // Allow media playback without a user gesture
                    adWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    // A visibility set while loading is applied now; otherwise the view's
                    // visibility is left alone.
                    if (adWebView.adVisibility.get() != null) {
                        adWebView.setAdVisibility(adWebView.adVisibility.get());
                    }

                    // Existing layout params are changed in place to fill the parent in both
                    // dimensions. If the view has no params yet, nothing is changed.
                    ViewGroup.LayoutParams params = adWebView.getLayoutParams();
                    if (params != null) {
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                }
            }

        }
    }

    /**
     * Builds the banner view and presenter inside an AdViewHolder. Ad type 1 gets the Mraid
     * presenter and view, type 0 gets the local presenter and view, and the callback receives the
     * pair or the error.
     */
    public static final class MraidLoadTask extends AdLoadTask {

        public final AdLoadHandler.MraidCallback callback;
        public final Bundle savedState;
        @SuppressLint("StaticFieldLeak")
        public Context appContext;

        public final AdRequest request;
        @SuppressLint("StaticFieldLeak")
        public AdViewHolder viewHolder;
        public final AdViewListener adViewListener;
        public final BridgeFactory bridgeFactory;
        public final BridgeListener bridgeListener;
        public final TaskRunner assetStore;
        public final VungleApiClient apiClient;
        /**
         * Holds the resolved ad from doInBackground, separately from the base class's advertRef.
         */
        public Advertisement advert;
        public final AdManager adManager3;
        public final SessionTracker.Factory sessionListener;

        public MraidLoadTask(Context appContext,
                             AdManager adManager,
                             AdRequest request,
                             CacheManager repository,
                             InitChecker initChecker,
                             TaskRunner assetStore,
                             VungleApiClient apiClient, AdViewHolder viewHolder,
                             AdViewListener adViewListener,
                             BannerBridgeListener listener,
                             BannerBridgeFactory factory,
                             BannerLoadCallback callback,
                             LoadListener listener1, Bundle savedState, SessionTracker.Factory sessionListener) {

            super(repository, initChecker, listener1);
            this.request = request;
            this.viewHolder = viewHolder;
            this.adViewListener = adViewListener;
            this.appContext = appContext;
            this.callback = callback;
            // The only task that keeps a caller's bundle. With it, the ad is loaded by the stored
            // id instead of by placement lookup.
            this.savedState = savedState;
            this.assetStore = assetStore;
            this.apiClient = apiClient;
            this.bridgeListener = listener;
            this.bridgeFactory = factory;
            this.adManager3 = adManager;
            this.sessionListener = sessionListener;
        }

        @Override
        public final void release() {
            listener = null;
            appContext = null;
            viewHolder = null;
        }

        @Override
        public final LoadResult doInBackground(Void... args) {
            Pair<Advertisement, Placement> pair;
            try {
                pair = resolveAdAndAssets(request, savedState);
            } catch (AdLoadException e) {

                return new LoadResult(e);
            }
            advert = pair.first;
            Placement placement = pair.second;

            // check if ad is playable, only ads in state 1 or 2 qualify
            boolean canShow = false;
            // Only ad states 1 and 2 are passed to canShowAd; any other state fails with code 10
            // without asking the ad manager.
            if (advert != null && (advert.state == 1 || advert.state == 2)) {
                canShow = adManager3.canShowAd(advert);
            }
            if (!canShow) {
                CommonUtils.decodeConstant("");
                return new LoadResult(new AdLoadException(10));
            }
            // Placement status 4 has its own code, 41. Every other non-zero status gives code 29,
            // and only status 0 continues.
            if (placement.status == 4) {

                return new LoadResult(new AdLoadException(41));
            } else if (placement.status != 0) {
                return new LoadResult(new AdLoadException(29));

            }

            AnalyticsTracker downloadRequest = new AnalyticsTracker(assetStore);

            Cookie deviceData =
                    repository.load(Cookie.class,
                            CommonUtils.decodeConstant("")).get();
            String serverResponse = null;
            if (deviceData != null) {
                serverResponse = deviceData.getString(CommonUtils.decodeConstant(""));
                if (!TextUtils.isEmpty(serverResponse)) {
                    deviceData.getString(CommonUtils.decodeConstant(""));
                }
            }

            boolean shouldChangeReport = false;
            Cookie report = repository.load(Cookie.class,
                    CommonUtils.decodeConstant("")).get();
            if (report != null) {
                shouldChangeReport = report.getBoolean(CommonUtils.decodeConstant("")).booleanValue();
            }

            // Same migration rule as the other tasks: flag set and not yet migrated. A failed save
            // is ignored.
            if (shouldChangeReport && !advert.reportMigrated) {
                List adss = repository.loadAdAssets(advert.getId());
                if (!adss.isEmpty()) {
                    advert.setAdAssets(adss);
                    try {
                        repository.save(advert);
                    } catch (StorageError.WriteException e) {
                        CommonUtils.decodeConstant("");
                    }
                }
            }

            // The executor lookup needs a non-null appContext. The web client is built before the
            // asset check and is discarded if that check fails.
            TaskExecutor executor = ServiceLocator.getInstance(appContext)
                    .getService(ExecutorProvider.class).getTaskExecutor();
            AdWebViewClient webClient = new AdWebViewClient(advert, placement, executor);

            File mraidJsFile = repository.getAssetDirectory(advert.getId()).get();
            if (mraidJsFile == null || !mraidJsFile.isDirectory()) {
                //it has no asset.
                CommonUtils.decodeConstant("");
                return new LoadResult(new AdLoadException(26));
            }

            // Ad type 1 builds the Mraid presenter with its own open-measurement tracker. Type 0
            // builds a LocalAdPresenter with no tracker. Any other type gives code 10. Both
            // branches share the web client and asset directory.
            switch (advert.adType) {
                case 1: {

                    // Open measurement is on only when both the API client and the ad enable it.
                    boolean isWebViewAdVisibleValOmEnabled =
                            apiClient.omEnabled && advert.omEnabled;
                    SessionTracker sessionData =
                            new SessionTracker(isWebViewAdVisibleValOmEnabled);
                    webClient.sessionTracker = sessionData;
                    AdMarkup markup = this.request.markup;
                    Mraid mraidAdApi = new Mraid(advert, placement, repository,
                            new TimeProvider(), downloadRequest, webClient, adViewListener, mraidJsFile,
                            sessionData, markup != null ? markup.payload : null);

                    // The banner view wraps the caller's view holder and bridge objects. It uses
                    // appContext, which release may have cleared.
                    AdView mraidWebViewWrapper = new MraidAdView(appContext, viewHolder, bridgeListener, bridgeFactory);

                    return new LoadResult(mraidWebViewWrapper, mraidAdApi, webClient);
                }
                case 0: {

                    LocalAdPresenter api = new LocalAdPresenter(advert, placement, repository, new TimeProvider(), downloadRequest,
                            webClient, adViewListener, mraidJsFile,
                            request.markup != null ? request.markup.payload : null);
                    AdView wrapper = new LocalAdView(appContext, viewHolder,
                            bridgeListener,
                            bridgeFactory);
                    return new LoadResult(wrapper, api, webClient);
                }
                default:
                    return new LoadResult(new AdLoadException(10));
            }
        }

        @Override
        public final void onPostExecute(LoadResult loadResult) {
            // Notifies the listener first. Everything after runs only for a task that was not
            // cancelled and has a callback.
            super.deliverResult(loadResult);
            if (isCancelled()) {
                return;
            }
            if (callback == null) {
                return;
            }
            if (loadResult.error != null) {
                CommonUtils.decodeConstant("");
                // Errors go to the callback as a pair of two nulls together with the exception.
                callback.onAdLoad(new Pair<AdView, AdPresenter>(null, null),
                        loadResult.error);
            } else {
                AdViewHolder holder = viewHolder;
                AdWebViewClient webClient = loadResult.presenter;
                // The bridge wraps the presenter from the result. It is attached only when the
                // holder already has a web view, together with the common settings and this task's
                // web client.
                JavascriptBridge jsInjector = new JavascriptBridge(loadResult.assets);
                WebView webView = holder.webView;
                if (webView != null) {
                    WebViewSettings.apply(webView);
                    holder.webView.setWebViewClient(webClient);
                    holder.webView.addJavascriptInterface(
                            jsInjector, CommonUtils.decodeConstant(""));
                }
                // Called even when the holder has no web view. The error passed here is always
                // null on this branch.
                callback.onAdLoad(
                        new Pair<>(loadResult.adPresenter, loadResult.assets),
                        loadResult.error);
            }

        }
    }

    /**
     * Carries either an error alone or a success triple. The field named adPresenter holds the
     * AdView, assets holds the AdPresenter, and presenter holds the AdWebViewClient. Each
     * onPostExecute uses a non-null error to choose its branch.
     */
    public static final class LoadResult {
        public AdLoadException error;
        public AdView adPresenter;
        public AdPresenter assets;
        public AdWebViewClient presenter;

        @SuppressWarnings("SameParameterValue")
        public LoadResult(AdLoadException error) {
            this.error = error;
        }

        /**
         * Leaves error null. Callers may pass null slots, as the web view path does for the
         * AdView.
         */
        public LoadResult(
                AdView adPresenter,
                AdPresenter assets,
                AdWebViewClient presenter) {

            this.adPresenter = adPresenter;
            this.assets = assets;
            this.presenter = presenter;
        }
    }
}

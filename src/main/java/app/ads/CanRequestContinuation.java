/*
 * Decides, as a coroutine body that completes without suspending, whether the ad unit of item may
 * be requested now, returning Boolean.TRUE or Boolean.FALSE. It checks in order a tracker
 * permission for items with limitMode 1, an active cooldown in the limit record from
 * DatabaseProvider, the click count inside that record's window, and the per-ad-unit click,
 * impression, request and show caps from the stored LimitConfig. Each refusal logs one LIMIT event
 * through ReferrerTracker with the item's name and ad unit id before returning. When a limit
 * record exists and no earlier check refused, its version is either set to start a cooldown or
 * reset to 0, and saved if the database and its recordDao exist.
 */
package app.ads;

import coroutineimpl.SourceMetadata;
import coroutineimpl.SuspendLambdaBase;

import core.UnitType;

import app.db.dao.ContentStore;
import app.db.dao.DatabaseProvider;
import app.db.dao.ItemStore;
import app.db.dao.RecordDao;

import model.EventType;
import model.Item;
import model.LimitConfig;
import model.Record;

import functions.SuspendFunction2;

import continuation.ContinuationType;

import app.db.util.CommonUtils;

import app.referrer.ReferrerTracker;

import application.App;

import strings.StringBuilders;

import tracking.AdEventKind;
import tracking.AdEventSource;

import com.taldaren.heartratepro.manage.helper.database.SmartDatabase;

import java.util.LinkedHashMap;
import java.util.Objects;

import intrinsics.CoroutineMarker;

/**
 * Decides whether an ad may be requested. Returns false while a cooldown or one of the
 * configured limits applies, and logs a limit event in that case.
 */
@SourceMetadata(
        c = "com.taldaren.heartratepro.manage.helper.ad.AdLimitManager$canRequest$2",
        f = "AdLimitManager.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CanRequestContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    // The item whose name, ad unit id and limitMode drive every check; create passes it unchanged
    // into each new instance.
    public final Item item;

    // Each refusing check returns at once, so later checks and the record update below do not run;
    // for instance a unit still in cooldown never has its click window counted.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker singleton = CoroutineMarker.SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // Only items with limitMode 1 consult ReferrerTracker.isAllowed; items in any other mode
        // go straight to the record checks.
        if (this.item.limitMode == 1) {
            if (!ReferrerTracker.isAllowed()) {
                StringBuilders.create(CommonUtils.decodeConstant("")).append(this.item);
                CommonUtils.decodeConstant("");
                ReferrerTracker tracker = App.Companion.getInstance().tracker;
                String name = this.item.getName();
                LinkedHashMap map = new LinkedHashMap<>();
                map.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                String adUnitId = this.item.adUnitId;
                map.put(CommonUtils.decodeConstant(""), adUnitId);
                // The event map is a LinkedHashMap, so its two entries, a constant pair and the ad
                // unit id, keep their insertion order.
                ReferrerTracker.logEvent(tracker, name, AdEventKind.AD, AdEventSource.LIMIT, map, 16);
                return Boolean.FALSE;
            }
        }

        DatabaseProvider provider = DatabaseProvider.Companion.getInstance();
        Item item = this.item;
        // With no limit record, the cooldown check, the window check and the record update are all
        // skipped, and only the per-unit config can refuse.
        Record record = provider.getLimitRecord();
        if (record != null) {
            // A limit reached earlier keeps blocking requests until its cooldown has passed.
            if (record.version > 0L) {
                // version holds the millisecond time the cooldown began and width is in minutes:
                // width 30 gives 1,800,000 ms, so a cooldown started 20 minutes ago still refuses.
                // Math.abs makes a version later than the current clock count as inside the window
                // too.
                boolean inCooldown = Math.abs(System.currentTimeMillis() - record.version) <= record.detail.width * 60000L;
                if (inCooldown) {
                    CommonUtils.decodeConstant("");
                    Objects.toString(item);
                    CommonUtils.decodeConstant("");
                    ReferrerTracker tracker = App.Companion.getInstance().tracker;
                    String name = item.getName();
                    LinkedHashMap map = new LinkedHashMap<>();
                    map.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                    String adUnitId = item.adUnitId;
                    map.put(CommonUtils.decodeConstant(""), adUnitId);
                    ReferrerTracker.logEvent(tracker, name, AdEventKind.AD, AdEventSource.LIMIT, map, 16);
                    return Boolean.FALSE;
                }
            }

            SmartDatabase database = provider.database;
            ItemStore eventStore;
            int count;
            // A missing database or dao counts as zero clicks in the window.
            if (database != null && (eventStore = database.getBreathRecordDao()) != null) {
                long currentTime = System.currentTimeMillis();
                // height is also in minutes: height 60 counts CLICK events from 3,600,000 ms ago
                // up to now.
                long from = currentTime - record.detail.height * 60000L;
                count = eventStore.countBetween(EventType.CLICK.code, from, currentTime);
            } else {
                count = 0;
            }

            // Reaching the limit within the window starts a new cooldown.
            if (count >= record.detail.depth) {
                CommonUtils.decodeConstant("");
                Objects.toString(item);
                CommonUtils.decodeConstant("");
                ReferrerTracker tracker = App.Companion.getInstance().tracker;
                String name = item.getName();
                LinkedHashMap map = new LinkedHashMap<>();
                map.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                String adUnitId = item.adUnitId;
                map.put(CommonUtils.decodeConstant(""), adUnitId);
                ReferrerTracker.logEvent(tracker, name, AdEventKind.AD, AdEventSource.LIMIT, map, 16);
                DatabaseProvider currentProvider = DatabaseProvider.Companion.getInstance();
                // version is set to now before saving, and the cooldown check above reads it on
                // later calls; if the database or recordDao is null, only the in-memory record
                // changes.
                record.version = System.currentTimeMillis();
                SmartDatabase currentDatabase = currentProvider.database;
                if (currentDatabase != null) {
                    RecordDao recordDao = currentDatabase.recordDao();
                    if (recordDao != null) {
                        recordDao.update(record);
                    }
                }
                return Boolean.FALSE;
            }

            DatabaseProvider currentProvider = DatabaseProvider.Companion.getInstance();
            // Passing the window check resets version to 0, so an expired cooldown is skipped by
            // the version > 0 test next time; this update runs on every call that reaches here.
            record.version = 0L;
            SmartDatabase currentDatabase = currentProvider.database;
            if (currentDatabase != null) {
                RecordDao recordDao = currentDatabase.recordDao();
                if (recordDao != null) {
                    recordDao.update(record);
                }
            }
        }

        String adUnitId = item.adUnitId;
        SmartDatabase database = provider.database;
        ContentStore configStore;
        LimitConfig config;
        if (database != null && (configStore = database.configDao()) != null) {
            // The lookup is by ad unit id; a missing database, dao or row leaves config null and
            // skips all four caps.
            config = configStore.findByAdUnit(adUnitId);
        } else {
            config = null;
        }

        // A limit of 0 or less is not enforced.
        if (config != null) {
            // Caps are checked for clicks, impressions, requests and shows in that order, and the
            // first one reached refuses; a cap refuses once the count equals it, so maxClicks 5
            // with 5 counted clicks returns false while 4 passes.
            int clicks = provider.countEvents(item, EventType.CLICK);
            int maxClicks = config.maxClicks;
            if (1 <= maxClicks && maxClicks <= clicks) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                ReferrerTracker tracker = App.Companion.getInstance().tracker;
                String name = item.getName();
                LinkedHashMap map = new LinkedHashMap<>();
                map.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                String unitId = item.adUnitId;
                map.put(CommonUtils.decodeConstant(""), unitId);
                ReferrerTracker.logEvent(tracker, name, AdEventKind.AD, AdEventSource.LIMIT, map, 16);
                return Boolean.FALSE;
            }

            int impressions = provider.countEvents(item, EventType.IMPRESSION);
            int maxImpressions = config.maxImpressions;
            if (1 <= maxImpressions && maxImpressions <= impressions) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                ReferrerTracker tracker = App.Companion.getInstance().tracker;
                String name = item.getName();
                LinkedHashMap map = new LinkedHashMap<>();
                map.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                String unitId = item.adUnitId;
                map.put(CommonUtils.decodeConstant(""), unitId);
                ReferrerTracker.logEvent(tracker, name, AdEventKind.AD, AdEventSource.LIMIT, map, 16);
                return Boolean.FALSE;
            }

            int requests = provider.countEvents(item, EventType.REQUEST);
            int maxRequests = config.maxRequests;
            if (1 <= maxRequests && maxRequests <= requests) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                ReferrerTracker tracker = App.Companion.getInstance().tracker;
                String name = item.getName();
                LinkedHashMap map = new LinkedHashMap<>();
                map.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                String unitId = item.adUnitId;
                map.put(CommonUtils.decodeConstant(""), unitId);
                ReferrerTracker.logEvent(tracker, name, AdEventKind.AD, AdEventSource.LIMIT, map, 16);
                return Boolean.FALSE;
            }

            int shows = provider.countEvents(item, EventType.SHOW);
            int maxShows = config.maxShows;
            if (1 <= maxShows && maxShows <= shows) {
                CommonUtils.decodeConstant("");
                CommonUtils.decodeConstant("");
                ReferrerTracker tracker = App.Companion.getInstance().tracker;
                String name = item.getName();
                LinkedHashMap map = new LinkedHashMap<>();
                map.put(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
                String unitId = item.adUnitId;
                map.put(CommonUtils.decodeConstant(""), unitId);
                ReferrerTracker.logEvent(tracker, name, AdEventKind.AD, AdEventSource.LIMIT, map, 16);
                return Boolean.FALSE;
            }
        }
        // Reached only when no check refused.
        return Boolean.TRUE;
    }

    public CanRequestContinuation(Item item, ContinuationType<? super CanRequestContinuation> completion) {
        // The 2 matches the two arguments that invoke accepts; completion is handed to the base
        // class.
        super(2, (ContinuationType) completion);
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke does not run this instance's body directly: it builds a fresh instance through
        // create and runs that one with UnitType.INSTANCE. p1 is passed to create but not used
        // there.
        return ((CanRequestContinuation) (Object) this.create(p1, (ContinuationType) p2)).invokeSuspend(UnitType.INSTANCE);
    }

    @Override
    public final ContinuationType<UnitType> create(Object value, ContinuationType<?> completion) {
        // create ignores value and copies only item, so the new instance differs from this one
        // only in its completion.
        return (ContinuationType<UnitType>) (ContinuationType) new CanRequestContinuation(item, (ContinuationType) completion);
    }
}

/*
 * Base for full-screen ad controllers, pairing the subclass hooks awaitReady and canShow with
 * showAd and dismissAd, which drive the nested Listener. showAd asks canShow about a
 * MessageRecord; if allowed it marks the controller shown once and fires onAdShown, otherwise it
 * drops the item from AdRegistry history and fires onAdFailed. The Listener records events through
 * MessageDao, logs full-screen telemetry, stamps loadTime and clickTime on the owner and forwards
 * to the controller's callback. Loads add the owner to the registry history and shows remove it.
 * Skips reach the callback synchronously on the calling thread and write no MessageDao row.
 */
package app.ad;

import model.EventKind;
import model.ErrorDetail;
import model.Item;
import model.MessageRecord;

import callbacks.AdCallback;
import callbacks.FullScreenListener;

import app.db.dao.MessageDao;

import app.di.AppComponents;

import tracking.EventTracker;

import app.analytics.Action;
import app.analytics.Category;

import ad.AdRegistry;


import app.db.util.CommonUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;

public abstract class FullScreenAdController extends AdController {

    public final Listener listener;

    public FullScreenAdController(FragmentActivity activity,
                                  Item item,
                                  FullScreenListener callback) {
        super(activity, item, callback);
        listener = new Listener(this, item);
    }

    /**
     * Kotlin suspend function; the continuation receives a Boolean.
     */
    public abstract Object awaitReady(kotlin.coroutines.Continuation<? super Boolean> continuation);

    /**
     * showAd calls this before looking at the shown flag, so it runs on every showAd call,
     * including repeats.
     */
    public abstract boolean canShow(MessageRecord messageRecord);

    public final void showAd(MessageRecord messageRecord) {
        try {
            if (canShow(messageRecord)) {
                // The shown flag makes showing one-shot: once set, later showAd calls return here
                // without firing onAdShown again. It is set before the listener runs, so a throw
                // inside onAdShown still leaves it set.
                if (shown) {
                    return;
                }
                shown = true;
                listener.onAdShown(item);
            } else {
                // A refused show removes the item's registry entry itself and leaves the shown
                // flag false, so a later showAd can still succeed if canShow then agrees.
                AdRegistry.Companion.getInstance().history.remove(item);
                ErrorDetail errorDetail = new ErrorDetail(CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));

                // onAdFailed records FAILED, logs the code and message, and forwards the error to
                // the callback.
                listener.onAdFailed(errorDetail);
            }
        } catch (Exception e) {
            // Exceptions from canShow or the listener chain are printed and swallowed, so showAd
            // never throws; the callback may already have been partly notified.
            e.printStackTrace();
        }
    }

    /**
     * Dismissal is reported as a skip of the controller's own item; it leaves the shown flag and
     * the registry unchanged.
     */
    public final void dismissAd() {
        listener.onAdSkipped(item);
    }

    public static final class Listener extends FullScreenListener {

        public final FullScreenAdController owner;
        public final Item item;

        public Listener(FullScreenAdController owner, Item item) {
            this.owner = owner;
            this.item = item;
        }

        @Override
        public final void onAdLoaded(FullScreenAdController controller) {

            new StringBuilder(CommonUtils.decodeConstant("")).append(item);
            CommonUtils.decodeConstant("");

            FullScreenAdController ft = owner;
            // Stamps the owner, not the controller argument, which is only passed on to the
            // callback.
            ft.loadTime = System.currentTimeMillis();

            MessageDao.Companion.getInstance().insert(item, EventKind.LOADED);

            // telemetry; the last argument is the mask of defaulted trailing arguments
            EventTracker tracker = AppComponents.Companion.getInstance().tracker;
            String unitId = item.getUnitId();
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            String description = owner.describe();
            map.put(CommonUtils.decodeConstant(""), description);
            // Mask 16 defaults only the extras map; the map with the owner's description is sent.
            EventTracker.logEvent$default(tracker, unitId,
                    Category.FULL_SCREEN,
                    Action.LOAD, map, 16);

            // Registers the owner under this item until onAdShown or a refused showAd removes it.
            AdRegistry.Companion.getInstance().history.add(item, owner);

            final AdCallback callback = owner.callback;
            if (callback != null) {
                // Only a callback that is itself a FullScreenListener is told of the load; any
                // other AdCallback gets no load notice.
                AdCallback fullScreenCallback =
                        (callback instanceof FullScreenListener ? callback : null);
                if (fullScreenCallback != null) {
                    ((FullScreenListener) fullScreenCallback).onAdLoaded(controller);
                }
            }
        }

        @Override
        public final void onAdFailed(ErrorDetail errorDetail) {
            CommonUtils.decodeConstant("");
            String.valueOf(errorDetail);
            CommonUtils.decodeConstant("");

            MessageDao.Companion.getInstance().insert(item, EventKind.FAILED);

            // telemetry
            EventTracker tracker = AppComponents.Companion.getInstance().tracker;
            String unitId = item.getUnitId();
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put(CommonUtils.decodeConstant(""), errorDetail.code);
            LinkedHashMap<String, String> extras = new LinkedHashMap<>();
            extras.put(CommonUtils.decodeConstant(""), errorDetail.message);
            // errorDetail must be non-null, since its code and message are read before the
            // callback is reached.
            tracker.logEvent(unitId,
                    Category.FULL_SCREEN,
                    Action.FAIL, map, extras);

            final AdCallback callback = owner.callback;
            if (callback != null) {
                callback.onAdFailed(errorDetail);
            }
        }

        @Override
        public final void onAdShown(Item item) {
            CommonUtils.decodeConstant("");
            String.valueOf(item);
            CommonUtils.decodeConstant("");

            MessageDao.Companion.getInstance().insert(item, EventKind.SHOWN);

            // telemetry
            EventTracker tracker = AppComponents.Companion.getInstance().tracker;
            String unitId = item.getUnitId();
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put(CommonUtils.decodeConstant(""), ""+owner.adId);
            EventTracker.logEvent$default(tracker, unitId,
                    Category.FULL_SCREEN,
                    Action.SHOW, map, 16);

            // Drops the registry entry onAdLoaded added under this item.
            AdRegistry.Companion.getInstance().history.remove(item);


            AdCallback callback = owner.callback;
            if (callback != null) {
                callback.onAdShown(item);
            }
        }

        @Override
        public final void onAdClicked(Item item) {
            CommonUtils.decodeConstant("");
            String.valueOf(item);
            CommonUtils.decodeConstant("");

            FullScreenAdController fullScreenAdController = owner;
            fullScreenAdController.clickTime = System.currentTimeMillis();

            MessageDao.Companion.getInstance().insert(item, EventKind.CLICKED);

            // telemetry
            EventTracker.logEvent$default(AppComponents.Companion.getInstance().tracker, item.getUnitId(),
                    Category.FULL_SCREEN,
                    Action.CLICK, null, 24);

            AdCallback callback = owner.callback;
            // Only the first click reaches the callback; later clicks still stamp clickTime, write
            // a row and log telemetry.
            if (callback != null && !callback.handled) {
                callback.handled = true;
                callback.onAdClicked(item);
            }
        }

        @Override
        public final void onAdCompleted(Item item) {
            CommonUtils.decodeConstant("");
            String.valueOf(item);
            CommonUtils.decodeConstant("");

            MessageDao.Companion.getInstance().insert(item, EventKind.COMPLETED);

            // telemetry
            EventTracker.logEvent$default(AppComponents.Companion.getInstance().tracker, item.getUnitId(),
                    Category.FULL_SCREEN,
                    Action.COMPLETE, null, 24);

            AdCallback callback = owner.callback;
            if (callback != null) {
                callback.onAdCompleted(item);
            }
        }

        @Override
        public final void onAdSkipped(Item item) {
            CommonUtils.decodeConstant("");
            String.valueOf(item);
            CommonUtils.decodeConstant("");

            // telemetry
            EventTracker.logEvent$default(AppComponents.Companion.getInstance().tracker, item.getUnitId(),
                    Category.FULL_SCREEN,
                    Action.SKIP, null, 24);

            // Unlike the app-open listener, the callback runs directly on the reporting thread and
            // gets this argument's item.
            AdCallback callback = owner.callback;
            if (callback != null) {
                callback.onAdSkipped(item);
            }
        }
    }
}

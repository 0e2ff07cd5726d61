/*
 * Reacts to the outcome of a banner ad request for the main pager screen. A failure and a
 * successful load both log a banner event through the shared event logger. A successful load also
 * hands the loaded banner and the binding's root layout to the ad manager singleton so it can be
 * placed on screen. The binding passed at construction is the only state kept.
 */
package app.heart.ui;

import android.widget.LinearLayout;

import app.ad.BannerAdController;
import callbacks.BaseBannerCallback;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.binding.MainPagerBinding;
import app.db.util.CommonUtils;
import chart.AdManager;

public final class BannerAdCallback2 extends BaseBannerCallback {
    /**
     * Binding whose root layout receives the loaded banner; it is read only in onLoaded.
     */
    public final MainPagerBinding holder;

    public BannerAdCallback2(MainPagerBinding mainPagerBinding) {
        this.holder = mainPagerBinding;
    }

    /**
     * A failed request only logs a banner event; nothing is added to or removed from the layout.
     */
    @Override
    public final void onError(Item item) {
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.DEFAULT;
        EventType eventType = EventType.BANNER;
        eventLogger.getClass();
        EventLogger.log(decodeConstant, channelId, eventAction, eventType);
    }

    @Override
    public final void onLoaded(BannerAdController ad) {
        EventLogger eventLogger = EventLogger.instance;
        String decodeConstant = CommonUtils.decodeConstant("");
        ChannelId channelId = ChannelId.DEFAULT;
        EventAction eventAction = EventAction.DEFAULT;
        EventType eventType = EventType.BANNER;
        eventLogger.getClass();
        EventLogger.log(decodeConstant, channelId, eventAction, eventType);
        AdManager.Companion companion = AdManager.companion;
        AdManager companion2 = AdManager.Companion.getInstance();
        LinearLayout linearLayout = this.holder.rootLayout;
        companion2.getClass();
        // The banner is passed together with the root layout, and where it lands within that
        // layout is decided inside AdManager.addDivider.
        AdManager.addDivider(ad, linearLayout);
    }
}

/*
 * Handles banner ad events for a screen built on a BannerBinding. Each load or dismissal logs a
 * BANNER view event. A loaded banner is also handed to AdManager.addDivider, with the binding's
 * root layout as the container it goes into.
 */
package app.heart.ui;

import android.widget.LinearLayout;

import app.ad.BannerAdController;
import app.binding.BannerBinding;
import app.db.util.CommonUtils;
import callbacks.BaseBannerCallback;
import chart.AdManager;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;

public final class BannerAdCallback extends BaseBannerCallback {
    public final BannerBinding binding;

    public BannerAdCallback(BannerBinding bannerBinding) {
        this.binding = bannerBinding;
    }

    @Override
    public void onAdLoaded(BannerAdController bannerAd) {
        // Both callbacks pass the same arguments to the logger, so these calls alone do not tell a
        // load from a dismissal.
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, EventType.BANNER);
        AdManager.Companion.getInstance();
        LinearLayout linearLayout = this.binding.root;
        AdManager.addDivider(bannerAd, linearLayout);
    }

    @Override
    public void onAdDismissed(Item item) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, EventType.BANNER);
    }

}

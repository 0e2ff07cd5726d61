/*
 * Banner ad callback for the heart lead layout: success and load each log an info-level event, and
 * on load the banner is passed to AdManager.addDivider together with the card layout of the
 * binding given at construction.
 */
package app.heart.ui;

import app.ad.BannerAdController;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLevel;
import app.analytics.EventLogger;

import android.widget.LinearLayout;

import binding.HeartLeadBinding;

import app.db.util.CommonUtils;

import callbacks.BaseBannerCallback;

import chart.AdManager;

import model.Item;

public final class HeartLeadPresenterCallback extends BaseBannerCallback {
    public final HeartLeadBinding container;

    public HeartLeadPresenterCallback(HeartLeadBinding container) {
        this.container = container;
    }

    @Override
    public final void onSuccess(Item item) {
        EventLogger.logEventWithLevel(CommonUtils.decodeConstant(""), ChannelId.HEART, EventAction.OPEN, EventLevel.INFO);
    }

    @Override
    public final void onLoaded(BannerAdController bannerAd) {
        EventLogger.logEventWithLevel(CommonUtils.decodeConstant(""), ChannelId.HEART, EventAction.OPEN, EventLevel.INFO);
        AdManager.Companion.getInstance();
        // The layout is read when the banner loads, so it is always the card layout of the binding
        // held since construction.
        LinearLayout cardLayout = this.container.cardLayout;
        AdManager.addDivider(bannerAd, cardLayout);
    }
}

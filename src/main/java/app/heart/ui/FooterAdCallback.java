/*
 * Handles banner ad events for the camera screen footer. Load and dismissal each log a FOOTER view
 * event. A loaded banner is passed to AdManager.addDivider, with the camera binding's rootLayout
 * as its container.
 */
package app.heart.ui;

import android.widget.LinearLayout;

import app.ad.BannerAdController;
import app.binding.CameraBinding;
import app.db.util.CommonUtils;
import callbacks.BaseBannerCallback;
import chart.AdManager;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;

public final class FooterAdCallback extends BaseBannerCallback {
    public final CameraBinding binding;
    public FooterAdCallback(CameraBinding cameraBinding) {
        this.binding = cameraBinding;
    }

    @Override
    public void onAdDismissed(Item item) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, EventType.FOOTER);
    }

    @Override
    public void onAdLoaded(BannerAdController bannerAd) {
        EventLogger.log(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.VIEW, EventType.FOOTER);
        AdManager.Companion.getInstance();
        // The container is the binding's rootLayout itself rather than a separate ad slot.
        LinearLayout linearLayout = this.binding.rootLayout;
        AdManager.addDivider(bannerAd, linearLayout);
    }
}

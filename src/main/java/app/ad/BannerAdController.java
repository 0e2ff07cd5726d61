package app.ad;

import android.widget.LinearLayout;

/** An inline banner ad that puts its view into a screen's container (AdManager.addDivider). No ad network is present, so none is ever made. */
public abstract class BannerAdController {
    public abstract void attachTo(LinearLayout container);
}

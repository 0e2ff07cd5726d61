package app.adunits;

/** A handle the ad layer passes to its callbacks. No ad is served in this build, so none is ever created. */
public final class LoadedAd {
}

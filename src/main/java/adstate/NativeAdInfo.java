package adstate;

/** A native ad slot. No ad is served in this build: it is never loaded. */
public final class NativeAdInfo {

    public boolean isLoaded() {
        return false;
    }
}

package app.ad;

/** A native ad slot. No ad is served in this build: it is never loaded. */
public final class NativeAdLoader {

    public boolean isLoaded() {
        return false;
    }
}

package ads;

/** A native ad slot. No ad is served in this build: it is never loaded. */
public final class NativeAdController {

    public boolean isLoaded() {
        return false;
    }
}

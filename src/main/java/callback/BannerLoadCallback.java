package callback;

/** Answer of an ad load: whether an ad for the placement was loaded (never, in this build: no ad network is present). */
public interface BannerLoadCallback {
    void onResult(String placement, boolean loaded);
}

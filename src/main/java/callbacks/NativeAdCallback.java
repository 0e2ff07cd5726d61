package callbacks;

/** chart.AdManager's name for callback.NativeLoadCallback (a native ad load answer). */
public interface NativeAdCallback extends callback.NativeLoadCallback {
}

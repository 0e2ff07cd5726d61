package callbacks;

/** chart.AdManager's name for callback.BannerLoadCallback (an inline banner load answer). */
public interface InlineAdCallback extends callback.BannerLoadCallback {
}

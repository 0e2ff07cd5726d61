package callbacks;

/** Base of the screens' inline banner callbacks (AdManager.showInlineAd): subclasses add what follows the answer. */
public abstract class BaseBannerCallback implements InlineAdCallback {
    @Override
    public void onResult(String placement, boolean loaded) {
    }
}

package callbacks;

/** Base of the screens' "API" ad load callbacks (AdManager.loadAd): subclasses add what follows the answer. */
public abstract class BaseAdCallback implements AdLoadCallback {
    @Override
    public void onResult(String placement, boolean loaded) {
    }
}

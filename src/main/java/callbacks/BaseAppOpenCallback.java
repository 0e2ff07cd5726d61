package callbacks;

/** Base of the screens' app-open ad callbacks. */
public abstract class BaseAppOpenCallback extends AppOpenListener {
    // hooks of the splash's app-open callback: the ad stand-in answers onAdFailed, as no ad loads
    public void onAdDismissed(model.Item item) {
    }

    public void onAdFailed(model.Item item) {
    }
}

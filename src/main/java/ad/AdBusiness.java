package ad;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import callback.BannerLoadCallback;
import callback.LoadCallback;
import callback.NativeLoadCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for the ad network side of the app's ad loading (Kotlin AdBusiness, also called ad.AdLoader): no ad SDK is
 * present, so every load ends at once with "no ad" (Boolean.FALSE), which the ad/Load*AdContinuation bodies pass on to
 * the callback as onResult(placement, false).
 */
public class AdBusiness {
    public static final Companion Companion = new Companion();
    private static final AdBusiness INSTANCE = new AdBusiness();

    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public static final class Companion {
    }

    public static final class Holder {
        public static AdBusiness getInstance() {
            return INSTANCE;
        }
    }

    public static Object loadApi(FragmentActivity activity, LifecycleOwner lifecycle, AdBusiness business, LoadCallback callback, String placement, Continuation<? super Boolean> completion) {
        return Boolean.FALSE;
    }

    public static Object loadBanner(ViewGroup container, FragmentActivity activity, androidx.lifecycle.LifecycleOwner lifecycle, AdBusiness business, BannerLoadCallback callback, String placement, Continuation<? super Boolean> completion) {
        return Boolean.FALSE;
    }

    public static Object loadNative(FragmentActivity activity, LifecycleOwner lifecycle, AdBusiness business, NativeLoadCallback callback, String placement, Continuation<? super Boolean> completion) {
        return Boolean.FALSE;
    }
}

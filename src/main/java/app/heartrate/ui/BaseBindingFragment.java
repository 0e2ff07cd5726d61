package app.heartrate.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

// The screen fragment base under this name; all but the native-ad state is in app.base.ViewModelFragment.
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends ViewModel> extends app.base.BaseFragment<B, VM> {
    public adstate.NativeAdInfo nativeAd;
    public app.ad.NativeAdLoader nativeAdLoader;
    public app.ui.VideoDialogFragment fragment; // the loading animation MessageHandler case 4 resets

    public BaseBindingFragment(Class<VM> viewModelClass, int layoutId) {
        super(viewModelClass, layoutId);
    }
}

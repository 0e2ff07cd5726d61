package app.heartrate.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

// The screen fragment base under this name; all of it is in app.base.ViewModelFragment.
public abstract class AdBaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseBindingFragment<B, VM> {

    public AdBaseFragment(Class<VM> viewModelClass, int layoutId) {
        super(viewModelClass, layoutId);
    }
}

package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

// The screen fragment base under this name; all of it is in app.base.ViewModelFragment.
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends base.ChartHolder<B, VM> {

    public BaseFragment(Class<VM> viewModelClass, int layoutId) {
        super(viewModelClass, layoutId);
    }
}

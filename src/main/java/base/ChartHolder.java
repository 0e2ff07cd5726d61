package base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

// The screen fragment base under this name; all of it is in app.base.ViewModelFragment.
public abstract class ChartHolder<B extends ViewDataBinding, VM extends ViewModel> extends app.base.LoadViewModelAwaiter<B, VM> {

    public ChartHolder(Class<VM> viewModelClass, int layoutId) {
        super(viewModelClass, layoutId);
    }
}

package base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

// The base activity under the name some screens extend; all of it is in BaseActivity.
public abstract class BaseBindingActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<B, VM> {

    public BaseBindingActivity(Class<VM> viewModelClass, int layoutId, int variableId) {
        super(viewModelClass, layoutId, variableId);
    }
}

package app.base;

import androidx.databinding.ViewDataBinding;

// The dialog base under this name; all of it is in app.base.BaseDialogFragment.
public abstract class BindingDialogFragment<B extends ViewDataBinding> extends BaseDialogFragment<B> {

    public BindingDialogFragment(int layoutId) {
        super(layoutId);
    }
}

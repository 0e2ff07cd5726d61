package Launchers;

import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment;

// The dialog base under this name; all of it is in app.base.BaseDialogFragment.
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseDialogFragment<B> {

    public BaseBindingFragment(int layoutId) {
        super(layoutId);
    }
}

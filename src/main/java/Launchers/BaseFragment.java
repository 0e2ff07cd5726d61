package Launchers;

import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment;

// The dialog base under this name; all of it is in app.base.BaseDialogFragment.
public abstract class BaseFragment<B extends ViewDataBinding> extends BaseDialogFragment<B> {

    public BaseFragment(int layoutId) {
        super(layoutId);
    }
}

package base;

import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment;

// The dialog base under this name; all of it is in app.base.BaseDialogFragment.
public abstract class ResizeRunnable<B extends ViewDataBinding> extends BaseDialogFragment<B> {

    public ResizeRunnable(int layoutId) {
        super(layoutId);
    }
}

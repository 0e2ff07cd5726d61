package Launchers;

import androidx.databinding.ViewDataBinding;

import app.recycler.BindingAdapter;

// The data-bound list adapter base under this name; all of it is in app.recycler.BindingAdapter.
public abstract class BaseListAdapter<B extends ViewDataBinding, H> extends BindingAdapter<B, H> {

    public BaseListAdapter(int variableId, H handler) {
        super(variableId, handler);
    }

    public BaseListAdapter() {
        super();
    }
}

package app.adapters;

import androidx.databinding.ViewDataBinding;

// The selectable-item list adapter under the name the flex dialog's button uses; SelectableItemAdapter is it.
public abstract class ItemAdapter<B extends ViewDataBinding, H> extends Launchers.BaseListAdapter<B, H> {
}

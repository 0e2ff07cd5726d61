/*
 * Item binding for one BarEntry row, with a PagedHistoryViewModel as a second variable. Both start
 * null and are set through abstract setters that a concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cache.model.BarEntry;
import app.viewmodel.PagedHistoryViewModel;

public abstract class BarEntryBinding extends ViewDataBinding {
    @Nullable
    public BarEntry item;

    @Nullable
    public PagedHistoryViewModel viewModel;

    public BarEntryBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(@Nullable BarEntry item);

    public abstract void setViewModel(@Nullable PagedHistoryViewModel viewModel);
}

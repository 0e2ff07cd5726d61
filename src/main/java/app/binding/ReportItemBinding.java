/*
 * Abstract binding for a report row with the same shape as RecordBinding, except that its view
 * model is a HistoryViewModel. It holds an item, a label and that view model, each with an
 * abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cache.model.WeeklyRecord;
import app.viewmodel.HistoryViewModel;

public abstract class ReportItemBinding extends ViewDataBinding {
    @Nullable
    public WeeklyRecord item;

    @Nullable
    public String label;

    @Nullable
    public HistoryViewModel viewModel;

    public ReportItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(@Nullable WeeklyRecord item);

    public abstract void setLabel(@Nullable String label);

    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);
}

/*
 * Abstract binding for a row built from a WeeklyRecord, a text label and a DailyDataViewModel.
 * Three nullable public fields match three abstract setters, which the concrete subclass
 * implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cache.model.WeeklyRecord;
import app.viewmodel.DailyDataViewModel;

public abstract class RecordBinding extends ViewDataBinding {
    @Nullable
    public WeeklyRecord record;

    @Nullable
    public String label;

    @Nullable
    public DailyDataViewModel viewModel;

    public RecordBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setRecord(@Nullable WeeklyRecord record);

    public abstract void setLabel(@Nullable String label);

    public abstract void setViewModel(@Nullable DailyDataViewModel viewModel);
}

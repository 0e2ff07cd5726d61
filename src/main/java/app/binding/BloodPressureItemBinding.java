/*
 * Row binding for one BloodPressureRecord, a text label and an ActivityLauncher. All three
 * variables start null and are set through abstract setters that a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cache.model.BloodPressureRecord;
import base.ActivityLauncher;

public abstract class BloodPressureItemBinding extends ViewDataBinding {
    @Nullable
    public BloodPressureRecord item;

    @Nullable
    public String label;

    /**
     * Typed ActivityLauncher although the field is named viewModel, so only ActivityLauncher
     * instances fit.
     */
    @Nullable
    public ActivityLauncher viewModel;

    public BloodPressureItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(@Nullable BloodPressureRecord item);

    public abstract void setLabel(@Nullable String label);

    public abstract void setViewModel(@Nullable ActivityLauncher viewModel);
}

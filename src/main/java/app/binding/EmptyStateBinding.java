/*
 * Abstract binding for a layout with a single TextView label and a nullable FunctionItem item.
 * This class declares no setter or rebind logic for item.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.FunctionItem;

public abstract class EmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @Nullable
    public FunctionItem item;

    public EmptyStateBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}

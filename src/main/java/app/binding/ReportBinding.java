/*
 * Binding for a layout with no exposed views or variables, wrapping only the root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReportBinding extends ViewDataBinding {
    public ReportBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

/*
 * Abstract binding whose only member is the nested binding of an included ad container layout.
 * That binding is stored as rootLayout even though it is a binding, not a view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MeasureHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AdContainerBinding rootLayout;

    public MeasureHistoryBinding(Object _bindingComponent, View _root, AdContainerBinding rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}

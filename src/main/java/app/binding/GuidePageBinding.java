/*
 * Abstract binding for a guide page bound to a single nullable FunctionItem. The concrete subclass
 * supplies setItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.items.FunctionItem;

public abstract class GuidePageBinding extends ViewDataBinding {
    @Nullable
    public FunctionItem item;

    public GuidePageBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(@Nullable FunctionItem item);
}

/*
 * Minimal binding that exposes no child views and tracks no observable fields, holding only its
 * root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public ButtonBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

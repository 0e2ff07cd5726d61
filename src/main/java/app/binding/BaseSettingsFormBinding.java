/*
 * Minimal binding that holds only its root view, with no exposed child views and no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsFormBinding extends ViewDataBinding {
    public BaseSettingsFormBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

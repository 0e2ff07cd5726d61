/*
 * Binds a layout whose only exposed view is one AppCompatButton, which the caller supplies and a
 * final field keeps.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    public ActionBinding(Object _bindingComponent, View _root, AppCompatButton actionButton) {
        // The button is stored as given, and no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}

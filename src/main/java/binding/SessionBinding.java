/*
 * Abstract binding base for a layout with just cancel and confirm buttons: the constructor hands
 * the root to ViewDataBinding with no observed fields and keeps both buttons as final fields.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SessionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    public SessionBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton, AppCompatButton confirmButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}

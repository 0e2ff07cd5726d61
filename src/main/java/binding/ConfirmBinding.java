/*
 * Exposes a layout's two buttons and two text views as final fields, set once by the constructor
 * from views a subclass has already found in the inflated tree.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    public ConfirmBinding(Object _bindingComponent, View _root, AppCompatButton negativeButton, AppCompatButton positiveButton, TextView messageView, TextView titleView) {
        // Passing 0 tells the base class this binding tracks no observable fields, so no
        // field-change callbacks are registered.
        super(_bindingComponent, _root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}

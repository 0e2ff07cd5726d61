/*
 * Abstract binding for a confirm dialog: a message text view, two buttons, and an included ad
 * layout whose own binding is stored here as a child.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    /**
     * Nested binding for the included ad block. Its LinearLayout is reachable as either
     * adLayout.adContainer or adLayout.container, which refer to the same view.
     */
    @NonNull
    public final LayoutAdBinding adLayout;

    public DialogConfirmBinding(Object _bindingComponent, View _root, AppCompatTextView messageView, AppCompatButton firstButton, AppCompatButton secondButton, LayoutAdBinding adLayout) {
        super(_bindingComponent, _root, 0);
        this.messageView = messageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.adLayout = adLayout;
    }
}

/*
 * Abstract data-binding base for a layout that exposes one LinearLayout, cardContainer. A concrete
 * subclass supplies the root view and the container it found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardContainer;

    public CardBinding(Object _bindingComponent, View _root, LinearLayout cardContainer) {
        super(_bindingComponent, _root, 0);
        this.cardContainer = cardContainer;
    }
}

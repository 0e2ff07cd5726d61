/*
 * Abstract binding for an ad layout that exposes one LinearLayout under two names.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final LinearLayout container;

    public LayoutAdBinding(Object _bindingComponent, View _root, LinearLayout adContainer) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        // container is the same view as adContainer, so either field reaches it; the constructor
        // takes only one LinearLayout.
        this.container = adContainer;
    }
}

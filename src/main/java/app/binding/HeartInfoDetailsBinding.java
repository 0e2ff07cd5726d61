/*
 * Abstract binding for a details layout that exposes a plain loading View and the nested binding
 * of an included ad slot, both stored as passed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeartInfoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final View loadingView;

    @NonNull
    public final AdBinding adSlot;

    public HeartInfoDetailsBinding(Object _bindingComponent, View _root, View loadingView, AdBinding adSlot) {
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.adSlot = adSlot;
    }
}

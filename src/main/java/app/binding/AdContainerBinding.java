/*
 * Binds an outer LinearLayout and an inner LinearLayout named adLayout. The caller supplies both,
 * final fields keep them, and the binding tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout adLayout;

    public AdContainerBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearLayout adLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.adLayout = adLayout;
    }
}

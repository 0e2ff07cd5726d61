/*
 * Holds a single LinearLayout as root. BmiHistoryBinding nests an instance of this class as its
 * adSlot field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    public AdBinding(Object _bindingComponent, View _root, LinearLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
}

/*
 * Holds a single final reference to a LinearLayout passed in by a subclass; the 0 to the base
 * constructor means no observable fields are tracked.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeartLeadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardLayout;

    public HeartLeadBinding(Object _bindingComponent, View _root, LinearLayout cardLayout) {
        super(_bindingComponent, _root, 0);
        this.cardLayout = cardLayout;
    }
}

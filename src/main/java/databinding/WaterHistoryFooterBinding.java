/*
 * Holds one LinearLayout, container, which WaterHistoryBinding exposes through its footer field.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WaterHistoryFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public WaterHistoryFooterBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}

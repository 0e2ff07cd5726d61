/*
 * Adds no members: its constructor passes the binding component, the root view and both layouts
 * unchanged to app.binding.AdContainerBinding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AdContainerBinding extends app.binding.AdContainerBinding {
    public AdContainerBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearLayout adLayout) {
        super(_bindingComponent, _root, rootLayout, adLayout);
    }
}

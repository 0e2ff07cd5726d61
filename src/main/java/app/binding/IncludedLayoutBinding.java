/*
 * Binding that adds nothing to AdContainerBinding, forwarding its root and ad LinearLayouts to the
 * parent unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class IncludedLayoutBinding extends AdContainerBinding {
    public IncludedLayoutBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearLayout adLayout) {
        super(_bindingComponent, _root, rootLayout, adLayout);
    }
}

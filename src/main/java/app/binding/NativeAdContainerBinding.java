/*
 * Binding that adds nothing to LayoutAdBinding; its one LinearLayout becomes both adContainer and
 * container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class NativeAdContainerBinding extends LayoutAdBinding {
    public NativeAdContainerBinding(Object _bindingComponent, View _root, LinearLayout adContainer) {
        super(_bindingComponent, _root, adContainer);
    }
}

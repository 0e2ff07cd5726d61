/*
 * Subclass of EmptyStateBinding that adds no members and forwards the root and its label view
 * unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractImageLabelBinding extends EmptyStateBinding {
    public AbstractImageLabelBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, label);
    }
}

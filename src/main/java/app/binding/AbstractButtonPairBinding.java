/*
 * Abstract layer over ConfirmBinding that adds no members. Its constructor passes the root, the
 * negative and positive buttons, and the message and title views straight through, in that order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import binding.ConfirmBinding;

public abstract class AbstractButtonPairBinding extends ConfirmBinding {
    public AbstractButtonPairBinding(Object _bindingComponent, View _root, AppCompatButton negativeButton, AppCompatButton positiveButton, TextView messageView, TextView titleView) {
        super(_bindingComponent, _root, negativeButton, positiveButton, messageView, titleView);
    }
}

/*
 * Holds the views of a layout with two buttons, exposing them as final non-null fields that the
 * constructor sets once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNegative;

    @NonNull
    public final AppCompatButton btnPositive;

    public SimpleDialogBinding(Object _bindingComponent, View _root, AppCompatButton btnNegative, AppCompatButton btnPositive) {
        // Passing 0 tells ViewDataBinding there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }
}

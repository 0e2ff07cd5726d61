/*
 * Binds a dialog with negative, neutral and positive buttons, a text input, and two text views for
 * a message and a status. All are passed in and kept final, with no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class BottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNegative;

    @NonNull
    public final AppCompatButton btnNeutral;

    @NonNull
    public final AppCompatButton btnPositive;

    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvStatus;

    /**
     * The buttons come first, in negative, neutral, positive order, then the input, then the
     * message and status views. Swapping two same-typed arguments compiles but wires the wrong
     * views.
     */
    public BottomDialogBinding(Object _bindingComponent, View _root, AppCompatButton btnNegative, AppCompatButton btnNeutral, AppCompatButton btnPositive, AppCompatEditText inputText, TextView tvMessage, TextView tvStatus) {
        super(_bindingComponent, _root, 0);
        this.btnNegative = btnNegative;
        this.btnNeutral = btnNeutral;
        this.btnPositive = btnPositive;
        this.inputText = inputText;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
    }
}

/*
 * Abstract binding base for a layout with an input field, an error text and cancel and confirm
 * buttons; its constructor keeps the four views as final fields for screens to use.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatTextView errorView;

    @NonNull
    public final AppCompatEditText inputField;

    /**
     * Takes views the caller has already resolved; the 0 passed up is the count of observed
     * fields.
     */
    public SearchBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatTextView errorView, AppCompatEditText inputField) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.errorView = errorView;
        this.inputField = inputField;
    }
}

/*
 * Binds a title, an editable text field and a submit button, each kept final. It also holds an
 * optional StringStateViewModel variable that the constructor leaves null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StringStateViewModel;

public abstract class AbstractEditButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This is a plain public field with no setter. Nothing in this class fills it, so readers must
     * handle null.
     */
    @Nullable
    public StringStateViewModel viewModel;

    public AbstractEditButtonBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, AppCompatEditText inputText, AppCompatTextView titleText) {
        // Registers one observable local field with the data-binding base, where view-only
        // bindings here pass zero.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.titleText = titleText;
    }
}

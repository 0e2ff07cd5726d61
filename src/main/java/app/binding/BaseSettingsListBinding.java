/*
 * Binds a list-editing layout: a RecyclerView, cancel and confirm buttons, a reset text action and
 * an ImageView. Each is passed in and stored as a final field, and no observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSettingsListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    /**
     * Typed as ImageView, so it holds no child views and cannot be treated as a ViewGroup.
     */
    @NonNull
    public final ImageView pickerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * An AppCompatTextView, not an AppCompatButton like cancel and confirm, so only the TextView
     * API applies to it.
     */
    @NonNull
    public final AppCompatTextView resetButton;

    public BaseSettingsListBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton, AppCompatButton confirmButton, ImageView pickerLayout, RecyclerView recyclerView, AppCompatTextView resetButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.pickerLayout = pickerLayout;
        this.recyclerView = recyclerView;
        this.resetButton = resetButton;
    }
}

/*
 * Binds one text view for a selectable item, plus an optional ItemStateModel variable that the
 * constructor leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.item.ItemStateModel;

public abstract class BaseSelectableBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * A second name for titleText: the constructor assigns the same view to both fields, so either
     * can be used.
     */
    @NonNull
    public final TextView title;

    @Nullable
    public ItemStateModel stateModel;

    public BaseSelectableBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.title = titleText;
    }
}

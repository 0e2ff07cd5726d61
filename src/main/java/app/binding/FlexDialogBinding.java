/*
 * Abstract binding for a dialog layout holding a RecyclerView and a confirm button. The concrete
 * subclass finds both views, and this constructor stores them without binding any data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final RecyclerView recyclerView;

    public FlexDialogBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }
}

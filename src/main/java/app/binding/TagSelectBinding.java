/*
 * Adds no fields of its own; the constructor passes the confirm button and recycler view unchanged
 * to FlexDialogBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TagSelectBinding extends FlexDialogBinding {
    public TagSelectBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, confirmButton, recyclerView);
    }
}

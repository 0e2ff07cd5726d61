/*
 * Abstract layer over ItemGridBinding that adds no members. Its constructor passes the binding
 * component, root, close button and RecyclerView to the superclass unchanged.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemGridBinding;

public abstract class AbstractButtonListBinding extends ItemGridBinding {
    public AbstractButtonListBinding(Object _bindingComponent, View _root, AppCompatButton closeButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, closeButton, recyclerView);
    }
}

/*
 * Exposes a button and a RecyclerView as final fields, set once from views a subclass supplies;
 * passing 0 to the base constructor registers no observable fields.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGridBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemGridBinding(Object _bindingComponent, View _root, AppCompatButton closeButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }
}

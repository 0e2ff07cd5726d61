/*
 * Abstract binding for a list layout that exposes only its RecyclerView. This class sets neither
 * an adapter nor a layout manager.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeartInfoListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public HeartInfoListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}

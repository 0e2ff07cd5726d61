/*
 * Holds the views of a layout with a list and three buttons (negative, neutral, positive), each
 * kept in a final field that the constructor sets once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TagSelectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNegative;

    @NonNull
    public final AppCompatButton btnNeutral;

    @NonNull
    public final AppCompatButton btnPositive;

    @NonNull
    public final RecyclerView recyclerView;

    public TagSelectionBinding(Object _bindingComponent, View _root, AppCompatButton btnNegative, AppCompatButton btnNeutral, AppCompatButton btnPositive, RecyclerView recyclerView) {
        // With 0 the binding registers no observable fields and only holds view references; the
        // four views are stored in argument order.
        super(_bindingComponent, _root, 0);
        this.btnNegative = btnNegative;
        this.btnNeutral = btnNeutral;
        this.btnPositive = btnPositive;
        this.recyclerView = recyclerView;
    }
}

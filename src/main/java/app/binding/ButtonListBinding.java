/*
 * Concrete binding for a layout with a constraint-layout root, a RecyclerView and a button. It
 * takes no variables and observes no fields, so a binding pass only clears its pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

public final class ButtonListBinding extends AbstractButtonListBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings builds. Slot 0 is the root, so
     * the two ids fill slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Every variable id is accepted and ignored, because nothing here is bound to data.
        return true;
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        idMap.put(R.id.yl, 1);
        idMap.put(R.id.f1, 2);
    }


    public ButtonListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, idMap));
    }

    private ButtonListBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Slot 2 is the button and slot 1 the RecyclerView, matching the idMap entries above.
        super(component, root, (AppCompatButton) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.i4 tag.
        root.setTag(R.id.i4, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}

/*
 * Concrete binding for a constraint-layout screen with two buttons and two text views. Like the
 * other data-free bindings here, it takes no variables, so each binding pass only resets the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;

public final class ButtonPairBinding extends AbstractButtonPairBinding {
    /**
     * Assigns the five view ids to slots 1 through 5 of the mapBindings array; slot 0 is the root
     * layout.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        idMap.put(R.id.g2, 1);
        idMap.put(R.id.a3d, 2);
        idMap.put(R.id.a3c, 3);
        idMap.put(R.id.ek, 4);
        idMap.put(R.id.en, 5);
    }


    public ButtonPairBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, idMap));
    }

    private ButtonPairBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The buttons come from slots 4 and 5, and the text views from slots 3 then 2, so the
        // superclass's first text view is R.id.a3c and its second is R.id.a3d. Slot 1 is not
        // passed on.
        super(component, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the R.id.i4 tag, after the root layout's own
        // tag has been cleared.
        root.setTag(R.id.i4, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pending pass. Nothing else is bound, so no other bits are used in
            // this class.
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

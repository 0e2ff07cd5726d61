/*
 * Binds a menu item layout whose retained views are a button and an image, both handed to the base
 * binding; no variable or LiveData is bound, so executeBindings only clears dirtyFlags and z86gt
 * reports no change as handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;

public final class MenuItemBinding extends ButtonImageBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Ids map to slots 1 to 5 of the six-slot bindings array; slot 0 is the root layout.
        viewIndexMap.put(R.id.g2, 1);
        viewIndexMap.put(R.id.mj, 2);
        viewIndexMap.put(R.id.a5z, 3);
        viewIndexMap.put(R.id.a3e, 4);
        viewIndexMap.put(R.id.ei, 5);
    }

    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 5 and 2 become the base binding's button and image; slots 1, 3 and 4 are only
        // cast, so a layout whose views change type fails here.
        super(bindingComponent, view,
                (AppCompatButton) bindings[5],
                (AppCompatImageView) bindings[2]
        );
        // Views the base binding does not keep are only type-checked
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        TextView detailText = (TextView) bindings[4];
        TextView titleText = (TextView) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.i4 and schedules a first pass, which
        // only resets the flags.
        view.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean z86gt(int localFieldId, int value, Object observable) {
        return false;
    }
}

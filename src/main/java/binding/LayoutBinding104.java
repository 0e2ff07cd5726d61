/*
 * Collects five text views by id and passes them to the IncludedBlockBinding parent; the root
 * LinearLayout is mapped too but only has its tag cleared. The dirty flag is set by invalidateAll
 * during construction and cleared by executeBindings, and no view text is set here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.IncludedBlockBinding;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding104 extends IncludedBlockBinding {

    /**
     * Ids J, P5UDM, vBm, MK9HtzH and AgPdg1 take slots 1 to 5 in that order, which is the order
     * the constructor passes them to the parent.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.J, 1);
        sViewsWithIds.put(R.id.P5UDM, 2);
        sViewsWithIds.put(R.id.vBm, 3);
        sViewsWithIds.put(R.id.MK9HtzH, 4);
        sViewsWithIds.put(R.id.AgPdg1, 5);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding104(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutBinding104(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must hold an AppCompatTextView; reordering sViewsWithIds without reordering
        // these arguments would hand the wrong view to each parent field.
        super(bindingComponent,
                root,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flag read and the reset happen together under one lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a ReportItem to a layout whose root is itself a CheckedTextView, writing the item's text
 * and selected state into it. setVariable with id 3 stores the item and calls invalidateAll, which
 * sets bit 0x1 and asks for a rebind. executeBindings clears the flags and writes from whatever
 * item is stored, without testing which bits were set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ReportBinding;
import app.items.ReportItem;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding92 extends ReportBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;
    /**
     * Set only through setVariable with id 3; executeBindings reads it directly.
     */
    public ReportItem item;

    public LayoutBinding92(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the CheckedTextView root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LayoutBinding92(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root);
        ((CheckedTextView) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it just marks that a pass is pending, since executeBindings
            // never tests it.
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
        boolean variableSet = true;
        if (3 == variableId) {
            // Every id returns true, but only id 3 stores anything. A null item is stored too, and
            // the next pass then leaves the view with its last text and check state.
            this.item = (ReportItem) variable;
            invalidateAll();
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared here even though the writes below depend only on item.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the row shows its text, checked when it is the one picked
        if (item != null) {
            ((CheckedTextView) getRoot()).setText(item.text);
            ((CheckedTextView) getRoot()).setChecked(item.selected);
        }
    }
}

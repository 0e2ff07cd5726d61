/*
 * Binds a layout whose root LinearLayout holds six AppCompatTextView entries and a bottom-panel
 * LinearLayout, passed to the FragmentHomeBinding base in constructor order. mapBindings fills an
 * eight-slot array from the ids in sViewsWithIds. The private constructor casts each slot to its
 * view type, and invalidateAll then marks the binding dirty. No variables are bound, so
 * executeBindings only resets mDirtyFlags.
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

import app.binding.FragmentHomeBinding;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding57 extends FragmentHomeBinding {

    /**
     * Maps each view id to its array slot. The slot numbers must match the argument order of the
     * super call, where slots 1 to 6 become text views and slot 7 the bottom panel.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cStart, 1);
        sViewsWithIds.put(R.id.cBack, 2);
        sViewsWithIds.put(R.id.cNavData, 3);
        sViewsWithIds.put(R.id.cHelp, 4);
        sViewsWithIds.put(R.id.cRecord, 5);
        sViewsWithIds.put(R.id.cLearn, 6);
        sViewsWithIds.put(R.id.bottomPanel, 7);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding57(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root slot plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutBinding57(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (LinearLayout) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        // Sets mDirtyFlags to 0x1 and asks for a rebind, replacing the -1 the field starts with.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

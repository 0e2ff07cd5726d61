/*
 * Binds a layout with add, save and delete buttons, an empty-state text view, a content container
 * and four RecyclerViews, and passes each of these views to the HeartClockBinding superclass. No
 * variables or expressions are declared. After construction marks the binding dirty,
 * executeBindings has nothing to write and only clears the flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;
import databinding.HeartClockBinding;

public final class LayoutBinding2 extends HeartClockBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addButton, 1);
        sViewsWithIds.put(R.id.saveButton, 2);
        sViewsWithIds.put(R.id.deleteButton, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.dailyList, 6);
        sViewsWithIds.put(R.id.weeklyList, 7);
        sViewsWithIds.put(R.id.monthlyList, 8);
        sViewsWithIds.put(R.id.yearlyList, 9);
    }

    /**
     * Every bit stays set until invalidateAll replaces the value, so pending bindings are reported
     * from creation.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout and 1 to 9 follow the indices given to the ids in
        // sViewsWithIds. The constructor's casts rely on that order, so a mismatch between the map
        // and the casts throws ClassCastException or passes the wrong view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[4],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under the R.id.i4 key.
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
            // The flags are cleared under the lock shared with invalidateAll; no view depends on
            // them in this class.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Finds a back icon, a RadioGroup, a ViewPager2 and an add icon by id and passes them to the
 * AlertBinding parent. One dirty flag records a pending rebind; the constructor sets it via
 * invalidateAll, and executeBindings clears it without updating any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taldaren.heartratepro.manage.R;
import databinding.AlertBinding;

public final class LayoutBinding1 extends AlertBinding {

    /**
     * Slots 1 to 4; the 5 given to mapBindings is one more than the highest.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tabGroup, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.add, 4);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutBinding1(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the view types the layout must use; for example, a view under tabGroup
        // that is not a RadioGroup fails here with ClassCastException.
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (RadioGroup) bindings[2],
                (ViewPager2) bindings[3],
                (AppCompatImageView) bindings[4]);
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
        // Reading under the same lock as the writers sees the latest 64-bit value.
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
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

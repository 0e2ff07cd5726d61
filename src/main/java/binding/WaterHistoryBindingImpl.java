/*
 * Binds the water history layout. The static id table and mapBindings resolve a back image, a
 * RecyclerView and an included footer into fixed slots, which the constructor hands to
 * WaterHistoryBinding. There are no variables or expressions, so after the first rebind request
 * executeBindings only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads
 * under the instance lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;
import databinding.WaterHistoryBinding;
import databinding.WaterHistoryFooterBinding;

public final class WaterHistoryBindingImpl extends WaterHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slot numbers: back to 1, list to 2, footer to 3; slot 0 is the root, so the
        // array needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.footer, 3);
    }

    public long mDirtyFlags = -1L;

    public WaterHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WaterHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The footer slot holds the included layout's root view; DataBindingUtil.bind wraps it in
        // its own WaterHistoryFooterBinding for layout R.layout.hm.
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[2],
                (WaterHistoryFooterBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[3], R.layout.hm));
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's layout tag is cleared just before, and the binding is stored
        // under R.id.i4 so it can be found from the view.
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
            mDirtyFlags = 0;
        }
    }
}

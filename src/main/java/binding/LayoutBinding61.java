/*
 * Binds a layout with a ScrollView root for the StatsBinding base: three LinearLayout cards, each
 * followed by its AppCompatButton, and a RecyclerView. mapBindings gathers eight slots, and the
 * private constructor casts them in slot order. invalidateAll then sets mDirtyFlags to 0x1 and
 * requests a rebind. With no variables, executeBindings only clears the flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;
import databinding.StatsBinding;

public final class LayoutBinding61 extends StatsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Card and button ids alternate, so the odd slots 1, 3 and 5 are LinearLayout cards and
        // the even slots 2, 4 and 6 are buttons, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstCard, 1);
        sViewsWithIds.put(R.id.firstButton, 2);
        sViewsWithIds.put(R.id.secondCard, 3);
        sViewsWithIds.put(R.id.secondButton, 4);
        sViewsWithIds.put(R.id.thirdCard, 5);
        sViewsWithIds.put(R.id.thirdButton, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    /**
     * Pending-rebind bits, guarded by synchronized(this). The starting value of -1 is replaced by
     * 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding61(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutBinding61(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (AppCompatButton) bindings[2],
                (LinearLayout) bindings[3],
                (AppCompatButton) bindings[4],
                (LinearLayout) bindings[5],
                (AppCompatButton) bindings[6],
                (RecyclerView) bindings[7]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.i4 key.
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

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags inside one lock, so an invalidateAll on another thread cannot
     * land between the read and the reset and be lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

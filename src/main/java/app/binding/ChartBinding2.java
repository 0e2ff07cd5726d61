/*
 * Binds a layout whose only extra view is a bar chart and which has no data variables, so binding
 * reduces to dirty-flag bookkeeping. The public constructor asks mapBindings for a two-slot array.
 * The private constructor passes slot 1 to the parent as the chart, clears the tag of the root
 * LinearLayout in slot 0, stores this binding on the root view under a resource-id tag and
 * schedules a first rebind. After that, executeBindings only clears the flag, and
 * hasPendingBindings reports whether it has run since the last invalidation.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ChartBinding2 extends ChartBindingBase {
    
    /**
     * Maps one view id to slot 1 of the array that mapBindings fills, which is the chart later
     * cast in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.fm, 1);
    }
    
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings,
     * even before invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    
    public ChartBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ChartBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.taldaren.heartratepro.manage.R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, so this always reports success even for ids
     * this layout does not use.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * No expressions are bound, so the only work is to clear the flags; the lock matches the one
     * in invalidateAll so a concurrent invalidation is not half-applied.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

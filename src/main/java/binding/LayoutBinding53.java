/*
 * Binds a ScrollView screen with a candlestick chart, a pie chart, first, middle and last buttons,
 * two lists and two included layouts, and hands them to ChartBinding3. The included views are
 * bound to their own bindings during construction, so the superclass receives ready binding
 * objects for them. Nothing else is bound from data: invalidateAll sets the dirty flag and
 * executeBindings clears it with no view updates.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChartBinding3;
import app.binding.LayoutAdBinding;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;
import databinding.AdContainerBinding;

public final class LayoutBinding53 extends ChartBinding3 {

    /**
     * Nine ids in slots 1 to 9; adLayout and adContainer are the two included layouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.pieChart, 2);
        sViewsWithIds.put(R.id.firstButton, 3);
        sViewsWithIds.put(R.id.middleButton, 4);
        sViewsWithIds.put(R.id.lastButton, 5);
        sViewsWithIds.put(R.id.gridList, 6);
        sViewsWithIds.put(R.id.recordList, 7);
        sViewsWithIds.put(R.id.adLayout, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding53(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * The casts and bind calls all run before this binding is tagged onto the root, so if any of
     * them throws, the root is left untagged.
     */
    private LayoutBinding53(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (CandleStickChart) bindings[1],
                (PieChart) bindings[2],
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[7],
                (LayoutAdBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[8], R.layout.h8),
                (AdContainerBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[9], R.layout.h7));
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        // Sets the dirty bit and schedules a pass, and that pass only clears the bit again.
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

    /**
     * Reports every field change as not handled, so no rebind follows from one.
     */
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

/*
 * Binds a ScrollView screen holding seven buttons, a candlestick chart, a pie chart and two
 * RecyclerViews, and passes them to CandleChartHolder. The constructor resolves all eleven views
 * in one mapBindings walk, tags the root with this binding and requests an initial rebind. Because
 * the layout binds no variables, setVariable, onFieldChange and executeBindings do no view work;
 * only the dirty flag moves between set and clear.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CandleChartHolder;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding49 extends CandleChartHolder {

    /**
     * Slots follow list order, so addButton is 1 and recordList is 11; the casts in the private
     * constructor depend on this numbering, and reordering one side without the other swaps views
     * or throws.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addButton, 1);
        sViewsWithIds.put(R.id.allButton, 2);
        sViewsWithIds.put(R.id.dayButton, 3);
        sViewsWithIds.put(R.id.weekButton, 4);
        sViewsWithIds.put(R.id.monthButton, 5);
        sViewsWithIds.put(R.id.yearButton, 6);
        sViewsWithIds.put(R.id.recordsButton, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.pieChart, 9);
        sViewsWithIds.put(R.id.gridList, 10);
        sViewsWithIds.put(R.id.recordList, 11);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding49(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: one for the root and eleven for the listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Each cast must match the real view class at that slot, and the root must be a ScrollView,
     * otherwise construction throws ClassCastException.
     */
    private LayoutBinding49(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[7],
                (CandleStickChart) bindings[8],
                (PieChart) bindings[9],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[11]);
        ((ScrollView) bindings[0]).setTag(null);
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
        // Accepts any variable id and returns true without keeping the value.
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

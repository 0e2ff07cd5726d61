/*
 * Binds a ScrollView screen with an add button, a bar chart, an empty-state text view, two
 * RecyclerViews, two image views, a pie chart and a LinearLayout, and hands these nine views to
 * BmiBinding. The constructor maps them in one pass and requests a first rebind; with no variables
 * or observed fields, later passes only clear the dirty flag that invalidateAll sets.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BmiBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding51 extends BmiBinding {

    /**
     * The ids are listed alphabetically and numbered 1 to 9, and the superclass arguments follow
     * the same numbers; infoButton at slot 6 and moreImage at slot 7 both reach it as
     * AppCompatImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addButton, 1);
        sViewsWithIds.put(R.id.barChart, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.gridList, 4);
        sViewsWithIds.put(R.id.horizontalList, 5);
        sViewsWithIds.put(R.id.infoButton, 6);
        sViewsWithIds.put(R.id.moreImage, 7);
        sViewsWithIds.put(R.id.pieChart, 8);
        sViewsWithIds.put(R.id.recordLayout, 9);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding51(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutBinding51(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (BarChart) bindings[2],
                (AppCompatTextView) bindings[3],
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (PieChart) bindings[8],
                (LinearLayout) bindings[9]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        // Sets the single dirty bit and schedules the first executeBindings.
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
        // Claims every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags in one locked step means an invalidateAll that arrives
        // during the pass leaves a fresh nonzero flag for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

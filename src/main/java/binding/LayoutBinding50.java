/*
 * Binds a ScrollView screen with a line chart, a pie chart, six AppCompatTextViews and three
 * RecyclerViews, and hands all eleven to BloodSugarBinding. One mapBindings walk fills the slot
 * array; the constructor casts each slot to the type the superclass expects, tags the root with
 * this binding and marks it dirty. No data flows into the views here, so a rebind pass only resets
 * the flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BloodSugarBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding50 extends BloodSugarBinding {

    /**
     * The text views fill slots 3 to 8 as action and extra pairs (first, second, third), and the
     * superclass receives them in exactly that order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineChart, 1);
        sViewsWithIds.put(R.id.pieChart, 2);
        sViewsWithIds.put(R.id.firstActionView, 3);
        sViewsWithIds.put(R.id.firstExtraView, 4);
        sViewsWithIds.put(R.id.secondActionView, 5);
        sViewsWithIds.put(R.id.secondExtraView, 6);
        sViewsWithIds.put(R.id.thirdActionView, 7);
        sViewsWithIds.put(R.id.thirdExtraView, 8);
        sViewsWithIds.put(R.id.emptyStateGrid, 9);
        sViewsWithIds.put(R.id.footerHeaderList, 10);
        sViewsWithIds.put(R.id.recordList, 11);
    }

    /**
     * Set to all ones until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding50(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * A root that is not a ScrollView, or any listed view whose class differs from its cast, makes
     * construction fail with ClassCastException.
     */
    private LayoutBinding50(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LineChart) bindings[1],
                (PieChart) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (RecyclerView) bindings[9],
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

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it, so a 64-bit write
     * is never seen half done.
     */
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

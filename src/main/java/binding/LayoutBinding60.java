/*
 * Binds a layout with a ScrollView root and ten views for the HeartTrackerBinding base: a bar
 * chart, three pairs of a button and a text view, a RecyclerView, a tab layout and a ViewPager2.
 * The public constructor collects them with mapBindings into an eleven-slot array. The private
 * constructor casts each slot and passes them in slot order, then clears the root tag and requests
 * a full rebind. There are no variables or observed fields, so executeBindings only resets the
 * dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HeartTrackerBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding60 extends HeartTrackerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Button and action ids alternate, so slots 2, 4 and 6 are AppCompatButton and slots 3, 5
        // and 7 are AppCompatTextView. The casts in the super call depend on this pattern.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 1);
        sViewsWithIds.put(R.id.firstButton, 2);
        sViewsWithIds.put(R.id.firstAction, 3);
        sViewsWithIds.put(R.id.secondButton, 4);
        sViewsWithIds.put(R.id.secondAction, 5);
        sViewsWithIds.put(R.id.thirdButton, 6);
        sViewsWithIds.put(R.id.thirdAction, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding60(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten mapped ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LayoutBinding60(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (BarChart) bindings[1],
                (AppCompatButton) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatButton) bindings[6],
                (AppCompatTextView) bindings[7],
                (RecyclerView) bindings[8],
                (TabLayout) bindings[9],
                (ViewPager2) bindings[10]);
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view under the R.id.i4 key.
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
     * Reports true while any flag bit is set. Right after construction the flags are 0x1, and
     * after executeBindings they are 0.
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

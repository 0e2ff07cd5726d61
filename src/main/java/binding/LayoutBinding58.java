/*
 * Binds a layout with a ScrollView root and passes seventeen child views to the
 * HomeFragmentBinding base, among them a save button, a check box, a bar chart, text views, a tab
 * layout and a ViewPager2. Slot 6 is handled differently from the rest: it is an included layout,
 * so it is bound as its own IncludedLayoutBinding instead of being passed as a plain view. Once
 * the views are wired, invalidateAll marks the binding dirty. There are no variables, so
 * executeBindings only clears mDirtyFlags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeFragmentBinding;
import app.binding.IncludedLayoutBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProSmartColorBarView;

public final class LayoutBinding58 extends HomeFragmentBinding {

    /**
     * Id-to-slot table for mapBindings. Slots 1 to 17 line up with the argument order of the super
     * call, so reordering either side hands the base a view of the wrong type, and that fails at
     * the cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveButton, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.barChart, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.colorBar, 5);
        // The includedPanel slot holds the root view of the include, which the constructor turns
        // into a child binding.
        sViewsWithIds.put(R.id.includedPanel, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
        sViewsWithIds.put(R.id.timeText, 13);
        sViewsWithIds.put(R.id.statusText, 14);
        sViewsWithIds.put(R.id.averageText, 15);
        sViewsWithIds.put(R.id.maxText, 16);
        sViewsWithIds.put(R.id.pager, 17);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding58(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: index 0 for the ScrollView root and 1 to 17 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LayoutBinding58(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DataBindingUtil.bind attaches a binding for R.layout.hk to the view in slot 6, so the
        // base receives an IncludedLayoutBinding for the panel rather than its root view.
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (CheckBox) bindings[2],
                (BarChart) bindings[3],
                (ConstraintLayout) bindings[4],
                (HeartRateProSmartColorBarView) bindings[5],
                (IncludedLayoutBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[6], R.layout.hk),
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[9],
                (TabLayout) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (ViewPager2) bindings[17]);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock. Nothing is copied to the views, because this
     * binding has no variables.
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

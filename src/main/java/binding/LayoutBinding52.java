/*
 * Binds a ScrollView screen with bar and pie charts, three buttons, two lists, two included
 * layouts (adLayout, adContainer) and two result text views, and fills the result texts from a
 * BloodPressureViewModel. setVariable stores the view model and marks the binding dirty.
 * executeBindings then subscribes to its selectedRecord LiveData and writes the record's formatted
 * value and type title. Each change to that LiveData comes back through onFieldChange, which marks
 * the binding dirty again, so the texts follow the selected record.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NativeAdContainerBinding;
import app.binding.PieBinding;
import app.cache.model.BarEntry;
import app.common.NumberFormatter;
import app.viewmodel.BloodPressureViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;
import databinding.AdContainerBinding;

public final class LayoutBinding52 extends PieBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 1);
        sViewsWithIds.put(R.id.pieChart, 2);
        sViewsWithIds.put(R.id.btnLeft, 3);
        sViewsWithIds.put(R.id.btnCenter, 4);
        sViewsWithIds.put(R.id.btnRight, 5);
        sViewsWithIds.put(R.id.rvGrid, 6);
        sViewsWithIds.put(R.id.rvRecords, 7);
        sViewsWithIds.put(R.id.adLayout, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
        sViewsWithIds.put(R.id.result_value, 10);
        sViewsWithIds.put(R.id.result_grade, 11);
    }

    private final TextView resultValue;
    private final TextView resultGrade;
    /**
     * Null until setVariable supplies it; while it is null, executeBindings leaves the result
     * texts as they are.
     */
    private BloodPressureViewModel viewModel;

    public long mDirtyFlags = -1L;

    public LayoutBinding52(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Slots 8 and 9 are included layouts, so each is bound to its own binding object before it
     * reaches the superclass.
     */
    private LayoutBinding52(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (BarChart) bindings[1],
                (PieChart) bindings[2],
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[7],
                (NativeAdContainerBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[8], R.layout.h8),
                (AdContainerBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[9], R.layout.h7));
        ((ScrollView) bindings[0]).setTag(null);
        this.resultValue = (TextView) bindings[10];
        this.resultGrade = (TextView) bindings[11];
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
        // Only variable id 4 is accepted, and other ids return false to show this binding did not
        // take them. A value of another type throws ClassCastException, and null is stored as is.
        if (4 != variableId) {
            return false;
        }
        viewModel = (BloodPressureViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from the single registered LiveData marks the binding dirty; returning true
        // lets the base class schedule the rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    // Shows the BMI reading the report was opened with (selectedRecord): its BMI and category
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are already cleared even when this returns early, so a view model set later
        // has to mark the binding dirty again through setVariable.
        if (dirtyFlags == 0 || viewModel == null) {
            return;
        }
        // Registering at local field 0 is what routes later selectedRecord changes into
        // onFieldChange.
        updateLiveDataRegistration(0, viewModel.selectedRecord);
        Object record = viewModel.selectedRecord.getValue();
        // A null value, or any type other than BarEntry, leaves both texts unchanged; otherwise
        // the first text shows NumberFormatter's rendering of the entry value and the second shows
        // its type's title.
        if (record instanceof BarEntry) {
            TextViewBindingAdapter.setText(resultValue, String.valueOf(NumberFormatter.format(((BarEntry) record).getValue())));
            TextViewBindingAdapter.setText(resultGrade, ((BarEntry) record).getType().getTitle());
        }
    }
}

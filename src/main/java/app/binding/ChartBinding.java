/*
 * Concrete binding for a LinearLayout holding one CandleStickChart. It binds no data and only
 * hands the chart view to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.taldaren.heartratepro.manage.R;

public final class ChartBinding extends AbstractChartBinding {
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    static {
        // The chart id takes slot 1 of the two-slot array; slot 0 is the root LinearLayout.
        idMap.put(R.id.fm, 1);
    }


    public ChartBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, idMap));
    }

    private ChartBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (CandleStickChart) bindings[1]);
        // dirtyFlags starts at -1, but invalidateAll at once replaces it with 1 and schedules a
        // rebind, and executeBindings answers that by setting 0.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        // No observed fields exist here, so a change report is never handled.
        return false;
    }
}

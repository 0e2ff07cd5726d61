/*
 * Binds a row that shows one BarEntry as its value to one decimal place followed by its type's
 * title. Tapping the row posts the entry to the MeasureListViewModel's selectedMeasurementLive.
 * The item and view model live in public fields set through setVariable, which marks bit 0x1 for
 * the item or 0x2 for the view model in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits and redraws only the parts that depend on them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FooterBinding;
import app.cache.model.BarEntry;
import app.viewmodel.MeasureListViewModel;
import com.taldaren.heartratepro.manage.R;

import java.util.Locale;

public final class LayoutBinding68 extends FooterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final TextView valueText;

    /**
     * Change this only through setVariable with id 3. A direct assignment marks nothing dirty, so
     * the row would not be redrawn.
     */
    @Nullable
    public BarEntry item;

    /**
     * Change this only through setVariable with id 4, for the same reason as the item: a direct
     * assignment is never rebound.
     */
    @Nullable
    public MeasureListViewModel viewModel;

    public long mDirtyFlags = -1L;

    public LayoutBinding68(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout in slot 0 and the value text view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutBinding68(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        root.setTag(R.id.i4, this);
        // Sets 0x7 so the first rebind passes both masks in executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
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
        // Id 4 is the view model and id 3 the item. Any other id returns false without touching
        // state. The view model's bit 0x2 only affects the click listener.
        if (4 == variableId) {
            this.viewModel = (MeasureListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        if (3 != variableId) {
            return false;
        }
        this.item = (BarEntry) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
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
            // Clearing under the lock lets a setter that runs during the update mark its bit again
            // for the next rebind.
            mDirtyFlags = 0;
        }
        BarEntry item = this.item;
        // Mask 0x5 passes on the item bit or the 0x4 bit that only invalidateAll sets. Example: a
        // value of 72.04 shows as "72.0", a space, then the title of the entry's type, with the
        // decimal mark taken from the device locale.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            this.valueText.setText(String.format(Locale.getDefault(), "%.1f %s", item.getValue(), item.getType().getTitle()));
        }
        // A row's tap selects its reading, which BmiFragment opens on the BMI record screen
        if ((dirtyFlags & 0x3L) != 0) {
            final MeasureListViewModel viewModel = this.viewModel;
            // The listener captures the current item and view model. Either bit in 0x3 rebuilds
            // it, and if either is null the listener is removed, so taps do nothing.
            getRoot().setOnClickListener(item == null || viewModel == null ? null : view -> viewModel.selectedMeasurementLive.setValue(item));
        }
    }
}

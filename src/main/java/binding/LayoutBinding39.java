/*
 * Wraps a LinearLayout-rooted picker layout with a positive AppCompatButton and a DateTimePicker
 * from the date_time_picker library, and hands both to DateTimePickerBinding. mapBindings fills
 * three slots. The private constructor casts slots 1 and 2, clears the root's tag, stores this
 * binding on the root under R.id.i4 and calls invalidateAll. The single dirty bit is set only by
 * invalidateAll and cleared by executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DateTimePickerBinding;
import com.loper7.date_time_picker.DateTimePicker;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding39 extends DateTimePickerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPositive, 1);
        // The picker is slot 2, so mapBindings is asked for 3 slots, one more than the highest
        // slot.
        sViewsWithIds.put(R.id.dateTimePicker, 2);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding39(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutBinding39(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (DateTimePicker) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Returns false, so no field change schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock makes hasPendingBindings false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Collects a layout's close icon, wheel view and three buttons by id and passes them, cast to
 * their types, to the parent binding. A dirty flag tracks whether a rebind is pending: the
 * constructor sets it through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings resets it to zero.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FragmentWheelPickerBinding;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

public final class FragmentWheelPickerBindingImpl extends FragmentWheelPickerBinding {

    /**
     * Five ids map to slots 1 through 5; adding an id means a new slot and a larger size in the
     * mapBindings call.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.wheelView, 2);
        sViewsWithIds.put(R.id.primaryButton, 3);
        sViewsWithIds.put(R.id.secondaryButton, 4);
        sViewsWithIds.put(R.id.doneButton, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentWheelPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentWheelPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout sits in slot 0 and is not handed to the parent; only its tag is
        // cleared.
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (HeartRateProWheelView) bindings[2],
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the 64-bit flag write whole and visible to a thread that later calls
        // hasPendingBindings or executeBindings.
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
        // Returning false means no field change ever marks this binding dirty.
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

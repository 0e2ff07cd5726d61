/*
 * Data binding for layout ci, built on BaseSettingsListBinding. It maps six child views by id into
 * slots 1 to 6 of the bindings array. It passes slots 2 to 6 to the base: two buttons, an image, a
 * RecyclerView and a text view. It binds no variables. invalidateAll marks it dirty, and
 * executeBindings just clears the flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseSettingsListBinding;
import com.taldaren.heartratepro.manage.R;

// The binding the mapper builds for layout ci: the same views as app.binding.SettingsListBinding (which is final).
public final class ChartController extends BaseSettingsListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the constructor reads: 4 and 5 become the two
        // buttons, 2 the image, 3 the list and 6 the text. A changed number would hand a view of
        // the wrong type to a cast.
        sViewsWithIds.put(R.id.a5z, 1);
        sViewsWithIds.put(R.id.mj, 2);
        sViewsWithIds.put(R.id.yl, 3);
        sViewsWithIds.put(R.id.et, 4);
        sViewsWithIds.put(R.id.eu, 5);
        sViewsWithIds.put(R.id.a2x, 6);
    }

    public long mDirtyFlags = -1L;

    public ChartController(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChartController(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (ImageView) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.i4 lets the binding be looked up from the
        // view.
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
            // True from construction until the first executeBindings, because both the initial -1
            // and invalidateAll leave a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flags are reset; no view is touched, since this binding has no values to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a footer whose root LinearLayout carries no child views and one DailyDataViewModel
 * variable. setVariable accepts only id 4: it stores the view model, sets bit 0x1 and requests a
 * rebind. executeBindings then attaches a click listener that launches BsHistoryActivity through
 * ActivityLauncher, or removes the listener when the view model is null. The same 0x1 bit serves
 * both invalidateAll and the view model, so a full invalidate also rebuilds the listener.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FooterBinding;
import app.viewmodel.DailyDataViewModel;
import base.ActivityLauncher;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BsHistoryActivity;

public final class LayoutBinding66 extends FooterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Written by setVariable and read only by executeBindings.
     */
    @Nullable
    public DailyDataViewModel viewModel;

    public long mDirtyFlags = -1L;

    public LayoutBinding66(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LayoutBinding66(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root);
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
        // Any id other than 4 is rejected before the field is touched, so the stored view model
        // stays as it was.
        if (4 != variableId) {
            return false;
        }
        this.viewModel = (DailyDataViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        // The footer opens the blood-sugar history
        if ((dirtyFlags & 0x1L) != 0) {
            final DailyDataViewModel viewModel = this.viewModel;
            // The lambda uses the view model captured at bind time, so a later setVariable takes
            // effect only after the next rebind.
            getRoot().setOnClickListener(viewModel == null ? null : view -> ActivityLauncher.launch(viewModel, null, BsHistoryActivity.class, 5));
        }
    }
}

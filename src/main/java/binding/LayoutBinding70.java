/*
 * Binds a blood pressure list row. One text view shows a BloodPressureRecord as systolic/diastolic
 * and pulse, a second shows a label set by the caller, and tapping the row opens BpRecordActivity
 * with the record. The three setters mark bits 0x1 (item), 0x2 (label) and 0x4 (view model) and
 * request a rebind. executeBindings takes and clears the bits and redraws each text view only when
 * its inputs changed. The click handler is installed once, in the constructor, and reads the
 * fields at click time, so rebinding never has to touch it.
 */
package binding;

import android.content.Intent;
import app.viewmodel.BpRecordViewModel;
import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BloodPressureItemBinding;
import app.cache.model.BloodPressureRecord;
import base.ActivityLauncher;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding70 extends BloodPressureItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final AppCompatTextView valueView;

    @NonNull
    private final AppCompatTextView labelView;

    /**
     * Replaced by 0xf in the constructor. Bit 0x8 is set only by invalidateAll and forces both
     * texts to redraw.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding70(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout in slot 0, the value view in slot 1 and the label
        // view in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutBinding70(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.valueView = (AppCompatTextView) bindings[1];
        this.valueView.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        root.setTag(R.id.i4, this);
        // A row opens its reading on the record screen, to be edited
        root.setOnClickListener(view -> {
            if (this.viewModel != null && this.item != null) {
                Intent intent = new Intent();
                intent.putExtra(BpRecordViewModel.intentKey, this.item);
                ActivityLauncher.launch(this.viewModel, intent, BpRecordActivity.class, 4);
            }
        });
        // Marks all four bits so both text views are filled on the first rebind, even if no setter
        // is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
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
        // Ids 3, 2 and 4 go to the item, label and view model setters. Any other id returns false,
        // and an object of the wrong type fails at its cast.
        if (3 == variableId) {
            setItem((BloodPressureRecord) variable);
        }
        else if (2 == variableId) {
            setLabel((String) variable);
        }
        else if (4 == variableId) {
            setViewModel((ActivityLauncher) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable BloodPressureRecord item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ActivityLauncher viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in neither mask in executeBindings. Only the click handler uses the view
            // model, and it reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
            // Clearing under the lock means a setter that runs during this update keeps its bit
            // for the next rebind.
            mDirtyFlags = 0;
        }
        BloodPressureRecord item = this.item;
        // Mask 0x9 passes on the item bit or the 0x8 bit from invalidateAll. Example: systolic
        // 120, diastolic 80 and pulse 72 show as "120/80  72", with two spaces. A null item clears
        // the text.
        if ((dirtyFlags & 0x9L) != 0) {
            this.valueView.setText(item != null ? item.systolic + "/" + item.diastolic + "  " + item.pulse : null);
        }
        String label = this.label;
        // Mask 0xa passes on the label bit or invalidateAll's 0x8, so setting a new item alone
        // never rewrites the label.
        if ((dirtyFlags & 0xaL) != 0) {
            this.labelView.setText(label);
        }
    }
}

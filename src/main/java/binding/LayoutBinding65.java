/*
 * Binds one record row: a LinearLayout root with a label text view, fed by a WeeklyRecord, a
 * String label and a DailyDataViewModel. Each setter writes its field, ORs a distinct bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings takes the bits
 * under the lock, sets the label text when the label or full-invalidate bit is present, and
 * rebuilds the root click listener when the record or view-model bit is present.
 */
package binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.RecordBinding;
import app.cache.model.WeeklyRecord;
import app.viewmodel.DailyDataViewModel;
import app.db.util.CommonUtils;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

public final class LayoutBinding65 extends RecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped; the label reaches slot 1 through its binding tag.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final AppCompatTextView labelView;

    /**
     * Bits: 0x1 record, 0x2 label, 0x4 view model. Bit 0x8 appears only through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding65(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutBinding65(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raising all four bits makes the first executeBindings after construction set the
            // label and the listener.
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
        // Id 3 routes to setRecord, 2 to setLabel and 4 to setViewModel. Any other id returns
        // false and stores nothing.
        if (3 == variableId) {
            setRecord((WeeklyRecord) variable);
        }
        else if (2 == variableId) {
            setLabel((String) variable);
        }
        else if (4 == variableId) {
            setViewModel((DailyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRecord(@Nullable WeeklyRecord record) {
        this.record = record;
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
    public final void setViewModel(@Nullable DailyDataViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
        String label = this.label;
        // For example, after only setRecord the flags are 0x1: 0x1 & 0xa is zero, so the label is
        // not touched, while 0x1 & 0x5 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {
            this.labelView.setText(label);
        }
        // A reading opens on the blood-sugar record screen, to edit or delete it
        if ((dirtyFlags & 0x5L) != 0) {
            final WeeklyRecord record = this.record;
            final DailyDataViewModel viewModel = this.viewModel;
            // With either value null the root gets no listener. Otherwise the tap passes the
            // record as an Intent extra to BsRecordActivity through the view model.
            getRoot().setOnClickListener(record == null || viewModel == null ? null : view -> viewModel.startActivity(
                    new Intent().putExtra(CommonUtils.decodeConstant(""), record), BsRecordActivity.class, false));
        }
    }
}

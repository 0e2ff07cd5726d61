/*
 * Binds an alarm edit dialog layout. Two buttons, a background view, a check box, a close icon,
 * three HeartRateProWheelView wheels and an optional section are handed to the
 * DialogAlarmEditBinding superclass, and an AlarmEntry set as variable 1 drives the check box.
 * setVariable forwards to setAlarm, which stores the entry, sets the alarm dirty bit and schedules
 * a pass. executeBindings then checks the box from the entry's enabled flag; the wheels and
 * buttons are not written here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.DialogAlarmEditBinding;
import app.cache.model.AlarmEntry;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

public final class LayoutBinding26 extends DialogAlarmEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.backgroundView, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.hourWheel, 5);
        sViewsWithIds.put(R.id.minuteWheel, 6);
        sViewsWithIds.put(R.id.optionalLayout, 7);
        sViewsWithIds.put(R.id.repeatWheel, 8);
        sViewsWithIds.put(R.id.secondaryButton, 9);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding26(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout and 1 to 9 follow the indices in sViewsWithIds,
        // which the constructor's casts depend on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutBinding26(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (View) bindings[2],
                (CheckBox) bindings[3],
                (AppCompatImageView) bindings[4],
                (HeartRateProWheelView) bindings[5],
                (HeartRateProWheelView) bindings[6],
                (LinearLayout) bindings[7],
                (HeartRateProWheelView) bindings[8],
                (AppCompatButton) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both the alarm bit 0x1 and the full-rebind bit 0x2, and executeBindings
            // acts on either.
            mDirtyFlags = 0x3L;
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
        // Only id 1 is handled and any other id returns false. A value for id 1 that is not an
        // AlarmEntry or null throws ClassCastException.
        if (1 == variableId) {
            setAlarm((AlarmEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAlarm(@Nullable AlarmEntry alarm) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new entry.
        this.alarm = alarm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered: the entry is read once per pass, so flipping its enabled
        // flag in place does not update the box until setAlarm or invalidateAll runs again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmEntry alarm = this.alarm;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null alarm leaves the box unchecked. An entry with enabled true checks it, and
            // enabled false clears it.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, alarm != null && alarm.enabled);
        }
    }
}

/*
 * Binds a record-entry layout to a BsRecordViewModel. It maps thirteen views plus the root, binds
 * the included block to its own IncludedBlockBinding, and copies the model's LiveData values into
 * text views. setVariable stores the model and marks the binding dirty, and onFieldChange marks it
 * dirty again whenever an observed LiveData changes. Both lead to executeBindings, which
 * re-registers the five LiveData sources and writes their current values, splitting the record
 * timestamp into year, month, day, hour and minute texts.
 */
package binding;

import android.util.SparseIntArray;
import java.util.Calendar;
import java.util.Locale;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BsRecordBinding;
import app.binding.IncludedBlockBinding;
import app.cache.model.Record;
import app.model.SugarResult;
import app.model.SugarUnit;
import app.viewmodel.BsRecordViewModel;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProMarqueeTextView;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProSmartColorBarView;

public final class LayoutBinding4 extends BsRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 follow this table and slot 0 is the root, which gives the 14 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.colorBar, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.inputText, 5);
        sViewsWithIds.put(R.id.iconImage, 6);
        sViewsWithIds.put(R.id.listLayout, 7);
        sViewsWithIds.put(R.id.includedBlock, 8);
        sViewsWithIds.put(R.id.labelText, 9);
        sViewsWithIds.put(R.id.valueText, 10);
        sViewsWithIds.put(R.id.marqueeText, 11);
        sViewsWithIds.put(R.id.statusText, 12);
        sViewsWithIds.put(R.id.unitText, 13);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 holds the included layout's view, which DataBindingUtil.bind wraps in its own
        // binding for layout hl; its child views are then reached through includedBlock.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (AppCompatButton) bindings[1],
                (ConstraintLayout) bindings[2],
                (HeartRateProSmartColorBarView) bindings[3],
                (CardView) bindings[4],
                (AppCompatEditText) bindings[5],
                (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[7],
                (IncludedBlockBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[8], R.layout.hl),
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (HeartRateProMarqueeTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13]);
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
        // Only variable id 4 is accepted and any other id returns false; a value of the wrong type
        // for id 4 fails the cast.
        if (4 != variableId) {
            return false;
        }
        heartRateModel = (BsRecordViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change on any of the five registered LiveData sources sets the same bit, so every
            // change rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells ViewDataBinding that a rebind is needed.
        return true;
    }

    // Value, unit, grade, tip and record time of the model; the typed value is read back on save.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BsRecordViewModel model = heartRateModel;
        // A null model skips all writes and leaves the views with their previous text. The flags
        // are already cleared, so only a later setVariable or invalidateAll brings the next pass.
        if (dirtyFlags == 0 || model == null) {
            return;
        }
        // The ids 0 to 4 are the localFieldId values onFieldChange receives. LiveData is only
        // observed once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, model.inputValue);
        updateLiveDataRegistration(1, model.unitData);
        updateLiveDataRegistration(2, model.resultData);
        updateLiveDataRegistration(3, model.recordData);
        updateLiveDataRegistration(4, model.tipMessage);
        TextViewBindingAdapter.setText(inputText, model.inputValue.getValue());
        SugarUnit unit = model.unitData.getValue();
        TextViewBindingAdapter.setText(unitText, unit != null ? unit.symbol : null);
        SugarResult result = model.resultData.getValue();
        // The grade text is picked from the bs_grades array by enum position, so the array must
        // list grades in SugarResult order; a result with ordinal 2 shows the third entry.
        TextViewBindingAdapter.setText(statusText, result != null
                ? getRoot().getResources().getStringArray(R.array.bs_grades)[result.ordinal()] : null);
        TextViewBindingAdapter.setText(marqueeText, model.tipMessage.getValue());
        Record record = model.recordData.getValue();
        // Without a record, the date and time fields keep whatever they showed before.
        // Calendar.getInstance reads the timestamp in the default time zone.
        if (record != null) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(record.timestamp);
            TextViewBindingAdapter.setText(includedBlock.J, String.valueOf(time.get(Calendar.YEAR)));
            // Calendar months count from 0, so a March timestamp gives MONTH 2, which is shown as
            // 03. Locale.US keeps the digits ASCII.
            TextViewBindingAdapter.setText(includedBlock.P5UDM, String.format(Locale.US, "%02d", time.get(Calendar.MONTH) + 1));
            TextViewBindingAdapter.setText(includedBlock.vBm, String.format(Locale.US, "%02d", time.get(Calendar.DAY_OF_MONTH)));
            // HOUR_OF_DAY is a 24-hour value, so 2:07 pm shows as 14 and 07.
            TextViewBindingAdapter.setText(includedBlock.MK9HtzH, String.format(Locale.US, "%02d", time.get(Calendar.HOUR_OF_DAY)));
            TextViewBindingAdapter.setText(includedBlock.AgPdg1, String.format(Locale.US, "%02d", time.get(Calendar.MINUTE)));
        }
    }
}

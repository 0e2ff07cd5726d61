/*
 * Binds a record view model to a LinearLayout-rooted layout with thirteen id-mapped views, four of
 * which get written: title, level, tags and tip. setVariable stores the model, and onFieldChange
 * records which of the model's four LiveData values changed, one bit each in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock. It then re-registers and re-reads
 * only the LiveData whose own bit, the model bit 0x10 or the full-rebind bit 0x20 is set. A model
 * must be set before anything is drawn, since executeBindings does nothing without one.
 */
package binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.IncludedBlockBinding;
import app.cache.ScopeHelper;
import app.viewmodel.BpRecordViewModel;
import bloodpressure.SyncState;
import bp.ItemViewModel;
import bp.RecordState;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;
import databinding.BpRecordBinding;

public final class LayoutBinding8 extends BpRecordBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the ids
     * take slots 1 to 13 and the array size passed below is 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.VPTRpLt, 2);
        sViewsWithIds.put(R.id.P5UDM, 3);
        sViewsWithIds.put(R.id.CD, 4);
        sViewsWithIds.put(R.id.hi, 5);
        sViewsWithIds.put(R.id.SZkr02, 6);
        sViewsWithIds.put(R.id.x5F, 7);
        sViewsWithIds.put(R.id.J1Xj, 8);
        sViewsWithIds.put(R.id.J_3, 9);
        sViewsWithIds.put(R.id.bp_title, 10);
        sViewsWithIds.put(R.id.bp_level, 11);
        sViewsWithIds.put(R.id.bp_tags, 12);
        sViewsWithIds.put(R.id.bp_tip, 13);
    }

    // bits 1..8: recordState, detailState, summaryText, unitType live data; 16: view model; 32: full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public BpRecordViewModel mViewModel;

    public LayoutBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order. Slot 4 is not passed as a
        // plain view but bound through DataBindingUtil.bind into a nested IncludedBlockBinding.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[3],
                (IncludedBlockBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[4], R.layout.hl),
                (HeartRateProWheelView) bindings[5],
                (HeartRateProWheelView) bindings[6],
                (HeartRateProWheelView) bindings[7],
                (AppCompatButton) bindings[8],
                (AppCompatButton) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root as a keyed tag. invalidateAll then replaces the -1 start
        // value with the single full-rebind bit 0x20 and asks for the first pass.
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves the model and
        // flags untouched.
        if (4 != variableId) {
            return false;
        }
        this.mViewModel = (BpRecordViewModel) variable;
        synchronized (this) {
            // Bit 0x10 is in all four masks tested by executeBindings, so a new model re-reads
            // every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 to 3, the four LiveData registered in executeBindings, map to flag
        // bits. 1L << localFieldId gives 0x1, 0x2, 0x4 or 0x8: a detailState change (id 1) sets
        // 0x2, which only the 0x32 mask matches.
        if (fieldId != 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BpRecordViewModel viewModel = mViewModel;
        // With no model the pass ends here with the flags already cleared; setting a model later
        // sets 0x10 and brings every section back.
        if (viewModel == null) {
            return;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Registering before reading ties local id 0 to this model's LiveData, so later
            // changes to it come back through onFieldChange as id 0.
            updateLiveDataRegistration(0, viewModel.recordState);
            RecordState state = viewModel.recordState.getValue();
            // A null state clears the title.
            title.setText(state != null ? state.title : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateLiveDataRegistration(1, viewModel.detailState);
            ItemViewModel detail = viewModel.detailState.getValue();
            // A null detail leaves the level text and colors as they were.
            if (detail != null) {
                level.setText(ScopeHelper.getLabel(detail.level.value));
                level.setBackgroundColor(detail.color);
                // Text is black on a background whose relative luminance is above 0.3, and white
                // otherwise. A white background (1.0) gets black text; pure red (about 0.213) gets
                // white.
                level.setTextColor(ColorUtils.calculateLuminance(detail.color) > 0.3 ? Color.BLACK : Color.WHITE);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateLiveDataRegistration(2, viewModel.summaryText);
            tags.setText(viewModel.summaryText.getValue());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateLiveDataRegistration(3, viewModel.unitType);
            Integer unit = viewModel.unitType.getValue();
            // The tip is shown only when unitType holds a value equal to
            // SyncState.INVALID_RANGE.value; a null value hides it.
            tip.setVisibility(unit != null && unit == SyncState.INVALID_RANGE.value ? View.VISIBLE : View.GONE);
        }
    }
}

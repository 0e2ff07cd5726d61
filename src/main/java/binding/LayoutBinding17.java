/*
 * Binds a detail layout to a ChartState view model and shows the label, image, background and
 * description of the HeartInfo held in the model's summaryLiveData. Two id views and a nested
 * AdBinding, bound from R.layout.hj, go to the HeartInfoDetailsBinding superclass. setVariable
 * stores the model and sets one dirty bit, and onFieldChange sets another when the observed
 * LiveData changes. executeBindings re-registers that LiveData in slot 0 and writes all four views
 * from its current value.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.AdBinding;
import app.binding.HeartInfoDetailsBinding;
import app.viewmodel.ChartState;
import FunctionIds.HeartInfo;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding17 extends HeartInfoDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 1);
        sViewsWithIds.put(R.id.adSlot, 2);
    }

    @NonNull
    public final AppCompatTextView mboundView3;

    @NonNull
    public final AppCompatImageView mboundView4;

    @NonNull
    public final AppCompatTextView mboundView5;

    @Nullable
    public ChartState mViewModel;

    // bit 1: the article live data, bit 2: view model, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public LayoutBinding17(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 and 2 come from sViewsWithIds, and 3 to 5 are
        // the expression views stored in the fields above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (View) bindings[1],
                (AdBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[2], R.layout.hj));
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough for a full pass because executeBindings tests against
            // the 0x7 mask, which includes that bit.
            mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves the model as it
        // was. A value for id 4 that is not a ChartState or null throws ClassCastException in the
        // cast.
        if (4 != variableId) {
            return false;
        }
        mViewModel = (ChartState) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the summaryLiveData registered in executeBindings; changes reported for any
        // other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartState viewModel = mViewModel;
        HeartInfo heartInfo = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model the LiveData is null, and registering null in slot 0 drops the
            // observer of any earlier model's LiveData, so that LiveData no longer triggers
            // passes.
            LiveData<HeartInfo> summary = viewModel != null ? viewModel.summaryLiveData : null;
            updateLiveDataRegistration(0, summary);
            heartInfo = summary != null ? summary.getValue() : null;
        }
        // Both checks use the same 0x7 mask, so any dirty bit rewrites all four views. With no
        // model or no value yet, both texts become null and the image and background are set to
        // resource 0, which clears them.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, heartInfo != null ? heartInfo.labelText : null);
            this.mboundView4.setImageResource(heartInfo != null ? heartInfo.contentRes : 0);
            this.mboundView4.setBackgroundResource(heartInfo != null ? heartInfo.backgroundRes : 0);
            TextViewBindingAdapter.setText(this.mboundView5, heartInfo != null ? heartInfo.description : null);
        }
    }
}

/*
 * Binds a pager layout to a MainNavViewModel: its title, flag and count LiveData set the positive
 * button's text, the root layout's visibility and the selected point of a GeniusPointView. Changes
 * are kept as bits in dirtyFlags (0x1 title, 0x2 flag, 0x4 count, 0x8 view model, 0x10 full
 * refresh), set by setVariable, invalidateAll and the change handlers reached through z86gt.
 * executeBindings takes and clears those bits under the lock and updates only the views whose mask
 * matches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.GeniusPointView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.MainNavViewModel;

public final class GeniusPointPagerBinding extends BaseGeniusPointBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Stays -1, every bit set, until the constructor's invalidateAll replaces it with 0x10; zero
     * means nothing is pending.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GeniusPointView pointView;

    static {
        viewIndexMap.put(R.id.l6, 3);
        viewIndexMap.put(R.id.a70, 4);
        viewIndexMap.put(R.id.a5p, 5);
    }

    public GeniusPointPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private GeniusPointPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2, 5 and 4 go to the base binding as the button, the text and the pager; a layout
        // whose views change type fails on these casts.
        super(bindingComponent, view,
                (AppCompatButton) bindings[2],
                (TextView) bindings[5],
                (ViewPager2) bindings[4]);
        // The base binding does not keep the guideline; it is only type-checked
        Guideline guideline = (Guideline) bindings[3];

        this.positiveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointView = (GeniusPointView) bindings[1];
        this.pointView.setTag(null);

        // Stores this binding on the root view under the R.id.i4 key, then schedules the first
        // full bind.
        view.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x19, 0x1A, 0x1C), so a full
            // invalidation refreshes all three views together.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the view updates sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0x00L;
        }

        MainNavViewModel viewModel = this.viewModel;
        int visibility;
        int pointCount;
        String title;

        // Example: only the title changed, so dirty is 0x1; 0x1 & 0x19 is nonzero and the title is
        // read, while 0x1A and 0x1C give zero, so visibility and the point view are left alone.
        if ((dirty & 0x1FL) != 0L) {
            if ((dirty & 0x19L) != 0L) {
                LiveData titleData = viewModel != null ? viewModel.titleData : null;
                // Slot 0 pairs with case 0 of z86gt, so later title changes set bit 0x1.
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }

            if ((dirty & 0x1AL) != 0L) {
                LiveData flagData = viewModel != null ? viewModel.flagData : null;
                updateLiveDataRegistration(1, flagData);
                // safeUnbox turns a missing value into false, so with no view model the layout
                // stays VISIBLE.
                boolean flag = ViewDataBinding.safeUnbox(flagData != null ? (Boolean) flagData.getValue() : null);

                if ((dirty & 0x1AL) != 0L) {
                    dirty |= flag ? 0x40L : 0x20L;
                }

                visibility = flag ? View.INVISIBLE : View.VISIBLE;
            } else {
                visibility = 0;
            }

            if ((dirty & 0x1CL) != 0L) {
                LiveData pointData = viewModel != null ? viewModel.countData : null;
                updateLiveDataRegistration(2, pointData);
                pointCount = ViewDataBinding.safeUnbox(pointData != null ? (Integer) pointData.getValue() : null);
            } else {
                pointCount = 0;
            }
        } else {
            pointCount = 0;
            visibility = 0;
            title = null;
        }

        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.positiveButton, title);
        }

        if ((dirty & 0x1AL) != 0L) {
            this.rootLayout.setVisibility(visibility);
        }

        if ((dirty & 0x1CL) != 0L) {
            // Example with totalPoints 5 and pointCount 1: left-to-right selects point 1,
            // right-to-left selects 5 - 1 - 1 = 3.
            GeniusPointView pointViewCopy = this.pointView;
            // Right-to-left layouts count the points from the other end
            pointViewCopy.selectedPoint = pointViewCopy.getContext().getResources().getConfiguration().getLayoutDirection() == android.util.LayoutDirection.LTR ? pointCount : (pointViewCopy.totalPoints - 1 - pointCount);
            // selectedPoint is assigned directly, so invalidate is what makes the view redraw with
            // it.
            pointViewCopy.invalidate();
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 4 is the only variable accepted; marking 0x8 makes all three LiveData be re-read and
        // re-registered on the next pass.
        if (4 == variableId) {
            this.viewModel = (MainNavViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }
    @Override
    public final boolean z86gt(int variableId, int observableId, Object value) {
        // Routes a LiveData change by registration slot: 0 title, 1 flag, 2 count; each handler
        // only marks its bit and returns true for observable id 0.
        switch (variableId) {
            case 0:
                return onTitleDataChange((androidx.lifecycle.MutableLiveData) value, observableId);
            case 1:
                return onFlagDataChange((androidx.lifecycle.MutableLiveData) value, observableId);
            case 2:
                return onCountDataChange((androidx.lifecycle.MutableLiveData) value, observableId);
        }
        return false;
    }
    private boolean onTitleDataChange(androidx.lifecycle.MutableLiveData observable, int observableId) {
        switch (observableId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x01L;
                }
                return true;
        }
        return false;
    }
    private boolean onFlagDataChange(androidx.lifecycle.MutableLiveData observable, int observableId) {
        switch (observableId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x02L;
                }
                return true;
        }
        return false;
    }
    private boolean onCountDataChange(androidx.lifecycle.MutableLiveData observable, int observableId) {
        switch (observableId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x04L;
                }
                return true;
        }
        return false;
    }
}

/*
 * Binds a four-tab pager layout. The root LinearLayout, four tab text views and a ViewPager2 are
 * handed to the MainPagerBinding superclass, and a TabSelectViewModel set as variable 4 decides
 * which tab looks selected. executeBindings observes the model's selectedIndexLiveData in slot 0,
 * and onFieldChange marks the binding dirty when that LiveData emits, so each new index leads to
 * another pass. The pager itself is not written here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainPagerBinding;
import app.viewmodel.TabSelectViewModel;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding19 extends MainPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabOneText, 1);
        sViewsWithIds.put(R.id.tabTwoText, 2);
        sViewsWithIds.put(R.id.tabThreeText, 3);
        sViewsWithIds.put(R.id.tabFourText, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding19(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root and 1 to 5 match the indices given to the ids in
        // sViewsWithIds, which the casts in the constructor depend on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutBinding19(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (ViewPager2) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind bit, and the 0x7 mask in executeBindings includes it.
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
        // Other ids return false without changing any state; id 4 must hold a TabSelectViewModel
        // or null.
        if (4 == variableId) {
            this.mPageState = (TabSelectViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selectedIndexLiveData registered in executeBindings.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The selected tab of the bound TabSelectViewModel is shown in its selected state
        if ((dirtyFlags & 0x7L) != 0) {
            TabSelectViewModel pageState = mPageState;
            LiveData<Integer> selectedIndex = pageState != null ? pageState.selectedIndexLiveData : null;
            updateLiveDataRegistration(0, selectedIndex);
            // safeUnbox turns a missing model, LiveData or value into 0, so in each of those cases
            // the first tab shows as selected.
            int selected = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null);
            // Each tab compares the value against its own index. A value of 2 selects only the
            // third tab and clears the other three, and a value outside 0 to 3 leaves every tab
            // unselected.
            tabOneText.setSelected(selected == 0);
            tabTwoText.setSelected(selected == 1);
            tabThreeText.setSelected(selected == 2);
            tabFourText.setSelected(selected == 3);
        }
    }
}

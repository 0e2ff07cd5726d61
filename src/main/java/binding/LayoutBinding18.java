/*
 * Binds a list screen layout. The included header, bound from R.layout.hk, a RecyclerView and an
 * empty-state text view go to the RecordListBinding superclass, and this class keeps one text view
 * of its own for the title. A LanguageSettingViewModel set as variable 4 supplies titleLiveData.
 * executeBindings observes it through slot 0 and copies its current value into the title, and
 * onFieldChange marks the binding dirty whenever that LiveData emits.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IncludedLayoutBinding;
import app.binding.RecordListBinding;
import app.viewmodel.LanguageSettingViewModel;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding18 extends RecordListBinding {
    // The screen's title, bound from the handler's titleLiveData
    @NonNull
    public final AppCompatTextView titleText;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBinding, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 match the ids in sViewsWithIds, and 4 is the title
        // view, which has no entry in that map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (IncludedLayoutBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[1], R.layout.hk),
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and the 0x7 mask in executeBindings covers it together
            // with the handler bit 0x2 and the LiveData bit 0x1.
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
        // Any other id returns false. Id 4 must hold a LanguageSettingViewModel or null, or the
        // cast throws ClassCastException.
        if (4 == variableId) {
            this.mHandler = (LanguageSettingViewModel) variable;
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
        // Slot 0 is the titleLiveData registered in executeBindings; only its changes mark the
        // binding dirty.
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
        if ((dirtyFlags & 0x7L) != 0) {
            LanguageSettingViewModel handler = mHandler;
            // With no handler, the slot 0 registration is cleared and the title is set to null; a
            // LiveData that holds no value yet also gives null text.
            LiveData<String> title = handler != null ? handler.titleLiveData : null;
            updateLiveDataRegistration(0, title);
            titleText.setText(title != null ? title.getValue() : null);
        }
    }
}

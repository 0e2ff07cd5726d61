package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.IncludedBlockBinding;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;
import databinding.BpRecordBinding;

public final class LayoutBinding8 extends BpRecordBinding {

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
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                (AppCompatButton) bindings[9]);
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
        boolean variableSet = true;
        return variableSet;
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
    }
}

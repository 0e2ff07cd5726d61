/*
 * Binds a FunctionItem's icon, name and description into three views under a LinearLayout root,
 * all found without any mapped view id. setItem, or setVariable with id 3, stores the item, sets
 * bit 0x1 and asks for a rebind. executeBindings then writes all three views from the stored item.
 * The class is not final, and LayoutBinding81 reuses it unchanged.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.GuidePageBinding;
import app.items.FunctionItem;
import com.taldaren.heartratepro.manage.R;

public class LayoutBinding80 extends GuidePageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final AppCompatImageView iconView;

    @NonNull
    private final AppCompatTextView titleView;

    @NonNull
    private final AppCompatTextView descView;

    public long mDirtyFlags = -1L;

    public LayoutBinding80(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then icon, title and description at 1 to 3, matching the
        // casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutBinding80(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.descView = (AppCompatTextView) bindings[3];
        this.descView.setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both the item bit 0x1 and the full-rebind bit 0x2. executeBindings tests
            // them together, so either one rewrites all three views.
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
        if (3 == variableId) {
            setItem((FunctionItem) variable);
        }
        else {
            // Any id other than 3 is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable FunctionItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits to a stored item's fields show only after
        // the next setItem or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FunctionItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets resource 0 on the icon and clears both texts.
            this.iconView.setImageResource(item != null ? item.iconRes : 0);
            this.titleView.setText(item != null ? item.name : null);
            this.descView.setText(item != null ? item.desc : null);
        }
    }
}

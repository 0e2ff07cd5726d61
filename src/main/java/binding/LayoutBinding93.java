/*
 * Binds a ProgressItem's title into a mapped text view and its selected flag onto the LinearLayout
 * root. The dirty flags, the item and the methods used but not declared here come from
 * TextColorBinding; this class adds only the view mapping and executeBindings.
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

import app.binding.TextColorBinding;
import app.items.ProgressItem;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding93 extends TextColorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
    }

    public LayoutBinding93(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the R.id.title view at 1, which becomes the base class's
        // title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutBinding93(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressItem item = this.item;
        // Either of the two low bits rewrites both views. A null item clears the title and leaves
        // the root unselected.
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setText(item != null ? item.title : null);
            getRoot().setSelected(item != null && item.selected);
        }
    }
}

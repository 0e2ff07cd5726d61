/*
 * Maps a root, a CardView, an icon, two text views, a media frame, a button and a content layout
 * into eight slots and passes them to the CardAdBinding parent. Construction tags the root with
 * this binding under R.id.i4 and requests a rebind; executeBindings clears the dirty flag and sets
 * no view content.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CardAdBinding;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding100 extends CardAdBinding {

    /**
     * Seven ids fill slots 1 to 7; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adCard, 1);
        sViewsWithIds.put(R.id.adIcon, 2);
        sViewsWithIds.put(R.id.adTitle, 3);
        sViewsWithIds.put(R.id.adBody, 4);
        sViewsWithIds.put(R.id.adMedia, 5);
        sViewsWithIds.put(R.id.adAction, 6);
        sViewsWithIds.put(R.id.adContent, 7);
    }

    /**
     * Nonzero means a rebind is pending; for example -1 at field initialization, 0x1 after the
     * constructor, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding100(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutBinding100(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both passed to the parent and stripped of its tag, so the root LinearLayout is
        // the same object in both places.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (FrameLayout) bindings[5],
                (AppCompatButton) bindings[6],
                (LinearLayout) bindings[7]);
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
        // Example: right after construction the flag is 0x1, so this returns true.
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
        // Taking and zeroing the flag together means an invalidateAll racing with this call is
        // either consumed or left pending, never half-written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a header layout that has no data variables, so apart from locating views it only tracks
 * dirty state. The public constructor asks mapBindings for nine slots. The private constructor
 * hands four of them, a button, an image, a marquee text view and a text view, to the parent,
 * clears the root ConstraintLayout's tag, stores itself on the root and schedules a first rebind.
 * executeBindings evaluates nothing and just clears the flag.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProMarqueeTextView;

public final class MarqueeHeaderBinding extends HeaderBindingBase {
    
    /**
     * Maps eight ids to slots 1 to 8. Only slots 3, 4, 7 and 8 are passed on; the others are
     * located but not kept by this class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.g2, 1);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.p4, 2);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.mu, 3);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.a6a, 4);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.oc, 5);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.a34, 6);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.a36, 7);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.eq, 8);
    }
    
    public long mDirtyFlags = -1L;
    
    public MarqueeHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MarqueeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The indices follow the parent constructor's parameter order, not slot order. The casts
        // are checked only at run time, so a wrong index either throws ClassCastException or, if
        // the types happen to fit, silently binds the wrong view.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (HeartRateProMarqueeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.taldaren.heartratepro.manage.R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, so this always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Clears the flags under the same lock as invalidateAll; with no expressions there is nothing
     * else to update.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

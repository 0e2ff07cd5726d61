/*
 * Binds one card in a heart-info list: a tappable card, an icon and a label. Callers pass two
 * variables through setVariable, id 4 for the presenter and id 3 for the entry. Each call sets a
 * dirty bit, notifies observers and schedules a rebind, and executeBindings later copies the
 * entry's icon and label into the views. A tap goes through a ClickListener made with source id 1,
 * which calls back into _internalCallbackOnClick. That method logs a click event and opens the
 * details activity with extras built from the entry. The dirty bits are 0x1 for the presenter, 0x2
 * for the entry and 0x4 for a full invalidate.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.analytics.EventLogger;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import FunctionIds.HeartInfo;
import app.db.util.CommonUtils;
import app.viewmodel.ViewModelHolder;
import base.ActivityLauncher;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity;

public final class HeartInfoItemBinding extends ItemBindingBase implements ClickListener.Callback {
    
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    
    /**
     * One listener object shared for the lifetime of the binding; it is attached to the card only
     * on passes where bit 0x4 is set.
     */
    @Nullable
    public final ClickListener mCallback2;
    
    /**
     * All bits set until invalidateAll in the constructor replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    
    public HeartInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * The array has three slots, holding the root card, the icon and the label in that order. Each
     * view's tag is cleared once it has been located.
     */
    private HeartInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(root, bindingComponent);
        this .mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.i4, this);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. Bit 0x4 falls inside both masks in
     * executeBindings, so a full invalidate both re-attaches the click listener and refreshes the
     * icon and label.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id leaves the flags untouched and returns false, so the caller can tell
        // that this layout has no such variable.
        if (4 == variableId) {
            mPresenter = (ViewModelHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (3 == variableId) {
            mHeartInfo = (HeartInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setVariable that
        // arrives while views are being updated therefore sets a fresh bit for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringHeartinfoLabelText = null;
        int heartinfoIconRes = 0;
        HeartInfo heartInfo = mHeartInfo;

        // Mask 0x6 means the entry changed (0x2) or a full invalidate is pending (0x4). For
        // example, after setVariable(3, info) the flags are 0x2, so 0x2 & 0x6 = 2 updates the
        // views while 0x2 & 0x4 = 0 skips re-attaching the listener.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entry leaves the label null and the icon resource 0, so both views are
                // cleared instead of keeping stale data.
                if (heartInfo != null) {
                    // read HeartInfo.labelText
                    javaLangStringHeartinfoLabelText = heartInfo.labelText;
                    // read HeartInfo.iconRes
                    heartinfoIconRes = heartInfo.iconRes;
                }
        }
        // The listener only has to be set once per full invalidate, because the same mCallback2
        // object reads the current fields at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setImageResource(heartinfoIconRes);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringHeartinfoLabelText);
        }
    }

    /**
     * The sourceId is ignored because this layout has a single clickable view. Both fields are
     * copied to locals first so that a concurrent setVariable cannot change them between the null
     * check and their use.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // Presenter
        ViewModelHolder presenter = mPresenter;
        // heartInfo
        HeartInfo heartInfo = mHeartInfo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Only a null presenter stops the click. A null entry is still passed on to build the
        // extras.
        if (presenterJavaLangObjectNull) {
            ViewModelHolder.trackClick();
            java.lang.String eventName = CommonUtils.decodeConstant("");
            EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
            int stable = HeartInfoDetailsActivity.stable;
            // The launch receives the presenter, the extras built from the entry, the target
            // activity class and the number 4.
            ActivityLauncher.launch(presenter, HeartInfoDetailsActivity.Companion.extrasOf(heartInfo), HeartInfoDetailsActivity.class, 4);
        }
    }
}

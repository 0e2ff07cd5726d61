/*
 * Maps a root, a progress arc, a button, a text input, an icon, three panels and five text views
 * into slots and passes all thirteen to the parent binding. After the constructor marks the
 * binding dirty and requests a rebind, executeBindings only clears the flag and no view is updated
 * from data. hasPendingBindings reflects that flag alone.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.HeartRateMeasureBinding;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.GeniusProgressArc;

public final class HeartCharManager extends HeartRateMeasureBinding {

    /**
     * Twelve ids fill slots 1 to 12; the root takes slot 0 through mapBindings' own handling of
     * the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // measure: the reading-details views of HeartRateMeasureBinding (MeasureDetailsActivity)
        sViewsWithIds.put(R.id.progressArc, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.inputText, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.firstPanel, 5);
        sViewsWithIds.put(R.id.secondPanel, 6);
        sViewsWithIds.put(R.id.thirdPanel, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.valueText, 9);
        sViewsWithIds.put(R.id.unitText, 10);
        sViewsWithIds.put(R.id.captionText, 11);
        sViewsWithIds.put(R.id.footerText, 12);
    }

    /**
     * Starts as -1 and is set to 0x1 in the constructor, because field initializers run after the
     * parent constructor returns but before the rest of this constructor's body.
     */
    public long mDirtyFlags = -1L;

    public HeartCharManager(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one; a smaller size would make mapBindings write past
        // the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HeartCharManager(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent as a field as well as having its tag cleared below, so the
        // root LinearLayout stays reachable from the binding.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (GeniusProgressArc) bindings[1],
                (AppCompatButton) bindings[2],
                (AppCompatEditText) bindings[3],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets only bit 0x1, replacing whatever was pending, then schedules a rebind.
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
        // Stores nothing; returns true for any variableId and value, null included.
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

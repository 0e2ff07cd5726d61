/*
 * Binds a layout holding a camera PreviewView, a GeniusWaveView, an icon, two SVGAImageView
 * animations and three text views, and hands them with the root LinearLayout to the CameraBinding
 * superclass. No variables or expressions are declared. Once construction has marked the binding
 * dirty, executeBindings only resets the flags and writes nothing to the views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CameraBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.GeniusWaveView;

public final class LayoutBinding24 extends CameraBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waveView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.animationView, 4);
        sViewsWithIds.put(R.id.secondAnimationView, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.hintText, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1, so pending bindings are
     * reported from creation.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding24(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root and 1 to 8 are the ids in sViewsWithIds by their given
        // indices. The constructor's casts depend on that order, for example slot 3 must be the
        // PreviewView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutBinding24(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (GeniusWaveView) bindings[1],
                (AppCompatImageView) bindings[2],
                (PreviewView) bindings[3],
                (SVGAImageView) bindings[4],
                (SVGAImageView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under the R.id.i4 key.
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
            // The flags are cleared under the lock shared with invalidateAll; no view reads them
            // in this class.
            mDirtyFlags = 0;
        }
    }
}

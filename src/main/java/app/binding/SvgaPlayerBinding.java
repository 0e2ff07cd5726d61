/*
 * Concrete binding for a layout that holds an SVGA animation view and a plain View over a
 * ConstraintLayout root. It passes both views to its base class and runs a dirty-flag cycle with
 * no variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaPlayerBinding extends BaseSvgaPlayerBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 1 holds the plain View and slot 2 the SVGAImageView; the constructor casts them by
		// these indices.
		sViewsWithIds.put(R.id.a72, 1);
		sViewsWithIds.put(R.id.a15, 2);
	}

	public SvgaPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root at 0 plus the two mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private SvgaPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order is the reverse of the slot order: the SVGAImageView from slot 2 comes
		// first, then the View from slot 1.
		super(bindingComponent, root, (SVGAImageView) bindings[2], (View) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.i4, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every id and stores nothing.
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only clears the flag, so hasPendingBindings turns false after the first pass.
			dirtyFlags = 0;
		}
	}
}

/*
 * Concrete binding for a settings form whose views are found but never driven by data. mapBindings
 * fills fifteen slots, and only the root ConstraintLayout is touched afterwards. invalidateAll and
 * executeBindings just set and clear a single dirty bit.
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

public final class SettingsFormBinding extends BaseSettingsFormBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1;

	static {
		// Maps fourteen view ids to slot indices 1 to 14, so mapBindings can place each view it
		// finds in the array; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.a6a, 1);
		sViewsWithIds.put(R.id.a45, 2);
		sViewsWithIds.put(R.id.xr, 3);
		sViewsWithIds.put(R.id.jo, 4);
		sViewsWithIds.put(R.id.xs, 5);
		sViewsWithIds.put(R.id.a4m, 6);
		sViewsWithIds.put(R.id.jp, 7);
		sViewsWithIds.put(R.id.xt, 8);
		sViewsWithIds.put(R.id.a55, 9);
		sViewsWithIds.put(R.id.a40, 10);
		sViewsWithIds.put(R.id.xp, 11);
		sViewsWithIds.put(R.id.jm, 12);
		sViewsWithIds.put(R.id.ek, 13);
		sViewsWithIds.put(R.id.f1, 14);
	}

	public SettingsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size of 15 must exceed the highest index in sViewsWithIds (14), or mapBindings
		// would have no slot for that view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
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
		// Returns true for any id without storing anything, so every variable set on this binding
		// is reported as handled.
		return true;
	}

	@Override
	public final void executeBindings() {
		// There is no view to update, so a binding pass only clears the flag, which makes
		// hasPendingBindings return false afterwards.
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}

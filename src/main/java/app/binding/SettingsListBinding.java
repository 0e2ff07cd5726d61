/*
 * Concrete binding for a settings list screen. It resolves seven view slots through an id map and
 * hands five of them (two buttons, an image, a RecyclerView and a text view) to the base class.
 * Its binding cycle only sets and clears one dirty bit, because it has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

public final class SettingsListBinding extends BaseSettingsListBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		// Ids map to slots 1 to 6; the constructor relies on this numbering when it casts
		// bindings[2] through bindings[6].
		sViewsWithIds.put(R.id.a5z, 1);
		sViewsWithIds.put(R.id.mj, 2);
		sViewsWithIds.put(R.id.yl, 3);
		sViewsWithIds.put(R.id.et, 4);
		sViewsWithIds.put(R.id.eu, 5);
		sViewsWithIds.put(R.id.a2x, 6);
	}

	public SettingsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots cover index 0 for the root plus the six mapped ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts depend on the slot numbering above: slots 4 and 5 must be buttons, 2 an
		// ImageView, 3 a RecyclerView, 6 a text view. A layout change that alters these types
		// would throw a ClassCastException here.
		super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (ImageView) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[6]);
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
		// Accepts every variable id without storing the value.
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the entire binding pass, so pending state ends after one frame.
			dirtyFlags = 0;
		}
	}
}

/*
 * Concrete binding for a selectable list row. It toggles the selected state of a LinearLayout and
 * fills a title from an ItemStateModel. setVariable stores the model and sets a dirty bit;
 * executeBindings reads that bit under the lock and updates both views. The constructor ends with
 * invalidateAll, so the first pass always runs.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.item.ItemStateModel;
import app.item.TextProvider;

import com.taldaren.heartratepro.manage.R;

public final class SelectableItemBinding extends BaseSelectableBinding {

	// bit 0: model changed, bit 1: everything invalidated
	public long dirtyFlags = -1;

	@NonNull
	public final LinearLayout selectorLayout;

	public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two binding slots with no id map: index 0 is the row layout and index 1 is the title
		// TextView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1]);
		this.selectorLayout = (LinearLayout) bindings[0];
		// Clearing the tags removes the layout markers that mapBindings used to find these views.
		this.selectorLayout.setTag(null);
		this.titleText.setTag(null);
		// Stores this binding on the root view under the i4 key.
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
			// Assigning 0x2 replaces any pending 0x1 bit; both are covered by the 0x3 mask in
			// executeBindings.
			dirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// Only variable id 3 is accepted; any other id returns false and leaves the flags
		// unchanged.
		if (3 == variableId) {
			this.stateModel = (ItemStateModel) variable;
			synchronized (this) {
				dirtyFlags |= 0x1L;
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
	public final void executeBindings() {
		// Takes a snapshot of the flags and clears them under the lock, so a setVariable call that
		// runs during binding sets a new bit and schedules another pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean titleSelected = false;
		String titleTextProviderText = null;
		ItemStateModel model = this.stateModel;
		TextProvider titleTextProvider = null;
		// Either bit triggers a full refresh: after setVariable the flags are 0x1, and 0x1 & 0x3 =
		// 1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
		long dirtyFlagsAndStateModelNotNull = dirtyFlags & 0x3L;
		if (dirtyFlagsAndStateModelNotNull != 0) {
			// A null model leaves selected false and the text null, so the row is cleared instead
			// of keeping old content.
			if (model != null) {
				titleSelected = model.selected;
				titleTextProvider = model.textProvider;
			}
			if (titleTextProvider != null) {
				titleTextProviderText = titleTextProvider.getText();
			}
		}
		if (dirtyFlagsAndStateModelNotNull != 0) {
			this.selectorLayout.setSelected(titleSelected);
			TextViewBindingAdapter.setText(this.titleText, titleTextProviderText);
		}
	}
}

/*
 * Abstract binding for a status row with an icon and two text lines. It carries two model slots,
 * an ItemViewModel and a BloodPressureRecord, both null until set from outside.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cache.model.BloodPressureRecord;
import app.item.ItemViewModel;

public abstract class ItemStatusBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final AppCompatTextView primaryText;

	@NonNull
	public final AppCompatTextView secondaryText;

	public ItemViewModel itemModel;

	public BloodPressureRecord dataModel;

	public ItemStatusBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
		// Zero local fields are observed, so the row refreshes only when bindings are re-run, not
		// when a model's fields change.
		super(_bindingComponent, _root, 0);
		this.iconView = iconView;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}
}

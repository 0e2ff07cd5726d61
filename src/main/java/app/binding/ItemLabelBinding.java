/*
 * Abstract binding for a single-label item: one TextView plus two independent model slots,
 * headerModel and detailModel, that binding code can read.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.functions.DetailModel;
import app.viewmodel.HeaderModel;

public abstract class ItemLabelBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	public HeaderModel headerModel;

	public DetailModel detailModel;

	public ItemLabelBinding(Object _bindingComponent, View _root, TextView titleText) {
		// With zero observed local fields, changes inside either model cannot trigger a rebind
		// through field listeners.
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
	}
}

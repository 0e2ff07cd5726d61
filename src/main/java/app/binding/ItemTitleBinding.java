/*
 * Abstract binding for a title item: it keeps one text view and an ActivityLauncher slot named
 * stateModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import base.ActivityLauncher;

public abstract class ItemTitleBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView labelText;

	public ActivityLauncher stateModel;

	public ItemTitleBinding(Object _bindingComponent, View _root, AppCompatTextView labelText) {
		// No local fields are observed, so changes to stateModel do not trigger a rebind on their
		// own.
		super(_bindingComponent, _root, 0);
		this.labelText = labelText;
	}
}

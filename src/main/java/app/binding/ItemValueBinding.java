/*
 * Abstract binding for a two-line value item that shows a ReadingRecord through a title view and a
 * subtitle view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cache.model.ReadingRecord;

public abstract class ItemValueBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView titleText;

	public ReadingRecord model;

	/**
	 * titleText comes before subtitleText here, the reverse of the field order; callers must
	 * follow this order.
	 */
	public ItemValueBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}

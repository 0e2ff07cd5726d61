/*
 * Abstract data binding for a heart-rate measurement layout. It holds thirteen view references,
 * including a GeniusProgressArc and three LinearLayout panels, plus a ManagerViewModel slot. The
 * constructor only stores the views, so every update from the model to the views happens
 * elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ManagerViewModel;

import com.taldaren.heartratepro.manage.libs.aide.view.GeniusProgressArc;

public abstract class HeartRateMeasureBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final LinearLayout firstPanel;

	@NonNull
	public final LinearLayout secondPanel;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final AppCompatEditText inputText;

	@NonNull
	public final GeniusProgressArc progressArc;

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final LinearLayout thirdPanel;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView valueText;

	@NonNull
	public final AppCompatTextView unitText;

	@NonNull
	public final AppCompatTextView captionText;

	@NonNull
	public final AppCompatTextView footerText;

	/**
	 * Public and mutable, null until assigned; binding code reading it must allow for null.
	 */
	public ManagerViewModel viewModel;

	/**
	 * Callers must follow this parameter order (rootLayout, then progressArc, then actionButton),
	 * which differs from the field declarations; the fields are filled by name.
	 */
	public HeartRateMeasureBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, GeniusProgressArc progressArc, AppCompatButton actionButton, AppCompatEditText inputText, AppCompatImageView iconImage, LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView captionText, AppCompatTextView footerText) {
		// A local field count of 6 lets ViewDataBinding track observable fields with ids 0 to 5.
		super(_bindingComponent, _root, 6);
		this.rootLayout = rootLayout;
		this.progressArc = progressArc;
		this.actionButton = actionButton;
		this.inputText = inputText;
		this.iconImage = iconImage;
		this.firstPanel = firstPanel;
		this.secondPanel = secondPanel;
		this.thirdPanel = thirdPanel;
		this.titleText = titleText;
		this.valueText = valueText;
		this.unitText = unitText;
		this.captionText = captionText;
		this.footerText = footerText;
	}
}

/*
 * Abstract data binding for a heart-rate card layout. It stores thirteen view references, a nested
 * IncludedBlockBinding and a BsRecordViewModel slot. The constructor only assigns these, so any
 * code that writes model values into the views must come from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BsRecordViewModel;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProMarqueeTextView;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProSmartColorBarView;

public abstract class HeartRateCardBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final CardView cardView;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final HeartRateProSmartColorBarView colorBar;

	@NonNull
	public final AppCompatEditText inputText;

	@NonNull
	public final AppCompatImageView iconImage;

	@NonNull
	public final IncludedBlockBinding includedBlock;

	@NonNull
	public final LinearLayout listLayout;

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final AppCompatTextView labelText;

	@NonNull
	public final HeartRateProMarqueeTextView marqueeText;

	@NonNull
	public final AppCompatTextView statusText;

	@NonNull
	public final AppCompatTextView valueText;

	@NonNull
	public final AppCompatTextView unitText;

	/**
	 * Not final and starts null, so any binding code must handle the unset case until the variable
	 * is assigned.
	 */
	public BsRecordViewModel heartRateModel;

	/**
	 * The parameters come in a different order from the field declarations (rootLayout first,
	 * cardView after colorBar), so callers must pass views in this positional order; each
	 * assignment is matched by name.
	 */
	public HeartRateCardBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, AppCompatButton actionButton, ConstraintLayout contentLayout, HeartRateProSmartColorBarView colorBar, CardView cardView, AppCompatEditText inputText, AppCompatImageView iconImage, LinearLayout listLayout, IncludedBlockBinding includedBlock, AppCompatTextView labelText, AppCompatTextView valueText, HeartRateProMarqueeTextView marqueeText, AppCompatTextView statusText, AppCompatTextView unitText) {
		// ViewDataBinding uses 7 as the local field count to size its table of observed fields, so
		// a subclass can register observers on local field ids 0 to 6.
		super(_bindingComponent, _root, 7);
		this.rootLayout = rootLayout;
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.colorBar = colorBar;
		this.cardView = cardView;
		this.inputText = inputText;
		this.iconImage = iconImage;
		this.listLayout = listLayout;
		this.includedBlock = includedBlock;
		this.labelText = labelText;
		this.valueText = valueText;
		this.marqueeText = marqueeText;
		this.statusText = statusText;
		this.unitText = unitText;
	}
}

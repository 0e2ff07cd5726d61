/*
 * Abstract layer over HeartRateCardBinding that adds no members. Its constructor forwards thirteen
 * views and one IncludedBlockBinding for a nested layout to the superclass unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProMarqueeTextView;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProSmartColorBarView;

public abstract class BsRecordBinding extends HeartRateCardBinding {
    /**
     * Four AppCompatTextView arguments (label, value, status, unit) and two LinearLayouts share
     * types, so their order must match the superclass exactly. A swap compiles but binds the wrong
     * view.
     */
    public BsRecordBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, AppCompatButton actionButton, ConstraintLayout contentLayout, HeartRateProSmartColorBarView colorBar, CardView cardView, AppCompatEditText inputText, AppCompatImageView iconImage, LinearLayout listLayout, IncludedBlockBinding includedBlock, AppCompatTextView labelText, AppCompatTextView valueText, HeartRateProMarqueeTextView marqueeText, AppCompatTextView statusText, AppCompatTextView unitText) {
        super(_bindingComponent, _root, rootLayout, actionButton, contentLayout, colorBar, cardView, inputText, iconImage, listLayout, includedBlock, labelText, valueText, marqueeText, statusText, unitText);
    }
}

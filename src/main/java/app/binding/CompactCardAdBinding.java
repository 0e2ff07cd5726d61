/*
 * Compact variant of the card ad binding. It adds only a layout resource id and passes all eight
 * ad views unchanged, in the same order, to CardAdBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.taldaren.heartratepro.manage.R;

public abstract class CompactCardAdBinding extends CardAdBinding {
    /**
     * Layout resource id that this binding's views come from.
     */
    public static final int BINDING_ID = R.layout.hg;

    public CompactCardAdBinding(Object _bindingComponent, View _root, LinearLayout adRoot, CardView adCard, ImageView adIcon, AppCompatTextView adTitle, AppCompatTextView adBody, FrameLayout adMedia, AppCompatButton adAction, LinearLayout adContent) {
        super(_bindingComponent, _root, adRoot, adCard, adIcon, adTitle, adBody, adMedia, adAction, adContent);
    }
}

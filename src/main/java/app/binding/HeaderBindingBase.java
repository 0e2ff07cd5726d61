/*
 * Abstract binding for a header layout: an action button, an icon, a marquee text view from the
 * app's own view package, and a plain title text. The views arrive already found by the generated
 * subclass and are stored unchanged. No variables, setters or observed fields are defined, so this
 * class sets no text or icons itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProMarqueeTextView;

public abstract class HeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final HeartRateProMarqueeTextView marqueeText;

    @NonNull
    public final AppCompatTextView titleText;

    public HeaderBindingBase(Object _bindingComponent, View _root, AppCompatButton actionButton, AppCompatImageView iconView, HeartRateProMarqueeTextView marqueeText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.marqueeText = marqueeText;
        this.titleText = titleText;
    }
}

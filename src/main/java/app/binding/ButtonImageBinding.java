/*
 * Abstract binding base that holds one button and one image view and publishes each under two
 * field names, so code can reach the same views by either set of names.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatImageView thumbnail;
    // The names the confirm dialog uses for the same two views (the image is its close control).
    public final AppCompatButton btnPositive;
    public final AppCompatImageView btnNegative;

    /**
     * The button argument comes first and the image second, and each is stored in both its primary
     * field and its alias.
     */
    public ButtonImageBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView) {
        super(view, 0, obj);
        this.positiveButton = appCompatButton;
        this.thumbnail = appCompatImageView;
        this.btnPositive = appCompatButton;
        this.btnNegative = appCompatImageView;
    }

}

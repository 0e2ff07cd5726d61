/*
 * Abstract binding for a wheel-picker layout: a close icon, a custom wheel view and three buttons.
 * The generated subclass locates each view and passes it in. This class only keeps the references
 * as final fields; it binds no variables and watches no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

public abstract class FragmentWheelPickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * Custom wheel view from the app's own view package.
     */
    @NonNull
    public final HeartRateProWheelView wheelView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatButton doneButton;

    public FragmentWheelPickerBinding(Object _bindingComponent, View _root, AppCompatImageView closeButton, HeartRateProWheelView wheelView, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatButton doneButton) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.wheelView = wheelView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.doneButton = doneButton;
    }
}

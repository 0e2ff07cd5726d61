/*
 * Holds the views of a picker layout, a wheel view between cancel and confirm buttons, all three
 * in final fields that the constructor sets and that never change afterwards.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

public abstract class WheelPickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final HeartRateProWheelView wheelView;

    public WheelPickerBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton, AppCompatButton confirmButton, HeartRateProWheelView wheelView) {
        // 0 is ViewDataBinding's count of observed fields, so none are watched here.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.wheelView = wheelView;
    }
}

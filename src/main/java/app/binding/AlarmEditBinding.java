/*
 * Abstract layer in app.binding that adds no members to binding.AlarmEditBinding. Its constructor
 * forwards all nine views to the superclass in unchanged order: two buttons, a background view, a
 * checkbox, a close image, three HeartRateProWheelView wheels and an optional layout.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

/**
 * The superclass has this class's simple name, so the extends clause must spell it out fully
 * qualified.
 */
public abstract class AlarmEditBinding extends binding.AlarmEditBinding {
    public AlarmEditBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, View backgroundView, CheckBox checkBox, AppCompatImageView closeButton, HeartRateProWheelView hourWheel, HeartRateProWheelView minuteWheel, LinearLayout optionalLayout, HeartRateProWheelView repeatWheel, AppCompatButton secondaryButton) {
        super(_bindingComponent, _root, actionButton, backgroundView, checkBox, closeButton, hourWheel, minuteWheel, optionalLayout, repeatWheel, secondaryButton);
    }
}

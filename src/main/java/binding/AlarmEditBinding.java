/*
 * Abstract data binding for a reminder edit layout. It holds the action and secondary buttons, the
 * check box, the close image and the background view. It also holds an optional row and the three
 * wheel views named hourWheel, minuteWheel and repeatWheel. It carries an AlarmEntry variable,
 * which the concrete binding's setAlarm stores and binds.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.cache.model.AlarmEntry;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

public abstract class AlarmEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final HeartRateProWheelView hourWheel;

    @NonNull
    public final HeartRateProWheelView minuteWheel;

    @NonNull
    public final LinearLayout optionalLayout;

    @NonNull
    public final HeartRateProWheelView repeatWheel;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * Stays null until setAlarm is called, so bound expressions must cope with no alarm.
     */
    @Nullable
    public AlarmEntry alarm;

    public AlarmEditBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, View backgroundView, CheckBox checkBox, AppCompatImageView closeButton, HeartRateProWheelView hourWheel, HeartRateProWheelView minuteWheel, LinearLayout optionalLayout, HeartRateProWheelView repeatWheel, AppCompatButton secondaryButton) {
        // The third argument, 0, is the count of observable local fields; this binding observes
        // none, so the alarm reaches the views only through setAlarm.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.backgroundView = backgroundView;
        this.checkBox = checkBox;
        this.closeButton = closeButton;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.optionalLayout = optionalLayout;
        this.repeatWheel = repeatWheel;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setAlarm(@Nullable AlarmEntry alarm);
}

/*
 * Abstract binding for a dialog layout that pairs a date-time picker widget with a positive
 * button. The constructor only stores the two views handed in by the generated subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.loper7.date_time_picker.DateTimePicker;

public abstract class DateTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnPositive;

    @NonNull
    public final DateTimePicker dateTimePicker;

    public DateTimePickerBinding(Object _bindingComponent, View _root, AppCompatButton btnPositive, DateTimePicker dateTimePicker) {
        super(_bindingComponent, _root, 0);
        this.btnPositive = btnPositive;
        this.dateTimePicker = dateTimePicker;
    }
}

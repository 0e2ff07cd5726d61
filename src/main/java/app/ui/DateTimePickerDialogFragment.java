/*
 * Dialog for picking a date and time no later than the moment its view is built. selectedMillis
 * starts as the current time. onCreate replaces it with the ARG_TIME argument when arguments
 * exist. onViewCreated uses it to seed the picker, and from then on every picker change overwrites
 * it.
 */
package app.ui;

import app.db.util.CommonUtils;
import android.os.Bundle;

import com.loper7.date_time_picker.DateTimePicker;

import app.base.BaseDialogFragment;
import app.binding.DateTimePickerBinding;

public final class DateTimePickerDialogFragment extends BaseDialogFragment<DateTimePickerBinding> {
    public static final String ARG_TIME = CommonUtils.decodeConstant("");
    public static final DefaultsHolder DEFAULTS = new DefaultsHolder();
    public DateChangedListener listener;
    /**
     * Set to the current time at construction; this is both the value the picker starts on and the
     * value its callback writes back to.
     */
    public long selectedMillis = System.currentTimeMillis();

    @Override
    public final void onViewCreated() {
        DateTimePicker dateTimePicker = ((DateTimePickerBinding) getBinding()).dateTimePicker;

        dateTimePicker.setGlobal(1);

        // The upper bound is taken once here, so a time later than the moment the dialog opened
        // cannot be chosen.
        dateTimePicker.setMaxMillisecond(
                System.currentTimeMillis());
        // Wheels stop at their ends instead of wrapping around.
        dateTimePicker.setWrapSelectorWheel(false);

        dateTimePicker.setDefaultMillisecond(selectedMillis);

        // Adapts the picker's Kotlin callback: the generic invoke unboxes the Number argument to a
        // long, stores it in selectedMillis and returns Unit.
        final class TimeChangedCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

            TimeChangedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                this.invoke(((Number) p1).longValue());
                return kotlin.Unit.INSTANCE;
            }

            public void invoke(long millis) {
                DateTimePickerDialogFragment.this.selectedMillis = millis;
            }
        }

        dateTimePicker.setOnDateTimeChangedListener(new TimeChangedCallback());

        ((DateTimePickerBinding) getBinding()).btnPositive.setOnClickListener
                (new com.facebook.internal.eHcEo_2(this, 22));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // If arguments exist but lack ARG_TIME, getLong returns 0, so the picker starts at the
            // epoch rather than at the current time.
            selectedMillis = arguments.getLong(ARG_TIME);
        }
    }

    public interface DateChangedListener {
        void onChanged(long millis);
    }

    public static final class DefaultsHolder {
    }

    public DateTimePickerDialogFragment() {
        super(com.taldaren.heartratepro.manage.R.layout.cb);
    }
}

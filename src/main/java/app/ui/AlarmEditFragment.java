/*
 * Edits an alarm's hour, minute and reminder kind on three wheels inside a dialog-style fragment.
 * Factory packs a mode string and an AlarmEntry into the arguments. onCreate copies the entry into
 * alarm and logs an event chosen by mode. setupViews, which needs onCreate to have run first,
 * binds that copy to the layout and attaches one listener per wheel. Each listener holds the same
 * copy and writes the picked position straight into its field, so the copy keeps up with the
 * wheels. The mode also decides whether the optional section shows and which label the action
 * button gets.
 */
package app.ui;

import android.view.View;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

import java.io.Serializable;
import java.util.ArrayList;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventCategory;
import app.analytics.EventLogger;
import app.binding.AlarmEditBinding;
import app.cache.model.AlarmEntry;
import app.db.util.CommonUtils;
import FunctionIds.RateCategory;
import reflection.KProperty;
import kotlin.jvm.internal.Intrinsics;
import runtime.PropertyReference;
import app.core.Preference;

public final class AlarmEditFragment extends Launchers.BaseFragment<AlarmEditBinding> implements dialog.AlertDialogFragment {

    public static final String ARG_MODE_KEY = CommonUtils.decodeConstant("");
    public static final String ARG_ALARM_KEY = CommonUtils.decodeConstant("");

    /**
     * Only ever set to true in this class, when the screen opens in new or default mode.
     */
    public final Preference dismissSignal = Preference.create(BindingAdapters.AppContext.INSTANCE, CommonUtils.decodeConstant(""), Boolean.FALSE);

    public static final String MODE_DEFAULT = CommonUtils.decodeConstant("");
    public static final String MODE_REPEAT_ONLY = CommonUtils.decodeConstant("");
    public static final String MODE_EDIT = CommonUtils.decodeConstant("");
    public static final String MODE_VIEW = CommonUtils.decodeConstant("");
    public static final String MODE_EDIT_ALT = CommonUtils.decodeConstant("");
    public static final String MODE_NEW = CommonUtils.decodeConstant("");

    static {
        CommonUtils.decodeConstant("");
    }

    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{new PropertyReference(AlarmEditFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    public static final Factory FACTORY = new Factory();

    public Callback callback;
    public String mode;
    /**
     * The copy made in onCreate. It stays null when the fragment has no arguments, and setupViews
     * then leaves all three wheels unbound.
     */
    public AlarmEntry alarm;
    /**
     * These are wheel labels. Each list starts at zero and counts up in order, so a wheel position
     * can be stored directly as the value.
     */
    public ArrayList hours;
    public ArrayList minutes;
    public ArrayList repeatDays;

    public AlarmEditFragment() {
        super(R.layout.bz);
        // Builds the two-digit labels "00" to "23". For i = 7 the label is "07" and for i = 15 it
        // is "15", so list position equals the hour.
        ArrayList<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        this.hours = hours;

        ArrayList<String> minutes = new ArrayList<>();
        // Uses the same zero padding for the 60 minute labels, "00" to "59".
        for (int i = 0; i < 60; i++) {
            minutes.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        this.minutes = minutes;

        ArrayList<String> repeatDays = new ArrayList<>();
        // Adds one label per RateCategory in declaration order. Wheel position n is therefore the
        // category with ordinal n, which is what RepeatChangeListener stores in type.
        RateCategory[] values = RateCategory.values();
        for (RateCategory rateCategory : values) {
            repeatDays.add(BindingAdapters.AppContext.getString(rateCategory.labelRes));
        }
        this.repeatDays = repeatDays;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing mode key falls back to MODE_DEFAULT.
            mode = arguments.getString(ARG_MODE_KEY, MODE_DEFAULT);
            Serializable serializable = arguments.getSerializable(ARG_ALARM_KEY);
            // Throws if the arguments lack the alarm, so any arguments given to this fragment must
            // carry one.
            Intrinsics.checkNotNull(serializable, CommonUtils.decodeConstant(""));
            AlarmEntry alarmEntry = (AlarmEntry) serializable;
            // Copies every field into a new entry, so the wheels change this copy rather than the
            // object taken from the arguments.
            AlarmEntry other = new AlarmEntry(
                    alarmEntry.id,
                    alarmEntry.hour,
                    alarmEntry.minute,
                    alarmEntry.enabled,
                    alarmEntry.vibrate,
                    alarmEntry.repeat,
                    alarmEntry.type
            );

            alarm = other;

        }

        // The chain stops at the first match. Repeat-only and edit log the primary category. New
        // logs secondary, default logs primary, and both of these raise dismissSignal. Any other
        // mode logs the other category.
        if (MODE_REPEAT_ONLY.equals(mode) || MODE_EDIT.equals(mode)) {
            EventLogger.logCategorized(CommonUtils.decodeConstant(""), ChannelId.MAIN, EventAction.DEFAULT, EventCategory.PRIMARY);
        } else if (MODE_NEW.equals(mode)) {
            EventLogger.logCategorized(CommonUtils.decodeConstant(""), ChannelId.MAIN, EventAction.DEFAULT, EventCategory.SECONDARY);
            dismissSignal.setValue(Boolean.TRUE);
        } else if (MODE_DEFAULT.equals(mode)) {
            EventLogger.logCategorized(CommonUtils.decodeConstant(""), ChannelId.MAIN, EventAction.DEFAULT, EventCategory.PRIMARY);
            dismissSignal.setValue(Boolean.TRUE);
        } else {
            EventLogger.logCategorized(CommonUtils.decodeConstant(""), ChannelId.MAIN, EventAction.DEFAULT, EventCategory.OTHER);
        }
    }

    @Override
    public final void setupViews() {
        AlarmEntry alarm = this.alarm;
        if (alarm != null) {
            getBinding().setAlarm(alarm);

            // Each wheel gets its labels first, then its starting position from the copy, then the
            // listener that writes new positions back into the copy.
            HeartRateProWheelView heartRateProWheelView = getBinding().repeatWheel;
            heartRateProWheelView.setEntries(repeatDays);
            heartRateProWheelView.setAlarmSelectValue(alarm.type);
            heartRateProWheelView.setOnWheelChangedListener(new AlarmEditFragment$RepeatChangeListener(alarm));

            HeartRateProWheelView heartRateProWheelView2 = getBinding().hourWheel;
            heartRateProWheelView2.setEntries(hours);
            heartRateProWheelView2.setAlarmSelectValue(alarm.hour);
            heartRateProWheelView2.setOnWheelChangedListener(new AlarmEditFragment$HourChangeListener(alarm));

            HeartRateProWheelView heartRateProWheelView3 = getBinding().minuteWheel;
            heartRateProWheelView3.setEntries(minutes);
            heartRateProWheelView3.setAlarmSelectValue(alarm.minute);
            heartRateProWheelView3.setOnWheelChangedListener(new AlarmEditFragment$MinuteChangeListener(alarm));

        }
        // The optional section shows only in default or new mode.
        getBinding().optionalLayout.setVisibility(Intrinsics.areEqual(mode, MODE_DEFAULT) || Intrinsics.areEqual(mode, MODE_NEW) ? View.VISIBLE : View.GONE);

        AppCompatButton actionButton = getBinding().actionButton;

        // Edit modes get one label, while default, repeat-only and view modes get another. New
        // mode keeps whatever text the layout gives the button.
        if (MODE_EDIT.equals(mode) || MODE_EDIT_ALT.equals(mode)) {
            actionButton.setText(BindingAdapters.AppContext.getString(R.string.ep));
        } else if (MODE_DEFAULT.equals(mode) || MODE_REPEAT_ONLY.equals(mode) || MODE_VIEW.equals(mode)) {
            actionButton.setText(BindingAdapters.AppContext.getString(R.string.eo));
        }

        actionButton.setOnClickListener(new OptionClickListener(this, 0));

        getBinding().closeButton.setOnClickListener(new DialogClickListener2(this, 0));
        getBinding().secondaryButton.setOnClickListener(new OptionClickListener(this, 1));
        getBinding().backgroundView.setOnClickListener(new DialogClickListener2(this, 1));
    }

    public interface Callback {
        void onCancel();

        void onSave(AlarmEntry alarmEntry);
    }

    public static final class Factory {
        /**
         * Builds a fragment with the mode and alarm placed in its arguments for onCreate to read.
         */
        public static AlarmEditFragment newInstance(String mode, AlarmEntry alarm) {
            AlarmEditFragment fragment = new AlarmEditFragment();
            Bundle to = new Bundle();
            to.putString(CommonUtils.decodeConstant(""), mode);
            to.putSerializable(CommonUtils.decodeConstant(""), alarm);
            fragment.setArguments(to);
            return fragment;
        }
    }
}

/*
 * A fragment that shows the numbers 0 to 100 on a wheel. onCreate reads the picker arguments from
 * the bundle. bindView then uses their edit flag to choose which buttons are visible and their
 * index to place the wheel. Turning the wheel writes the new index back into args. Each button
 * listener is given this fragment. Two preference-backed values are declared beside a static table
 * of property references.
 */
package app.ui;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.os.Bundle;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.BindingFragment;
import app.binding.FragmentWheelPickerBinding;
import app.data.WheelPickerArgs;
import app.db.util.CommonUtils;
import app.delegates.PreferenceDelegates;
import app.prefs.AppContext;
import app.prefs.Preference;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import wheel.WheelChangedListener;

public final class NumberWheelPickerFragment extends BindingFragment<FragmentWheelPickerBinding> {

    public static final Companion companion;
    public static final kotlin.reflect.KProperty<Object>[] properties;
    public OnWheelListener listener;

    static  {
        // The static initialiser builds two mutable property references for this class once,
        // before any instance exists, and then creates the companion.
        kotlin.reflect.KProperty[] props = new kotlin.reflect.KProperty[2];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(NumberWheelPickerFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        props[0] = propertyReference;
        props[1] = new MutablePropertyReference1Impl(NumberWheelPickerFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        properties = props;
        companion = new Companion();
    }
    /**
     * A preference delegate created through the app context holder, with a default of true.
     */
    public final Preference cancelable = PreferenceDelegates.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), Boolean.TRUE);

    public final Preference selection;

    public ArrayList entries;
    public WheelPickerArgs args;

    public static final class Companion {
    }

    public interface OnWheelListener {
        void onChanged(int position);

        void onScrolled(int position);
    }

    public NumberWheelPickerFragment() {
        super(R.layout.fragment_wheel_picker);
        // The selection preference defaults to -1, which no wheel index can be, since the indices
        // run from 0 to 100.
        this.selection = new Preference<>(CommonUtils.decodeConstant(""), Integer.valueOf(-1));
        ArrayList list = new ArrayList();
        int i = 0;
        // Fills entries with the strings "0" through "100", 101 items, so wheel index n shows the
        // number n.
        for (i = 0; i < 101; i++){
            list.add(String.valueOf(i));
        }
        this.entries = list;
        // args starts as a default object, so bindView still has values when the fragment is given
        // no arguments.
        this.args = new WheelPickerArgs(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(CommonUtils.decodeConstant(""));
            // checkNotNull throws a NullPointerException when the bundle lacks this entry, so
            // arguments without picker args fail here.
            kotlin.jvm.internal.Intrinsics.checkNotNull(serializable, CommonUtils.decodeConstant(""));
            WheelPickerArgs savedArgs = (WheelPickerArgs) serializable;
            // The edit flag and the selected index are copied into a fresh args object, which the
            // wheel listener later updates.
            this.args = new WheelPickerArgs(savedArgs.editMode, savedArgs.selectedIndex);
         }
    }

    @Override
    public final void bindView() {
        // In edit mode only the done button shows among primary, done and secondary. Otherwise a
        // wheel-picker event is logged, primary and secondary show, and done is hidden.
        if (args.editMode) {
            ((FragmentWheelPickerBinding) getBinding()).primaryButton.setVisibility(android.view.View.GONE);
            ((FragmentWheelPickerBinding) getBinding()).doneButton.setVisibility(0);
            ((FragmentWheelPickerBinding) getBinding()).secondaryButton.setVisibility(android.view.View.GONE);
        }else {
            EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventSource.WHEEL_PICKER);
            ((FragmentWheelPickerBinding) getBinding()).primaryButton.setVisibility(0);
            ((FragmentWheelPickerBinding) getBinding()).doneButton.setVisibility(android.view.View.GONE);
            ((FragmentWheelPickerBinding) getBinding()).secondaryButton.setVisibility(0);
         }
        ((FragmentWheelPickerBinding) getBinding()).wheelView.setEntries(this.entries);
        ((FragmentWheelPickerBinding) getBinding()).wheelView.setCurrentIndex(args.selectedIndex);
        ((FragmentWheelPickerBinding) getBinding()).wheelView.setOnWheelChangedListener(new WheelChangedListener() {
            @Override
            public final void onWheelChanged(int position) {
                // Each wheel move stores the position in args, where code holding this fragment,
                // such as the button listeners, can read it.
                NumberWheelPickerFragment.this.args.selectedIndex = position;
            }
        });
        ((FragmentWheelPickerBinding) getBinding()).primaryButton.setOnClickListener(new SaveDismissListener(this,0));
        ((FragmentWheelPickerBinding) getBinding()).doneButton.setOnClickListener(new DialogButtonListener2(this,0));
        ((FragmentWheelPickerBinding) getBinding()).closeButton.setOnClickListener(new SaveDismissListener(this,1));
        ((FragmentWheelPickerBinding) getBinding()).secondaryButton.setOnClickListener(new DialogButtonListener2(this,1));
    }

}

package app.ui;

import android.os.Bundle;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.BindingFragment;
import app.binding.FragmentWheelPickerBinding;
import app.data.WheelPickerArgs;
import app.db.util.Messages;
import app.delegates.PreferenceDelegates;
import app.prefs.AppContext;
import app.prefs.Preference;
import app.reflect.DelegatedProperty;
import app.runtime.Checks;
import app.runtime.PropertyReference;
import app.tracking.ChannelId;
import app.tracking.EventAction;
import app.tracking.EventLogger;
import app.tracking.EventSource;
import app.widget.OnWheelChangedListener;

public final class WheelPickerFragment extends BindingFragment<FragmentWheelPickerBinding> {

    public static final Companion companion;
    public static final DelegatedProperty<Object>[] properties;
    public OnWheelListener listener;

    static  {
        DelegatedProperty[] props = new DelegatedProperty[2];
        PropertyReference propertyReference = new PropertyReference(WheelPickerFragment.class, Messages.decodeConstant(""), Messages.decodeConstant(""));
        props[0] = propertyReference;
        props[1] = new PropertyReference(WheelPickerFragment.class, Messages.decodeConstant(""), Messages.decodeConstant(""));
        properties = props;
        companion = new Companion();
    }
    public final Preference cancelable = PreferenceDelegates.create(AppContext.INSTANCE, Messages.decodeConstant(""), Boolean.TRUE);

    public final Preference selection;

    public ArrayList entries;
    public WheelPickerArgs args;

    public static final class Companion {
    }

    public interface OnWheelListener {
        void onChanged(int position);

        void onScrolled(int position);
    }

    public WheelPickerFragment() {
        super(R.layout.fragment_wheel_picker);
        this.selection = new Preference<>(Messages.decodeConstant(""), Integer.valueOf(-1));
        ArrayList list = new ArrayList();
        int i = 0;
        for (i = 0; i < 101; i++){
            list.add(String.valueOf(i));
        }
        this.entries = list;
        this.args = new WheelPickerArgs(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(Messages.decodeConstant(""));
            Checks.checkNotNull(serializable, Messages.decodeConstant(""));
            WheelPickerArgs savedArgs = (WheelPickerArgs) serializable;
            this.args = new WheelPickerArgs(savedArgs.editMode, savedArgs.selectedIndex);
         }
    }

    @Override
    public final void bindView() {
        if (args.editMode) {
            ((FragmentWheelPickerBinding) getBinding()).primaryButton.setVisibility(android.view.View.GONE);
            ((FragmentWheelPickerBinding) getBinding()).doneButton.setVisibility(0);
            ((FragmentWheelPickerBinding) getBinding()).secondaryButton.setVisibility(android.view.View.GONE);
        }else {
            EventLogger.logEvent(Messages.decodeConstant(""), ChannelId.DEFAULT, EventAction.DEFAULT, EventSource.WHEEL_PICKER);
            ((FragmentWheelPickerBinding) getBinding()).primaryButton.setVisibility(0);
            ((FragmentWheelPickerBinding) getBinding()).doneButton.setVisibility(android.view.View.GONE);
            ((FragmentWheelPickerBinding) getBinding()).secondaryButton.setVisibility(0);
         }
        ((FragmentWheelPickerBinding) getBinding()).wheelView.setEntries(this.entries);
        ((FragmentWheelPickerBinding) getBinding()).wheelView.setCurrentIndex(args.selectedIndex);
        ((FragmentWheelPickerBinding) getBinding()).wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public final void onWheelChanged(int position) {
                WheelPickerFragment.this.args.selectedIndex = position;
            }
        });
        ((FragmentWheelPickerBinding) getBinding()).primaryButton.setOnClickListener(new SaveDismissListener(this,0));
        ((FragmentWheelPickerBinding) getBinding()).doneButton.setOnClickListener(new DialogButtonListener2(this,0));
        ((FragmentWheelPickerBinding) getBinding()).closeButton.setOnClickListener(new SaveDismissListener(this,1));
        ((FragmentWheelPickerBinding) getBinding()).secondaryButton.setOnClickListener(new DialogButtonListener2(this,1));
    }

}

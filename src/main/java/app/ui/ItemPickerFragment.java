/*
 * Dialog that lists the strings of array resource f as single-choice ReportItem rows in a
 * one-column grid. onCreate copies the WheelPickerArgs argument into state. onViewCreated then
 * uses state.editMode to decide which buttons show and logs a dialog event outside edit mode. It
 * also attaches a click handler that moves the single selection mark, and builds the rows with the
 * one at state.selectedIndex preselected. Button clicks go to PickerButtonListener and
 * DialogClickListener instances. A Boolean preference (default true) and an Integer preference
 * (default -1) are held alongside, with their property references in delegatedProperties.
 */
package app.ui;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;

import app.adapters.ChoiceAdapter;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventSource;
import app.base.BaseDialogFragment;
import app.base.OnItemClickListener;
import app.binding.ItemPickerBinding;
import app.core.AppContext;
import app.core.Preference;
import app.data.WheelPickerArgs;
import app.items.ReportItem;
import app.prefs.PreferenceFactory;
import app.res.ResourceUtils;
import app.db.util.CommonUtils;

public final class ItemPickerFragment extends BaseDialogFragment<ItemPickerBinding> {
    public ItemSelectionListener listener;

    /**
     * Starts as WheelPickerArgs(0) from the constructor and is replaced in onCreate when arguments
     * exist, so it is never null when onViewCreated reads it.
     */
    public WheelPickerArgs state;
    public final ChoiceAdapter adapter;
    public final Preference flagPref = PreferenceFactory.create(AppContext.instance, CommonUtils.decodeConstant(""),
            Boolean.TRUE);
    public final Preference selectedPref;

    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;

    public static final StaticsHolder DEFAULTS;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();

        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(CommonUtils.decodeConstant(""));

            WheelPickerArgs argumentState = (WheelPickerArgs) serializable;
            boolean simpleMode = argumentState.editMode;
            int selectedIndex = argumentState.selectedIndex;
            // A new WheelPickerArgs is built from the argument's two fields rather than keeping
            // the deserialized object itself.
            state = new WheelPickerArgs(simpleMode, selectedIndex);
        }
    }

    @Override
    public final void onViewCreated() {
        // Edit mode shows only the negative button. Otherwise the positive and extra buttons show
        // and the negative button is hidden, and only this non-edit path logs a dialog event. The
        // neutral button's visibility is not changed in either case.
        if (state.editMode) {
            ((ItemPickerBinding) getBinding()).btnPositive.setVisibility(View.GONE);
            ((ItemPickerBinding) getBinding()).btnNegative.setVisibility(View.VISIBLE);
            ((ItemPickerBinding) getBinding()).btnExtra.setVisibility(View.GONE);
        } else {
            EventLogger.log
                    (CommonUtils.decodeConstant(""), ChannelId.APP,
                            EventAction.DIALOG, EventSource.ITEM_PICKER);
            ((ItemPickerBinding) getBinding()).btnPositive.setVisibility(View.VISIBLE);
            ((ItemPickerBinding) getBinding()).btnNegative.setVisibility(View.GONE);
            ((ItemPickerBinding) getBinding()).btnExtra.setVisibility(View.VISIBLE);
        }

        // moves the single selection mark to the clicked item
        final class AdapterActionListener implements OnItemClickListener {
            AdapterActionListener() {
                super();
            }

            @Override
            public final void onItemClick(int position, Object data) {
                ChoiceAdapter choiceAdapter = ItemPickerFragment.this.adapter;

                if (choiceAdapter.items.get(position) instanceof ReportItem) {
                    Object clicked = choiceAdapter.items.get(position);
                    ReportItem clickedItem = (ReportItem) clicked;
                    int previousSelected = 0;
                    int newSelected = 0;
                    int index = 0;

                    for (Object element : choiceAdapter.items) {
                        int nextIndex = index + 1;
                        // Stops with an exception if the int index wraps to a negative value on an
                        // overflowing list, before any further item is touched.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        if (element instanceof ReportItem) {
                            ReportItem item = (ReportItem) element;

                            if (item.selected)
                                previousSelected = index;

                            if (index == position) {
                                item.selected = true;
                                newSelected = index;
                            } else
                                item.selected = false;
                        }
                        index = nextIndex;

                    }

                    // With no previous mark, previousSelected stays 0, so row 0 is refreshed as
                    // well. Clicking the row that is already marked refreshes that same row twice.
                    choiceAdapter.notifyItemChanged(previousSelected);
                    choiceAdapter.notifyItemChanged(newSelected);
                }
            }
        }

        this.adapter.listener = new AdapterActionListener();
        RecyclerView recyclerView = ((ItemPickerBinding) getBinding()).recyclerView;
        AppContext.context();
        // A span count of 1 gives a single column, so the grid behaves like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        ((ItemPickerBinding) getBinding()).btnPositive.setOnClickListener(new PickerButtonListener(this, 0));
        ((ItemPickerBinding) getBinding()).btnNegative.setOnClickListener(new DialogClickListener(this, 0));
        ((ItemPickerBinding) getBinding()).btnNeutral.setOnClickListener(new PickerButtonListener(this, 1));
        ((ItemPickerBinding) getBinding()).btnExtra.setOnClickListener(new DialogClickListener(this, 1));

        // Each row carries its array index as its value, so a stored selectedIndex maps back to
        // the same row. A selectedIndex outside the array range, such as -1, leaves every row
        // unselected.
        ArrayList drawTypeList = new ArrayList();
        String[] funcLid = ResourceUtils.getStringArray(R.array.f);
        int index = 0;
        for (String drawType : funcLid) {
            int nextIndex = index + 1;
            if (index == state.selectedIndex) {
                drawTypeList.add(new ReportItem(index, drawType, true));
            } else {
                drawTypeList.add(new ReportItem(index, drawType, false));
            }
            index = nextIndex;
        }
        // The adapter receives a new list copied from drawTypeList, not the ArrayList built here.
        adapter.setItems(kotlin.collections.CollectionsKt.toList(drawTypeList));
    }


    public interface ItemSelectionListener {
        void onItemSelected(int position);
        void onItemRemoved(int position);
    }

    /**
     * The preferences and the adapter are created once for each fragment instance, so they outlive
     * a rebuilt view. The Integer preference defaults to -1.
     */
    public ItemPickerFragment() {
        super(R.layout.cc);

        String key = CommonUtils.decodeConstant("");
        Integer defaultValue = -1;
        this.selectedPref = new Preference<>(key, defaultValue);

        this.adapter = new ChoiceAdapter();

        state = new WheelPickerArgs(0);
    }

    static {
        // Filled once when the class loads, with two property references at indices 0 and 1.
        kotlin.reflect.KProperty[] propertyReferenceArray = new kotlin.reflect.KProperty[2];
        MutablePropertyReference1Impl propertyReference1 = new MutablePropertyReference1Impl
                (ItemPickerFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);

        propertyReferenceArray[0] = propertyReference1;
        propertyReferenceArray[1] = new MutablePropertyReference1Impl(ItemPickerFragment.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""), 0);
        delegatedProperties = propertyReferenceArray;
        DEFAULTS = new StaticsHolder();
    }

    public static final class StaticsHolder {
    }

}

package app.ui;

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
import app.picker.PickerItem;
import app.picker.PickerState;
import app.prefs.PreferenceFactory;
import app.res.ResourceUtils;
import app.util.StringDecoder;

public final class ItemPickerFragment extends BaseDialogFragment<ItemPickerBinding> {
    public ItemSelectionListener listener;

    public PickerState state;
    public final ChoiceAdapter adapter;
    public final Preference flagPref = PreferenceFactory.create(AppContext.instance, StringDecoder.decode(""),
            Boolean.TRUE);
    public final Preference selectedPref;

    public static final cX6q.yiYik_2<Object>[] delegatedProperties;

    public static final StaticsHolder DEFAULTS;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();

        if (arguments != null) {
            Serializable serializable = arguments.getSerializable(StringDecoder.decode(""));

            PickerState argumentState = (PickerState) serializable;
            boolean simpleMode = argumentState.simpleMode;
            int selectedIndex = argumentState.selectedIndex;
            state = new PickerState(simpleMode, selectedIndex);
        }
    }

    @Override
    public final void onViewCreated() {
        if (state.simpleMode) {
            ((ItemPickerBinding) getBinding()).btnPositive.setVisibility(View.GONE);
            ((ItemPickerBinding) getBinding()).btnNegative.setVisibility(View.VISIBLE);
            ((ItemPickerBinding) getBinding()).btnExtra.setVisibility(View.GONE);
        } else {
            EventLogger.log
                    (StringDecoder.decode(""), ChannelId.APP,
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

                if (choiceAdapter.items.get(position) instanceof PickerItem) {
                    Object clicked = choiceAdapter.items.get(position);
                    PickerItem clickedItem = (PickerItem) clicked;
                    int previousSelected = 0;
                    int newSelected = 0;
                    int index = 0;

                    for (Object element : choiceAdapter.items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Hw.KdKdW_2.B1();
                            throw null;
                        }

                        if (element instanceof PickerItem) {
                            PickerItem item = (PickerItem) element;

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

                    choiceAdapter.notifyItemChanged(previousSelected);
                    choiceAdapter.notifyItemChanged(newSelected);
                }
            }
        }

        this.adapter.listener = new AdapterActionListener();
        RecyclerView recyclerView = ((ItemPickerBinding) getBinding()).recyclerView;
        AppContext.context();
        recyclerView.setLayoutManager(new GridLayoutManager());
        recyclerView.setAdapter(adapter);
        ((ItemPickerBinding) getBinding()).btnPositive.setOnClickListener(new PickerButtonListener(this, 0));
        ((ItemPickerBinding) getBinding()).btnNegative.setOnClickListener(new DialogClickListener(this, 0));
        ((ItemPickerBinding) getBinding()).btnNeutral.setOnClickListener(new PickerButtonListener(this, 1));
        ((ItemPickerBinding) getBinding()).btnExtra.setOnClickListener(new DialogClickListener(this, 1));

        ArrayList drawTypeList = new ArrayList();
        String[] funcLid = ResourceUtils.getStringArray(R.array.f);
        int index = 0;
        for (String drawType : funcLid) {
            int nextIndex = index + 1;
            if (index == state.selectedIndex) {
                drawTypeList.add(new PickerItem(index, drawType, true));
            } else {
                drawTypeList.add(new PickerItem(index, drawType, false));
            }
            index = nextIndex;
        }
        adapter.setItems(TMn5r.OCi_2.KdKdW(drawTypeList));
    }


    public interface ItemSelectionListener {
        void onItemSelected(int position);
        void onItemRemoved(int position);
    }

    public ItemPickerFragment() {
        super(R.layout.cc);

        String key = StringDecoder.decode("");
        Integer defaultValue = -1;
        this.selectedPref = new Preference<>(key, defaultValue);

        this.adapter = new ChoiceAdapter();

        state = new PickerState(0);
    }

    static {
        cX6q.yiYik_2[] propertyReferenceArray = new cX6q.yiYik_2[2];
        TMn5r.da_2 propertyReference1 = new TMn5r.da_2
                (ItemPickerFragment.class, StringDecoder.decode(""), StringDecoder.decode(""));

        propertyReferenceArray[0] = propertyReference1;
        propertyReferenceArray[1] = new TMn5r.da_2(ItemPickerFragment.class, StringDecoder.decode(""),
                StringDecoder.decode(""));
        delegatedProperties = propertyReferenceArray;
        DEFAULTS = new StaticsHolder();
    }

    public static final class StaticsHolder {
    }

}

package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;

import adapters.ChoiceAdapter;
import analytics.ChannelId;
import analytics.EventAction;
import analytics.EventLogger;
import analytics.Screen;
import base.ItemClickListener;
import base.ResizeRunnable;
import app.binding.BaseSettingsListBinding;
import collections.CollectionErrors;
import core.AppContext;
import core.PreferenceDelegate;
import internal.ListUtils;
import internal.LogHelper;
import internal.PropertyHandle;
import meta.PropertyMeta;
import model.ChoiceItem;
import model.ChoiceState;
import resources.PrefReader;
import storage.FileNameCodec;
import app.db.util.CommonUtils;

public final class SingleChoiceDialog extends ResizeRunnable<BaseSettingsListBinding> {

	public static final Companion COMPANION;
	public static final PropertyMeta<Object>[] PROPERTIES;

	static {
		PropertyMeta[] arr = new PropertyMeta[1];
		PropertyHandle mutProp;
		mutProp = new PropertyHandle(SingleChoiceDialog.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
		arr[0] = mutProp;
		PROPERTIES = arr;
		COMPANION = new Companion();
	}

	public SingleChoiceDialog() {
		super(R.layout.ci);
	}

	public final PreferenceDelegate enabledPref = FileNameCodec.preference(AppContext.instance,
			CommonUtils.decodeConstant(""), Boolean.TRUE);

	public final ChoiceAdapter adapter = new ChoiceAdapter();

	public ChoiceState state = new ChoiceState(0);
	public ChoiceListener listener;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();

		if (args != null) {
			Serializable serializable = args.getSerializable(CommonUtils.decodeConstant(""));
			LogHelper.checkNotNull(serializable, CommonUtils.decodeConstant(""));
			ChoiceState st = (ChoiceState) serializable;
			boolean enabled = st.enabled;
			int selectedIndex = st.selectedIndex;
			state = new ChoiceState(enabled, selectedIndex);
		}
	}

	@Override
	public final void onViewCreated() {
		if (state.enabled) {
			getBinding().pickerLayout.setVisibility(8);
			getBinding().confirmButton.setVisibility(0);
			getBinding().resetButton.setVisibility(8);
		} else {
			EventLogger.logEvent(CommonUtils.decodeConstant(""), ChannelId.MAIN, EventAction.VIEW, Screen.DEFAULT);
			getBinding().pickerLayout.setVisibility(0);
			getBinding().confirmButton.setVisibility(8);
			getBinding().resetButton.setVisibility(0);
		}

		adapter.itemClickListener = new ItemClickListener() {

			@Override
			public final void onItemClick(final int position, final Object item) {
				final ChoiceAdapter choiceAdapter = SingleChoiceDialog.this.adapter;

				if (choiceAdapter.items.get(position) instanceof ChoiceItem) {
					final Object o = choiceAdapter.items.get(position);
					LogHelper.checkNotNull(o, CommonUtils.decodeConstant(""));
					final ChoiceItem choiceItemObj = (ChoiceItem) o;
					int previous = 0;
					int current = 0;
					int index = 0;

					for (final Object element : choiceAdapter.items) {
						final int next = index + 1;

						if (index < 0) {
							CollectionErrors.throwIndexOverflow();
							throw null;
						}

						if (element instanceof ChoiceItem) {
							final ChoiceItem item2 = (ChoiceItem) element;

							if (item2.selected) {
								previous = index;
							}

							if (index == position) {
								item2.selected = true;
								current = index;
							} else {
								item2.selected = false;
							}
						}

						index = next;
					}

					choiceAdapter.notifyItemChanged(previous);
					choiceAdapter.notifyItemChanged(current);
				}
			}
		};
		AppContext.getContext();
		getBinding().recyclerView.setLayoutManager(new GridLayoutManager());
		getBinding().recyclerView.setAdapter(adapter);
		getBinding().cancelButton.setOnClickListener(new ChoiceClickListener(this, 0));
		getBinding().pickerLayout.setOnClickListener(new PickerButtonListener2(this, 0));
		getBinding().confirmButton.setOnClickListener(new ChoiceClickListener(this, 1));
		getBinding().resetButton.setOnClickListener(new PickerButtonListener2(this, 1));
		final ArrayList<ChoiceItem> list = new ArrayList<>();
		final String[] labels = PrefReader.stringArray(R.array.g);
		int index2 = 0;

		// the last entry of the array is not offered as a choice
		for (final String s : labels) {
			final int next2 = index2 + 1;

			if (index2 <= labels.length - 2) {
				if (index2 == state.selectedIndex) {
					list.add(new ChoiceItem(index2, s, true));
				} else {
					list.add(new ChoiceItem(index2, s, false));
				}
			}

			index2 = next2;
		}

		adapter.setItems(ListUtils.immutable(list));
	}

	public static final class Companion {

	}

	public interface ChoiceListener {
		void onItemSelected(final int param);

		void onItemConfirmed(final int param);
	}
}

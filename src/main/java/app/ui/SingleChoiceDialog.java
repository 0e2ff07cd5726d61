/*
 * Lists the labels of a string array as single-choice ReportItem rows in a one-column grid.
 * onCreate rebuilds the WheelPickerArgs state from the arguments. onViewCreated shows either the
 * confirm button (edit mode) or the picker layout and reset button with a view event logged, wires
 * the click handlers, and fills the adapter with the row whose index equals state.selectedIndex
 * marked as selected. Taps move the selected flag inside the adapter's list, and
 * ChoiceClickListener later reads that selection and reports its value through ChoiceListener.
 */
package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;

import adapters.ChoiceAdapter;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.Screen;
import base.ItemClickListener;
import base.ResizeRunnable;
import app.binding.BaseSettingsListBinding;
import core.AppContext;
import core.PreferenceDelegate;
import meta.PropertyMeta;
import app.data.WheelPickerArgs;
import app.items.ReportItem;
import storage.FileNameCodec;
import app.db.util.CommonUtils;

public final class SingleChoiceDialog extends ResizeRunnable<BaseSettingsListBinding> {

	public static final Companion COMPANION;
	public static final PropertyMeta<Object>[] PROPERTIES;

	static {
		PropertyMeta[] arr = new PropertyMeta[1];
		TMn5r.da_2 mutProp;
		mutProp = new TMn5r.da_2(SingleChoiceDialog.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
		arr[0] = mutProp;
		PROPERTIES = arr;
		COMPANION = new Companion();
	}

	public SingleChoiceDialog() {
		super(R.layout.ci);
	}

	/**
	 * A boolean preference defaulting to true, created as soon as an instance is constructed.
	 */
	public final PreferenceDelegate enabledPref = FileNameCodec.preference(AppContext.instance,
			CommonUtils.decodeConstant(""), Boolean.TRUE);

	public final ChoiceAdapter adapter = new ChoiceAdapter();

	/**
	 * Used as is when the dialog has no arguments.
	 */
	public WheelPickerArgs state = new WheelPickerArgs(0);
	public ChoiceListener listener;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();

		if (args != null) {
			Serializable serializable = args.getSerializable(CommonUtils.decodeConstant(""));
			// Throws when the arguments exist but lack the key.
			kotlin.jvm.internal.Intrinsics.checkNotNull(serializable, CommonUtils.decodeConstant(""));
			WheelPickerArgs st = (WheelPickerArgs) serializable;
			boolean enabled = st.editMode;
			int selectedIndex = st.selectedIndex;
			// A new WheelPickerArgs is built from the two fields, so later changes to state never
			// reach the object stored in the arguments.
			state = new WheelPickerArgs(enabled, selectedIndex);
		}
	}

	@Override
	public final void onViewCreated() {
		if (state.editMode) {
			// 8 is View.GONE and 0 is View.VISIBLE, so edit mode shows only the confirm button out
			// of these three controls.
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

				// Taps on rows that are not ReportItem objects are ignored.
				if (choiceAdapter.items.get(position) instanceof ReportItem) {
					final Object o = choiceAdapter.items.get(position);
					kotlin.jvm.internal.Intrinsics.checkNotNull(o, CommonUtils.decodeConstant(""));
					final ReportItem choiceItemObj = (ReportItem) o;
					int previous = 0;
					int current = 0;
					int index = 0;

					// A single pass clears every ReportItem except the tapped one and records
					// where the old selection was. For example, an old selection at 1 and a tap on
					// 3 give previous 1 and current 3, so only rows 1 and 3 are redrawn.
					for (final Object element : choiceAdapter.items) {
						final int next = index + 1;

						if (index < 0) {
							kotlin.collections.CollectionsKt.throwIndexOverflow();
							throw null;
						}

						if (element instanceof ReportItem) {
							final ReportItem item2 = (ReportItem) element;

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

					// If no row was selected before, previous stays 0 and row 0 is redrawn as
					// well.
					choiceAdapter.notifyItemChanged(previous);
					choiceAdapter.notifyItemChanged(current);
				}
			}
		};
		AppContext.getContext();
		getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
		getBinding().recyclerView.setAdapter(adapter);
		// In ChoiceClickListener, mode 0 cancels and mode 1 reports the selected row's value.
		getBinding().cancelButton.setOnClickListener(new ChoiceClickListener(this, 0));
		getBinding().pickerLayout.setOnClickListener(new PickerButtonListener2(this, 0));
		getBinding().confirmButton.setOnClickListener(new ChoiceClickListener(this, 1));
		getBinding().resetButton.setOnClickListener(new PickerButtonListener2(this, 1));
		final ArrayList<ReportItem> list = new ArrayList<>();
		final String[] labels = AppContext.getStringArray(R.array.g);
		int index2 = 0;

		// the last entry of the array is not offered as a choice
		for (final String s : labels) {
			final int next2 = index2 + 1;

			// Example: an array of 5 labels yields rows 0 to 3, because index 4 fails the test 4
			// <= 3.
			if (index2 <= labels.length - 2) {
				// A selectedIndex outside 0 to length-2 leaves every row unselected.
				if (index2 == state.selectedIndex) {
					list.add(new ReportItem(index2, s, true));
				} else {
					list.add(new ReportItem(index2, s, false));
				}
			}

			index2 = next2;
		}

		adapter.setItems(kotlin.collections.CollectionsKt.toList(list));
	}

	public static final class Companion {

	}

	public interface ChoiceListener {
		/**
		 * onItemConfirmed receives the value of the selected ReportItem, or 0 when none is
		 * selected.
		 */
		void onItemSelected(final int param);

		void onItemConfirmed(final int param);
	}
}

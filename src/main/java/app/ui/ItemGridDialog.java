/*
 * Shows GridItem entries in a four-column grid and lets the user move a single selection by
 * tapping. onCreate reads the list from the fragment arguments. onViewCreated copies each item
 * into the TextColorAdapter, and every later tap rewrites the selected flag of each item in the
 * adapter's list. The dialog closes on an outside touch or back press, and a close button is wired
 * as well.
 */
package app.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.stream.Collectors;

import app.adapters.TextColorAdapter;
import base.ItemClickListener;
import base.ResizeRunnable;
import binding.ItemGridBinding;
import kotlin.collections.CollectionsKt;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;
import model.GridItem;
import app.db.util.CommonUtils;

public final class ItemGridDialog extends ResizeRunnable<ItemGridBinding> {

	public OnSelectListener selectListener;
	public final TextColorAdapter adapter = new TextColorAdapter();
	/**
	 * Starts empty, so onViewCreated binds an empty grid when no arguments were passed.
	 */
	public ArrayList<GridItem> items = new ArrayList<>();

	@Override
	public final void configureDialog() {
		super.configureDialog();
		// Any exception from this setup is only printed, so the dialog still opens with the base
		// class's cancel settings.
		try {
			var dialog = getDialog();

			if (dialog != null) {
				dialog.setCanceledOnTouchOutside(true);
				dialog.setCancelable(true);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		var args = getArguments();

		if (args != null) {
			Serializable serializable = args.getSerializable(CommonUtils.decodeConstant(""));
			// A missing entry makes checkNotNull throw. The unchecked cast relies on the stored
			// list holding GridItem objects.
			Intrinsics.checkNotNull(serializable, CommonUtils.decodeConstant(""));
			items = (ArrayList<GridItem>) serializable;
		}
	}

	public ItemGridDialog() {
		super(R.layout.cj);
	}

	@Override
	public final void onViewCreated() {
		// New GridItem objects are built, so selection changes made through the adapter leave the
		// objects in items untouched.
		adapter.setItems(items.stream().map(param -> new GridItem(param.title, param.index, param.value, param.selected)).collect(Collectors.toList()));
		adapter.itemClickListener = new ItemClickListener() {

			@Override
			public final void onItemClick(final int position, final Object item) {
				final TextColorAdapter textColorAdapter = ItemGridDialog.this.adapter;

				if (textColorAdapter.items.get(position) instanceof GridItem) {
					final Object clicked = textColorAdapter.items.get(position);
					Intrinsics.checkNotNull(clicked, CommonUtils.decodeConstant(""));
					Number number = ((GridItem) clicked).value;
					// Items whose value is zero or negative map to null and are skipped, so
					// tapping them changes nothing.
					Number number2 = (number.intValue() > 0) ? number : null;

					// only items with a positive value can be selected
					if (number2 != null) {
						number2.intValue();
						int previous = 0;
						int current = 0;
						int n = 0;

						// A single pass clears every GridItem except the tapped one and records
						// where the old selection was. For example, with item 2 selected and a tap
						// on item 5, previous becomes 2 and current becomes 5.
						for (final Object next1 : textColorAdapter.items) {
							final int following = n + 1;

							// Guards against the counter wrapping past Integer.MAX_VALUE.
							if (n < 0) {
								CollectionsKt.throwIndexOverflow();
								throw null;
							}

							if (next1 instanceof GridItem) {
								final GridItem gridItem = (GridItem) next1;

								if (gridItem.selected) {
									previous = n;
								}

								if (n == position) {
									gridItem.selected = true;
									current = n;
								} else {
									gridItem.selected = false;
								}
							}

							n = following;
						}

						// Only the old and new rows are redrawn. If nothing was selected before,
						// previous stays 0 and row 0 is refreshed instead.
						textColorAdapter.notifyItemChanged(previous);
						textColorAdapter.notifyItemChanged(current);
					}
				}
			}
		};

		AppContext.getContext();
		// Four columns per row.
		getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
		getBinding().recyclerView.setAdapter(adapter);
		getBinding().closeButton.setOnClickListener(new com.facebook.login.yr_2(this, 23));
	}

	public interface OnSelectListener {
		void onSelected(final int position);
	}
}

/*
 * Gives a tag list single-choice behaviour. On a click it clears every ItemStateModel row except
 * the clicked one and redraws the two rows that changed. It works on the adapter's own items list,
 * so the selection is held in the adapter's models, where later readers of that adapter find it.
 */
package app.ui;

import app.adapters.ItemStateAdapter;
import app.db.util.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.item.ItemStateModel;

public final class TagSelectDialog$ItemSelectionListener implements Launchers.OnItemClickListener {
    public final ItemStateAdapter adapter;

    public TagSelectDialog$ItemSelectionListener(ItemStateAdapter adapter) {
        this.adapter = adapter;
    }

    // Moves the single checked mark to the clicked position and refreshes the old and new rows.
    @Override
    public final void onItemClick(int clickedIndex, Object obj) {
        ItemStateAdapter itemStateAdapter = this.adapter;
        // Clicks on rows that are not ItemStateModel are ignored.
        if (itemStateAdapter.items.get(clickedIndex) instanceof ItemStateModel) {
            Object obj2 = itemStateAdapter.items.get(clickedIndex);
            Intrinsics.checkNotNull(obj2, CommonUtils.decodeConstant(""));
            ItemStateModel itemStateModel = (ItemStateModel) obj2;
            // Both indexes start at 0, so if no row was selected before, row 0 is refreshed along
            // with the clicked row.
            int lastIndex = 0;
            int newIndex = 0;
            int i = 0;
            for (Object obj3 : itemStateAdapter.items) {
                int index = i + 1;
                // Guards the counter against int overflow.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object obj4 = obj3;
                if (obj4 instanceof ItemStateModel) {
                    ItemStateModel itemStateModel2 = (ItemStateModel) obj4;
                    // Reads the old flag before it is overwritten. If several rows were selected,
                    // the last one found wins.
                    if (itemStateModel2.selected) {
                        lastIndex = i;
                    }
                    if (i == clickedIndex) {
                        itemStateModel2.selected = true;
                        newIndex = i;
                    } else {
                        itemStateModel2.selected = false;
                    }
                }
                i = index;
            }
            // Example: rows 0 to 3 with row 1 selected and row 3 clicked. All flags are cleared,
            // row 3 is set, and rows 1 and 3 are refreshed. Clicking the already selected row
            // refreshes it twice.
            itemStateAdapter.notifyItemChanged(lastIndex);
            itemStateAdapter.notifyItemChanged(newIndex);
        }
    }
}

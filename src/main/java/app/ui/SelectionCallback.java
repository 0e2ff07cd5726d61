/*
 * Item click handler for SelectableItemAdapter that keeps a single selection. Clicking an item
 * with a positive value marks that item selected, clears the flag on every other SelectableItem,
 * and then redraws the previously selected row and the clicked row.
 */
package app.ui;

import app.adapters.SelectableItemAdapter;
import app.base.OnItemClickListener;
import kotlin.collections.CollectionsKt;
import app.db.util.CommonUtils;
import app.items.SelectableItem;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionCallback implements OnItemClickListener {
    public final SelectableItemAdapter adapter;

    @Override
    public final void onItemClick(final int n, final Object o) {
        final SelectableItemAdapter adapter = this.adapter;
        final Object index = adapter.items.get(n);
        // A position that does not hold a SelectableItem is ignored.
        if (index instanceof SelectableItem) {
            final Object value = adapter.items.get(n);
            Intrinsics.checkNotNull(value, CommonUtils.decodeConstant("29nfzYrLy9bX3tWOyMeD2MLe4Izg0IHb0+GO2N3W1Inj2t7LgsbkzpnZ0c3T1OLW2I/Szcva3eHC4svS1eSP2M3azcjGm9Hixc/UmMrcnaPhqdHR2crf1dvatNba0dTT46zL3Mo="));
            Number i = ((SelectableItem) value).value;
            Integer n2;
            // Items with a value of zero or less cannot be selected: i becomes null and the click
            // changes nothing.
            if (i.intValue() > 0) {
                n2 = 1;
            } else {
                n2 = 0;
            }
            if (n2 == 0) {
                i = null;
            }
            if (i != null) {
                i.intValue();
                int previousIndex = 0;
                int selectedIndex = 0;
                int index2 = 0;
                // The loop records the last row that was selected before this click and the
                // clicked row. For example, with row 1 selected and row 3 clicked, previousIndex
                // ends as 1 and selectedIndex as 3.
                for (Object next : adapter.items) {
                    final int n3 = index2 + 1;
                    // The index can only become negative by overflowing past Integer.MAX_VALUE,
                    // and in that case the loop throws instead of continuing.
                    if (index2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (next instanceof SelectableItem) {
                        final SelectableItem item = (SelectableItem) next;
                        if (item.selected) {
                            previousIndex = index2;
                        }
                        if (index2 == n) {
                            item.selected = true;
                            selectedIndex = index2;
                        } else {
                            item.selected = false;
                        }
                    }
                    index2 = n3;
                }
                // Only these two rows are redrawn. previousIndex stays 0 when no row was selected
                // before, so row 0 is refreshed as well.
                adapter.notifyItemChanged(previousIndex);
                adapter.notifyItemChanged(selectedIndex);
            }
        }
    }

    public SelectionCallback(final SelectableItemAdapter adapter) {
        this.adapter = adapter;
    }
}

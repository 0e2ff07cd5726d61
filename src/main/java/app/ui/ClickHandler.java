/*
 * Handles a click on one of two dialogs, choosing the branch by kind and casting target and
 * payload to the types that branch expects. With kind 0, target is a FlexDialogFragment and
 * payload its ItemAdapter. Any other kind takes an OptionItem as target and an
 * OptionDialogFragment as payload. A pairing that does not match fails with a ClassCastException
 * at the first cast.
 */
package app.ui;

import android.view.View;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.adapters.ItemAdapter;
import app.db.util.CommonUtils;
import heartrate.OptionCatalog;
import heartrate.OptionItem;
import app.items.SelectableItem;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Kind 0 hands the flex dialog's selected item to its callback; any other kind handles an option dialog click.
    @Override
    public final void onClick(View view) {
        SelectableItem selectedItem = null;
        switch (kind) {
            case 0: {
                FlexDialogFragment flexDialogFragment = (FlexDialogFragment) target;
                Launchers.BaseListAdapter adapter = (ItemAdapter) payload;
                // The dialog is dismissed before the callback runs, so it closes even when no
                // callback is set.
                flexDialogFragment.dismissAllowingStateLoss();
                FlexDialogFragment.ItemClickListener itemClickListener = flexDialogFragment.callback;
                if (itemClickListener != null) {
                    // Scans in list order, skips items that are not SelectableItem, and stops at
                    // the first selected one. If nothing is selected the callback still fires,
                    // with null.
                    for (Object element : adapter.items) {
                        if (!(element instanceof SelectableItem)) {
                            continue;
                        }
                        SelectableItem selectableItem = (SelectableItem) element;
                        if (selectableItem.selected) {
                            selectedItem = selectableItem;
                            break;
                        }
                    }
                    itemClickListener.onItemClick(selectedItem);
                    return;
                }
                return;
            }
            default: {
                OptionItem optionItem = (OptionItem) target;
                OptionDialogFragment optionDialogFragment = (OptionDialogFragment) payload;
                // Only the option whose id matches LOGGED_ITEM is logged before confirming.
                if (optionItem.id == OptionCatalog.LOGGED_ITEM.id) {
                    EventLogger.log(ChannelId.MAIN, EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
                }
                // Here the listener is notified before the dialog is dismissed, the reverse of the
                // kind 0 order.
                OptionDialogFragment.Listener listener = optionDialogFragment.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                optionDialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}

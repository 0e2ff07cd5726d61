/*
 * Handles clicks from one class for several owners. The index chosen at construction selects the
 * branch, and the owner is cast to that branch's type. Index 3 finishes an activity. The dialog
 * branches call one listener method if a listener is set, then close with
 * dismissAllowingStateLoss. Any other index closes the owner only when it is a DialogFragment.
 */
package com.facebook.login;

import android.view.View;

import app.ui.ConfirmDialog;
import app.ui.ConfirmDialogFragment;
import app.ui.ConfirmDialogFragment2;
import app.ui.ItemGridDialog;
import app.ui.SessionDialog;
import app.ui.SimpleDialogFragment;

import androidx.fragment.app.DialogFragment;

import model.GridItem;

import android.app.Activity;

// The app's merged click handlers (first set): which one runs is chosen by the index given with the owner
public final class yr_2 implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public yr_2(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Index meanings differ from eHcEo_2. Here 17 confirms a ConfirmDialog, while there it
        // submits tags.
        switch (this.index) {
            case 3:
                ((Activity) this.owner).finish();
                return;
            case 13: {
                SessionDialog dialog = (SessionDialog) this.owner;
                // Branches 13 and 21 report a dismiss, 17 and 20 a confirm, and 18 an action. The
                // close happens whether or not a listener exists.
                if (dialog.listener != null) {
                    dialog.listener.onDismiss();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 17: {
                ConfirmDialog dialog = (ConfirmDialog) this.owner;
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 18: {
                SimpleDialogFragment dialog = (SimpleDialogFragment) this.owner;
                if (dialog.listener != null) {
                    dialog.listener.onAction();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 20: {
                ConfirmDialogFragment2 dialog = (ConfirmDialogFragment2) this.owner;
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 21: {
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) this.owner;
                if (dialog.listener != null) {
                    dialog.listener.onDismiss();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 23: {
                // the grid's close: the picked cell's index goes to the listener
                ItemGridDialog dialog = (ItemGridDialog) this.owner;
                // One call is made per selected GridItem, so two selected cells give two calls and
                // none gives no call. Without a listener the loop is skipped, but the dialog still
                // closes.
                if (dialog.selectListener != null) {
                    for (Object item : dialog.adapter.items) {
                        if (item instanceof GridItem && ((GridItem) item).selected) {
                            dialog.selectListener.onSelected(((GridItem) item).index);
                        }
                    }
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            default:
                // cancel and close buttons of the other dialogs (14 action, 15 search, 16 wheel, 22 reminder prompt, 24)
                if (this.owner instanceof DialogFragment) {
                    ((DialogFragment) this.owner).dismissAllowingStateLoss();
                }
        }
    }
}

/*
 * Dialog fragment that shows SelectableItem entries in a RecyclerView laid out with flexbox and
 * lets the user select one. onCreate reads the item list from the arguments bundle. initViews
 * copies each item into a new adapter list, connects the adapter to SelectionCallback so that only
 * one item is selected at a time, and gives the confirm button a ClickHandler that holds this
 * fragment and the adapter.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapters.SelectableItemAdapter;
import app.base.BindingDialogFragment;
import app.binding.FlexDialogBinding;
import app.db.util.CommonUtils;
import app.items.SelectableItem;
import kotlin.jvm.internal.Intrinsics;

public final class FlexDialogFragment extends BindingDialogFragment<FlexDialogBinding> {
    public static final int defaultValue;

    public ItemClickListener callback;
    /**
     * The list starts empty, so initViews shows no items when the fragment was created without
     * arguments.
     */
    public ArrayList<SelectableItem> items = new ArrayList();

    static {
        defaultValue = 0;
    }

    public FlexDialogFragment() {
        super(R.layout.c8);
    }

    @Override
    public final void setupWindow() {
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Window changes are skipped when the host activity is already finishing.
                    // requireActivity throws if the fragment is detached, and the catch below
                    // absorbs that exception.
                    if (requireActivity().isFinishing()) {
                        return;
                    }

                    // 17 is Gravity.CENTER. With zero decor padding, MATCH_PARENT width and
                    // WRAP_CONTENT height, the dialog spans the full screen width and is centered
                    // vertically.
                    window.setGravity(17);
                    View decorView = window.getDecorView();
                    decorView.setPadding(0, 0, 0, 0);
                    window.setLayout(-1, -2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // checkNotNull throws if the key is missing or holds null. The cast that follows is
            // unchecked, so the stored object must be an ArrayList of SelectableItem.
            Serializable obj = arguments.getSerializable(CommonUtils.decodeConstant(""));
            Intrinsics.checkNotNull(obj, CommonUtils.decodeConstant(""));
            items = (ArrayList<SelectableItem>) obj;
        }
    }

    @Override
    public final void initViews() {
        final SelectableItemAdapter adapter = new SelectableItemAdapter();
        // The adapter gets copies, so selecting items in the dialog never changes the objects in
        // the items field.
        List<Object> list = new ArrayList<>();
        Iterator<SelectableItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            SelectableItem item = iterator.next();
            list.add(new SelectableItem(item.value, item.id, item.name, item.selected));
        }
        adapter.setItems(list);
        adapter.itemClickListener = new SelectionCallback(adapter);
        RecyclerView recyclerView = ((FlexDialogBinding) getBinding()).recyclerView;
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // This throws if the RecyclerView has no item animator. The cast on the next line also
        // requires that the animator is a SimpleItemAnimator.
        Intrinsics.checkNotNull(itemAnimator, CommonUtils.decodeConstant(""));
        // Turn off change animations so selection updates don't flicker
        ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        // FlexboxLayoutManager puts as many items on a line as fit and wraps the rest onto new
        // lines.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        ((FlexDialogBinding) getBinding()).confirmButton.setOnClickListener(new ClickHandler(0, this, adapter));
    }

    public interface ItemClickListener {
        void onItemClick(SelectableItem item);
    }
}

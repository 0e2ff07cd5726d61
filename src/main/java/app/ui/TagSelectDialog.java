/*
 * Shows a single-choice tag picker as a centered, full-width dialog. onCreate takes the
 * ItemStateModel list from the arguments. setupViews copies each model into a fresh adapter list
 * and lays the rows out with a flexbox manager so tags wrap across lines. It hands the same
 * adapter to both the selection listener and the confirm button's listener, so confirm sees the
 * selection the listener made.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapters.ItemStateAdapter;
import app.binding.TagSelectBinding;
import app.db.util.CommonUtils;
import app.heart.ui.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.item.ItemStateModel;

public final class TagSelectDialog extends Launchers.BaseFragment<TagSelectBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int INIT_MARKER = DEFAULT_INDEX;
    public ArrayList<ItemStateModel> items = new ArrayList<>();
    public OnItemPickedListener pickListener;

    public interface OnItemPickedListener {
        void onItemPicked(ItemStateModel itemStateModel);
    }

    public TagSelectDialog() {
        super(R.layout.c8);
    }

    @Override
    public final void applyWindowLayout() {
        // Errors during window setup are printed and swallowed rather than thrown.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Window setup is skipped when the host activity is finishing.
                    if (!requireActivity().isFinishing()) {
                        // 17 is Gravity.CENTER. The window is MATCH_PARENT wide and WRAP_CONTENT
                        // tall, with decor padding removed so the dialog runs edge to edge.
                        window.setGravity(17);
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        window.setLayout(-1, -2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Throws if arguments exist without the list. With no arguments, items stays an empty
            // list and the picker shows no tags. The cast is unchecked, so a wrong element type
            // only fails when setupViews loops over the list.
            Serializable serializable = arguments.getSerializable(CommonUtils.decodeConstant(""));
            Intrinsics.checkNotNull(serializable, CommonUtils.decodeConstant(""));
            Serializable it = serializable;
            this.items = (ArrayList) it;
        }
    }

    @Override
    public final void setupViews() {
        ItemStateAdapter itemStateAdapter = new ItemStateAdapter();
        List<Object> data = new ArrayList<>();
        for (ItemStateModel itemStateModel : this.items) {
            // New models keep the text and flag but are separate objects, so clicks change the
            // copies, not the models in items.
            data.add(new ItemStateModel(itemStateModel.textProvider, itemStateModel.selected));
        }
        itemStateAdapter.setItems(data);
        itemStateAdapter.onItemClickListener = new TagSelectDialog$ItemSelectionListener(itemStateAdapter);
        RecyclerView recyclerView = getBinding().recyclerView;
        // Turning off change animations keeps notifyItemChanged from cross-fading the rows the
        // listener refreshes. This throws if the view has no animator, and fails the cast if the
        // animator is not a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        Intrinsics.checkNotNull(itemAnimator, CommonUtils.decodeConstant(""));
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new FlexboxLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(itemStateAdapter);
        getBinding().confirmButton.setOnClickListener(new DialogClickListener(1, this, itemStateAdapter));
    }
}

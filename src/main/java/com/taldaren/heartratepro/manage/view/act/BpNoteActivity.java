/*
 * Builds the tag screen in code: one column with back, the tag rows, save and add. It also builds
 * a ConfirmDialog, kept in dialog, whose confirm finishes the activity. The rows are rebuilt from
 * the model's tags LiveData whenever it changes. BpNoteLoadDataContinuation fills that list at
 * start, and save hands the current list to BpNoteSaveCoroutine on the IO dispatcher.
 * BpNoteClickListener serves both back and add, told apart by its second argument.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.cache.model.Page;
import app.heart.ui.BpNoteClickListener;
import app.ui.ConfirmDialog;
import content.ConfirmContent;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.BpNoteLoadDataContinuation;
import app.viewmodel.BpNoteSaveCoroutine;
import app.viewmodel.BpNoteViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

import java.util.List;

// The blood-pressure tags: the list (BpNoteLoadDataContinuation), a button that adds a tag through SearchDialog, one that
// stores the list (BpNoteSaveCoroutine) and one that asks before leaving unsaved
public final class BpNoteActivity extends BaseActivity<ViewDataBinding, BpNoteViewModel> {
    public static final int INIT_MARKER = 0;
    /**
     * Built in setupViews and held on the activity for BpNoteClickListener, which receives this
     * activity. It is null before setupViews runs.
     */
    public DialogFragment dialog;

    public BpNoteActivity() {
        super(BpNoteViewModel.class, R.layout.a8, 4);
    }

    @Override
    public final void setupViews() {
        BpNoteViewModel vm = this.viewModel;
        // Without a binding or a model no views, dialog or load are set up.
        if (binding == null || vm == null) {
            return;
        }
        ConfirmDialog leave = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putSerializable(ConfirmDialog.ARG_KEY, new ConfirmContent(getString(R.string.ps), getString(R.string.cm),
                getString(R.string.cl), getString(R.string.pg)));
        leave.setArguments(args);
        // Confirm leaves the screen without storing the list. Cancel does nothing, so the user
        // stays with the unsaved tags.
        leave.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public final void onConfirm() {
                finish();
            }

            @Override
            public final void onCancel() {
            }
        };
        this.dialog = leave;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout tagList = new LinearLayout(this);
        tagList.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText(R.string.w_back);
        back.setOnClickListener(new BpNoteClickListener(this, 0));
        Button save = new Button(this);
        save.setText(R.string.w_save);
        // The list is read when the button is clicked, not when it is built, so tags added after
        // loading are included. The save runs off the main thread on Dispatchers.IO.
        save.setOnClickListener(view -> BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new BpNoteSaveCoroutine(vm, vm.tags.getValue(), null)));
        Button add = new Button(this);
        add.setText(R.string.bp_add_tag);
        add.setOnClickListener(new BpNoteClickListener(this, 1));
        // The children are added in display order: back, rows, save, add.
        column.addView(back);
        column.addView(tagList);
        column.addView(save);
        column.addView(add);
        ((ViewGroup) binding.getRoot()).addView(column);
        vm.tags.observe(this, new Observer<List<Page>>() {
            @Override
            public final void onChanged(List<Page> pages) {
                // Every change clears all rows and re-adds one TextView per page. A null list
                // leaves the column empty.
                tagList.removeAllViews();
                if (pages != null) {
                    for (Page page : pages) {
                        TextView row = new TextView(BpNoteActivity.this);
                        row.setText(page.title);
                        tagList.addView(row);
                    }
                }
            }
        });
        // The load starts after the observer is registered. LiveData hands an observer its latest
        // value anyway, so the first list is drawn either way.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BpNoteLoadDataContinuation(vm, null));
    }
}

package com.taldaren.heartratepro.manage.view.act;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.cache.model.Page;
import app.heart.ui.BpNoteClickListener;
import app.ui.ConfirmDialogFragment;
import app.viewmodel.BpNoteViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

import java.util.List;

// The blood-pressure tags: the list, and a button that adds a tag through SearchDialog
public final class BpNoteActivity extends BaseActivity<ViewDataBinding, BpNoteViewModel> {
    public static final int INIT_MARKER = 0;
    public DialogFragment dialog;

    public BpNoteActivity() {
        super(BpNoteViewModel.class, R.layout.a8, 4);
    }

    @Override
    public final void setupViews() {
        BpNoteViewModel vm = this.viewModel;
        if (binding == null || vm == null) {
            return;
        }
        ConfirmDialogFragment leave = new ConfirmDialogFragment();
        leave.listener = new ConfirmDialogFragment.ConfirmListener() {
            @Override
            public final void onConfirm() {
                finish();
            }

            @Override
            public final void onDismiss() {
            }
        };
        this.dialog = leave;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout tagList = new LinearLayout(this);
        tagList.setOrientation(LinearLayout.VERTICAL);
        Button add = new Button(this);
        add.setText("+");
        add.setOnClickListener(new BpNoteClickListener(this, 1));
        column.addView(tagList);
        column.addView(add);
        ((ViewGroup) binding.getRoot()).addView(column);
        vm.tags.observe(this, new Observer<List<Page>>() {
            @Override
            public final void onChanged(List<Page> pages) {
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
    }
}

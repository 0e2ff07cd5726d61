/*
 * Shows blood-sugar readings in a full-size RecyclerView over the model's adapter. It then asks
 * the model, through updateData, for the data under DefaultIdHolder.ALL's id.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.HistoryViewModel;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;
import model.DefaultIdHolder;

// Every blood-sugar reading of all conditions (the model's list)
public final class BsHistoryActivity extends BaseActivity<ViewDataBinding, HistoryViewModel> {

    public BsHistoryActivity() {
        super(HistoryViewModel.class, R.layout.af, 4);
    }

    @Override
    public final void setupViews() {
        HistoryViewModel vm = this.viewModel;
        // Without a binding or a model no list is added and no data is requested.
        if (binding == null || vm == null) {
            return;
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before updateData, so the list shows whatever the model posts to
        // it.
        list.setAdapter(vm.adapter);
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vm.updateData(DefaultIdHolder.ALL.id, 0);
    }
}

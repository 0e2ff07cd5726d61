/*
 * Lists blood-pressure readings. setupViews adds a RecyclerView that fills the layout's root and
 * is bound to the model's liveDataHolder adapter. It then launches LoadDataCoroutine in the
 * model's scope to load the data.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelKt;
import app.viewmodel.BpHistoryViewModel;
import app.viewmodel.LoadDataCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// Every blood-pressure reading, newest first (the model's paged list)
public final class BpHistoryActivity extends BaseActivity<ViewDataBinding, BpHistoryViewModel> {

    public BpHistoryActivity() {
        super(BpHistoryViewModel.class, R.layout.ad, 4);
    }

    @Override
    public final void setupViews() {
        BpHistoryViewModel vm = this.viewModel;
        // Without a binding or a model the screen stays as inflated, with no list and no load.
        if (binding == null || vm == null) {
            return;
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(vm.liveDataHolder);
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // EmptyCoroutineContext adds nothing, so the coroutine runs on viewModelScope's main
        // dispatcher and is cancelled when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(vm, null));
    }
}

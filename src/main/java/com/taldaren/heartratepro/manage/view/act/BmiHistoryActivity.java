/*
 * Shows the BMI history. setupViews builds a full-size RecyclerView in code over the model's
 * paging adapter and starts BmiHistoryLoadDataCoroutine in the model's scope to fill it. It also
 * asks AdManager for a native ad, with BmiHistoryAdCallback receiving the result. paused is true
 * only between onPause and onResume.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.FullScreenAdController;
import app.binding.BmiHistoryBinding;
import app.db.util.CommonUtils;
import app.heart.ui.BmiHistoryAdCallback;
import app.viewmodel.BmiHistoryLoadDataCoroutine;
import app.viewmodel.PagedHistoryViewModel;
import base.BaseActivity;
import chart.AdManager;
import com.taldaren.heartratepro.manage.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Every BMI record (paged), with a card ad slot
public final class BmiHistoryActivity extends BaseActivity<BmiHistoryBinding, PagedHistoryViewModel> {
    public boolean paused;
    public FullScreenAdController loadedAd;

    public BmiHistoryActivity() {
        super(PagedHistoryViewModel.class, R.layout.a7, 4);
    }

    @Override
    public final void setupViews() {
        PagedHistoryViewModel vm = this.viewModel;
        // Without a binding or a model nothing is built, so there is no list, no load and no ad
        // request.
        if (binding == null || vm == null) {
            return;
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the load starts, so rows appear as pages arrive.
        list.setAdapter(vm.pagingHolder);
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The load runs in viewModelScope. It is cancelled when the model is cleared, not when the
        // activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BmiHistoryLoadDataCoroutine(vm, null));
        AdManager.showNativeAd(AdManager.Companion.getInstance(), this, CommonUtils.decodeConstant(""), new BmiHistoryAdCallback(this));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Set after super.onPause and cleared after super.onResume, so the flag follows the
        // activity's foreground state.
        paused = true;
    }

    @Override
    protected final void onResume() {
        super.onResume();
        paused = false;
    }
}

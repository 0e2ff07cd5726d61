package com.taldaren.heartratepro.manage.view.act;

import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.FullScreenAdController;
import app.binding.MeasureHistoryBinding;
import app.db.util.CommonUtils;
import app.heart.ui.MeasureHistoryAdCallback;
import app.viewmodel.MeasureHistoryViewModel;
import app.viewmodel.MeasureUpdateDataCoroutine;
import base.BaseActivity;
import chart.AdManager;
import com.taldaren.heartratepro.manage.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Every heart-rate reading (paged), with a card ad slot
public final class MeasureHistoryActivity extends BaseActivity<MeasureHistoryBinding, MeasureHistoryViewModel> {
    public static final int INIT_MARKER = 0;
    public boolean paused;
    public FullScreenAdController pendingAd;

    public MeasureHistoryActivity() {
        super(MeasureHistoryViewModel.class, R.layout.a6, 4);
    }

    @Override
    public final void setupViews() {
        MeasureHistoryViewModel vm = this.viewModel;
        if (binding == null || vm == null) {
            return;
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(vm.adapter);
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasureUpdateDataCoroutine(vm, 0, null));
        AdManager.showNativeAd(AdManager.Companion.getInstance(), this, CommonUtils.decodeConstant(""), new MeasureHistoryAdCallback(this));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected final void onResume() {
        super.onResume();
        paused = false;
    }
}

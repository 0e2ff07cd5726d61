/*
 * Builds the history screen during setup. It creates a list bound to the view model's adapter, a
 * title that follows the view model's title LiveData, a filter button that opens a grid dialog of
 * the view model's items, a load of data for the selected range and a native ad. The view model
 * owns the list data and the range; this activity wires views to them and records whether it is
 * paused.
 */
package com.taldaren.heartratepro.manage.view.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.FullScreenAdController;
import app.binding.MeasureHistoryBinding;
import app.db.util.CommonUtils;
import app.heart.ui.MeasureHistoryAdCallback;
import app.heart.ui.MeasureHistoryListener;
import app.ui.ItemGridDialog;
import app.viewmodel.MeasureHistoryViewModel;
import app.viewmodel.MeasureUpdateDataCoroutine;
import base.BaseActivity;
import chart.AdManager;
import com.taldaren.heartratepro.manage.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Every heart-rate reading (paged) of the chosen category (its title), a filter to choose it, a card ad slot
public final class MeasureHistoryActivity extends BaseActivity<MeasureHistoryBinding, MeasureHistoryViewModel> {
    public static final int INIT_MARKER = 0;
    /**
     * True between onPause and onResume; public, so code holding this activity can check it.
     */
    public boolean paused;
    public FullScreenAdController pendingAd;

    public MeasureHistoryActivity() {
        super(MeasureHistoryViewModel.class, R.layout.a6, 4);
    }

    @Override
    public final void setupViews() {
        final MeasureHistoryViewModel vm = this.viewModel;
        // With no binding or view model nothing is wired, and the screen shows only its bare
        // layout.
        if (binding == null || vm == null) {
            return;
        }
        // The list is made in code and added to the layout's root at full size, so that root must
        // be a ViewGroup or the cast fails.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(vm.adapter);
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView title = findViewById(R.id.history_title);
        // Observing with this activity as owner updates the title only while it is started and
        // drops the observer on destroy.
        vm.titleLiveData.observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String text) {
                title.setText(text);
            }
        });
        findViewById(R.id.history_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showFilter(vm);
            }
        });
        // The load runs in the view model's scope with the range selected at this moment, so it
        // outlives a rotation and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasureUpdateDataCoroutine(vm, vm.selectedRange, null));
        AdManager.showNativeAd(AdManager.Companion.getInstance(), this, CommonUtils.decodeConstant(""), new MeasureHistoryAdCallback(this));
    }

    // The category grid: a pick reloads the list for it (MeasureHistoryListener)
    public final void showFilter(MeasureHistoryViewModel vm) {
        ItemGridDialog dialog = new ItemGridDialog();
        Bundle bundle = new Bundle();
        // The items travel as a Serializable argument, so vm.items must be serializable; the pick
        // listener is set on the dialog's field, not passed in the bundle.
        bundle.putSerializable(CommonUtils.decodeConstant(""), vm.items);
        dialog.setArguments(bundle);
        dialog.selectListener = new MeasureHistoryListener(this);
        dialog.show(getSupportFragmentManager(), null);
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

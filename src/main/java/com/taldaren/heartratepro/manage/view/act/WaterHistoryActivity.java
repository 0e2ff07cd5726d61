/*
 * Shows water intake history in a vertical RecyclerView whose adapter is owned by the view model,
 * and loads the entries with a coroutine started in a scope taken from that view model. It also
 * logs an analytics event and requests footer content through FooterLoader, with a
 * FooterLoadCallback bound to this activity. Display of that footer is deferred to onResume, which
 * places it in the footer container only when waterHelper is set and reports ready. waterHelper is
 * assigned outside this class, so until then each resume shows no footer.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.db.util.CommonUtils;
import app.analytics.AlertType;
import app.analytics.ChannelId;
import app.analytics.EventLogger;
import app.analytics.EventType;

import base.BaseActivity;

import coroutine.CoroutineLauncher;


import databinding.WaterHistoryBinding;
import databinding.WaterHistoryFooterBinding;

import footer.FooterLoader;

import footerview.FooterViews;

import listener.FooterLoadCallback;

import scope.ViewModelScopes;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

import viewmodel.WaterHistoryLoader;
import viewmodel.WaterHistoryViewModel;

import water.WaterHelper;

public final class WaterHistoryActivity extends BaseActivity<WaterHistoryBinding, WaterHistoryViewModel> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Null until assigned from outside this class, which makes onResume skip the footer.
     */
    public WaterHelper waterHelper;
    public WaterHistoryActivity() { super(WaterHistoryViewModel.class, R.layout.aq, 4);}

    @Override
    public final void initViews() {
        WaterHistoryBinding historyBinding = this.binding;
        if (historyBinding != null) {
            RecyclerView recyclerView = historyBinding.list;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            WaterHistoryViewModel historyViewModel = this.viewModel;
            // A null view model leaves the list without an adapter.
            recyclerView.setAdapter(historyViewModel != null ? historyViewModel.adapter : null);
            historyBinding.back.setOnClickListener(new com.facebook.login.yr_2(this, 3));
        }

        WaterHistoryViewModel historyViewModel = this.viewModel;
        if (historyViewModel != null) {
            // Loading is started each time initViews runs, in a scope obtained from the view model
            // rather than from the activity.
            CoroutineLauncher.launch(ViewModelScopes.of(historyViewModel), null, null, new WaterHistoryLoader(historyViewModel, null), 3);
        }
        EventLogger.logEvent(CommonUtils.decodeConstant(""), EventType.DEFAULT, ChannelId.DEFAULT, AlertType.WATER_HISTORY);
        // The footer is only requested here; it is shown in onResume, so a helper that becomes
        // ready later appears on the next resume.
        FooterLoader.load(FooterLoader.Companion.getInstance(), this, CommonUtils.decodeConstant(""), new FooterLoadCallback(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        WaterHelper helper = this.waterHelper;
        if (helper != null) {
            // Only show the footer content once it is ready
            WaterHelper readyHelper = helper.isReady() ? helper : null;
            if (readyHelper != null) {
                WaterHistoryBinding historyBinding = this.binding;
                if (historyBinding != null) {
                    WaterHistoryFooterBinding footerBinding = historyBinding.footer;
                    if (footerBinding != null) {
                        LinearLayout container = footerBinding.container;
                        if (container != null) {
                            // Each nested null check guards a binding level; any missing level
                            // silently skips the footer.
                            FooterViews.show(FooterLoader.Companion, readyHelper, container);
                        }
                    }
                }
            }
        }

    }
}

/*
 * Shows a pie summary page. setupViews styles a donut chart, sends chart entry updates to
 * PieEntriesUpdater to redraw it, gives the menu list a one-column grid with an EmptyStateAdapter,
 * and asks the ChartMenuViewModel to load chart 1. Each value on pieUpdateRequest launches a fresh
 * HrPieUpdateChartDataContinuation in the view model's scope, so refreshes follow that request
 * stream rather than this fragment's lifecycle calls.
 */
package app.heartrate.ui;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;

import app.adapters.EmptyStateAdapter;
import base.ChartHolder;
import app.base.LambdaObserver;
import app.binding.PieSummaryBinding;
import app.common.AppContext;
import app.viewmodel.ChartMenuViewModel;
import app.viewmodel.HrPieUpdateChartDataContinuation;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PieSummaryFragment extends ChartHolder<PieSummaryBinding, ChartMenuViewModel> {
    public static final int modeFlag = 0;

    public PieSummaryFragment() {
        super(ChartMenuViewModel.class, R.layout.d3);
    }

    @Override
    public final void setupViews() {
        PieChart chartView3;
        PieSummaryBinding binding = this.binding;
        if (!(binding == null || (chartView3 = binding.pieChart) == null)) {
            // Clearing first drops any data left on the chart, so a recreated view starts empty
            // until new entries arrive.
            chartView3.clear();
            chartView3.setCenterTextSize(10.0f);
            chartView3.setCenterTextColor(AppContext.getColor(R.color.dn));
            chartView3.getDescription().setEnabled(false);
            // Touch is off, so slices cannot be selected or rotated and the chart is display only.
            chartView3.setTouchEnabled(false);
            chartView3.getLegend().setEnabled(false);
            chartView3.setDrawHoleEnabled(true);
            // The hole covers 60 percent of the radius and the transparent circle 70 percent; with
            // alpha 255 that circle is fully opaque, so the slices show a solid ring between 60
            // and 70 percent in that color.
            chartView3.setHoleRadius(60.0f);
            chartView3.setHoleColor(AppContext.getColor(R.color.x2));
            chartView3.setTransparentCircleRadius(70.0f);
            chartView3.setTransparentCircleColor(AppContext.getColor(R.color.cj));
            chartView3.setTransparentCircleAlpha(255);
            chartView3.setDrawEntryLabels(false);
            chartView3.setDrawRoundedSlices(true);
        }
        ChartMenuViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            LiveData chartEntries = viewModel3.chartEntries;
            PieEntriesUpdater pieEntriesUpdater = new PieEntriesUpdater(this, viewModel3);
            // Entry updates go to a PieEntriesUpdater that holds both this fragment and the view
            // model.
            chartEntries.observe(this, new com.facebook.login.aSeORMj_2(pieEntriesUpdater, 9));
        }
        PieSummaryBinding binding2 = this.binding;
        if (binding2 != null) {
            RecyclerView menuList = binding2.menuList;
            getContext();
            // A span count of 1 makes the grid lay items out as a single column.
            menuList.setLayoutManager(new GridLayoutManager(menuList.getContext(), 1));
            binding2.menuList.setAdapter(new EmptyStateAdapter());
        }
        ChartMenuViewModel viewModel4 = this.viewModel;
        if (viewModel4 != null) {
            LiveData pieUpdateRequest = viewModel4.pieUpdateRequest;
            pieUpdateRequest.observe(this, new LambdaObserver(new ChartSelectionCallback(), 14));
            // The load is requested only after both observers are registered in this method.
            viewModel4.loadChart(1);
        }
    }

    /**
     * Refreshes the pie data when a request arrives; the emitted Integer is cast but not used, and
     * each emission launches a new update for chart 1.
     */
    public final class ChartSelectionCallback extends Lambda<Object> implements Function1<Object, Object> {
        public ChartSelectionCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The cast still enforces the type, so a non-Integer value throws ClassCastException.
            Integer num = (Integer) obj;
            int i = PieSummaryFragment.modeFlag;
            ChartMenuViewModel chartMenuViewModel = (ChartMenuViewModel) PieSummaryFragment.this.viewModel;
            // A missing view model skips the launch, and the request is dropped rather than
            // retried.
            if (chartMenuViewModel != null) {
                app.coroutine.KotlinAliases.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chartMenuViewModel), null, null, new HrPieUpdateChartDataContinuation(1, chartMenuViewModel, null), 3);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Sets up a screen with a styled pie chart and a one-column list, both driven by a
 * ChartMenuViewModel. setupViews styles the chart and observes chartLiveData, so each new
 * PieDataSet is drawn by ChartDataObserver. It gives the list an EmptyStateAdapter and observes
 * itemsLiveData, so each change launches a coroutine that updates the chart data in the view
 * model. Range 0 is selected last. Each step checks the binding or view model for null and skips
 * itself if it is missing.
 */
package app.heartrate.ui;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;

import app.adapters.EmptyStateAdapter;
import base.ChartHolder;
import base.LambdaObserver;
import coroutines.CoroutineLauncher;
import core.UnitType;
import common.AppContext;
import databinding.ChartBinding;
import functions.Function1Type;
import runtime.LambdaBase;
import app.viewmodel.ChartMenuViewModel;
import app.viewmodel.HrPieUpdateChartDataContinuation;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import util.ViewModelUtils;

public final class ChartFragment extends ChartHolder<ChartBinding, ChartMenuViewModel> {

    public static final int index = 0;

    @Override
    public final void setupViews() {
        ChartBinding chartBinding = binding;
        if (chartBinding != null) {
            PieChart pieChart = chartBinding.pieChart;
            int color;
            if (pieChart != null) {
                // clear() removes any earlier data before styling, so running setupViews again
                // starts the chart empty.
                pieChart.clear();
                pieChart.setCenterTextSize(10.0f);
                color = AppContext.getColor(R.color.dn);
                pieChart.setCenterTextColor(color);
                pieChart.getDescription().setEnabled(false);
                pieChart.setTouchEnabled(false);
                pieChart.getLegend().setEnabled(false);
                pieChart.setDrawHoleEnabled(true);
                // The hole takes 60 percent of the radius and the transparent ring 70 percent,
                // drawn fully opaque at alpha 255, which leaves a 10 percent band around the hole.
                pieChart.setHoleRadius(60.0f);
                color = AppContext.getColor(R.color.x2);
                pieChart.setHoleColor(color);
                pieChart.setTransparentCircleRadius(70.0f);
                color = AppContext.getColor(R.color.cj);
                pieChart.setTransparentCircleColor(color);
                pieChart.setTransparentCircleAlpha(255);
                pieChart.setDrawEntryLabels(false);
                pieChart.setDrawRoundedSlices(true);
            }
        }

        ChartMenuViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData chartLiveData = viewModel.chartLiveData;
            ChartDataObserver callback = new ChartDataObserver(this, viewModel);
            // The callback is wrapped in aSeORMj_2 with code 26 and observed with this fragment as
            // lifecycle owner, so updates stop when the fragment's lifecycle ends.
            com.facebook.login.aSeORMj_2 observer = new com.facebook.login.aSeORMj_2(callback, 26);
            chartLiveData.observe(this, observer);
        }

        ChartBinding listBinding = binding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.recyclerView;
            getContext();
            // Span count 1 makes the grid a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));
            EmptyStateAdapter emptyStateAdapter = new EmptyStateAdapter();
            listBinding.recyclerView.setAdapter(emptyStateAdapter);
        }

        ChartMenuViewModel viewModel_2 = this.viewModel;
        if (viewModel_2 != null) {
            LiveData itemsLiveData = viewModel_2.itemsLiveData;

            // Reloads the chart data in the view model scope whenever the observed value changes.
            final class ReloadOnChange extends LambdaBase implements Function1Type {
                @Override
                public final Object invoke(Object o) {
                    Integer value = (Integer) o;
                    int index = ChartFragment.index;
                    ChartMenuViewModel current = ChartFragment.this.viewModel;
                    if (current != null) {
                        // Each change launches HrPieUpdateChartDataContinuation on the scope that
                        // ViewModelUtils.scopeOf gives for the current view model. A null view
                        // model at that moment skips the reload.
                        CoroutineLauncher.launch(ViewModelUtils.scopeOf(current), null, null,
                                new HrPieUpdateChartDataContinuation(0, current, null), 3, null);
                    }
                    return UnitType.instance;
                }

                public ReloadOnChange() {
                    super(1);
                }
            }
            ReloadOnChange reloadOnChange = new ReloadOnChange();
            itemsLiveData.observe(this, new LambdaObserver(reloadOnChange, 28));
            // Range 0 is selected only after both observers are attached to this fragment.
            viewModel_2.selectRange(0);
        }
    }

    /**
     * Hands the view model class and the layout resource to ChartHolder.
     */
    public ChartFragment() {
        super(ChartMenuViewModel.class, R.layout.d3);
    }

}

/*
 * Abstract binding for a chart screen with a bar chart, a pie chart, three buttons, two
 * RecyclerViews, a nested native-ad binding and a nested ad-container binding. Each view is stored
 * as passed, and chart is then set to the same BarChart as barChart.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import databinding.AdContainerBinding;

public abstract class PieBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatButton btnLeft;

    @NonNull
    public final AppCompatButton btnCenter;

    @NonNull
    public final AppCompatButton btnRight;

    @NonNull
    public final RecyclerView rvGrid;

    @NonNull
    public final RecyclerView rvRecords;

    /**
     * Typed as NativeAdContainerBinding, so adLayout.adContainer and adLayout.container reach the
     * same LinearLayout.
     */
    @NonNull
    public final NativeAdContainerBinding adLayout;

    @NonNull
    public final AdContainerBinding adContainer;

    /**
     * Alias of barChart, not a second chart; the constructor has no parameter for it.
     */
    @NonNull
    public final BarChart chart;

    public PieBinding(Object _bindingComponent, View _root, BarChart barChart, PieChart pieChart, AppCompatButton btnLeft, AppCompatButton btnCenter, AppCompatButton btnRight, RecyclerView rvGrid, RecyclerView rvRecords, NativeAdContainerBinding adLayout, AdContainerBinding adContainer) {
        super(_bindingComponent, _root, 0);
        this.barChart = barChart;
        this.pieChart = pieChart;
        this.btnLeft = btnLeft;
        this.btnCenter = btnCenter;
        this.btnRight = btnRight;
        this.rvGrid = rvGrid;
        this.rvRecords = rvRecords;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.chart = barChart;
    }
}

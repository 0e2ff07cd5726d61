/*
 * Abstract data-binding base holding the views of a chart screen: a candlestick chart, a pie
 * chart, three buttons, two RecyclerViews and two nested bindings for included sub-layouts.
 * Concrete subclasses locate each view in the inflated root and hand it to the constructor, which
 * only stores it. The class declares no variables and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.PieChart;
import databinding.AdContainerBinding;

public abstract class ChartBinding3 extends ViewDataBinding {
    @NonNull
    public final CandleStickChart chart;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton middleButton;

    @NonNull
    public final AppCompatButton lastButton;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final RecyclerView recordList;

    /**
     * Binding of an included ad layout. Its own views are reached through this nested binding
     * rather than directly from this class.
     */
    @NonNull
    public final LayoutAdBinding adLayout;

    @NonNull
    public final AdContainerBinding adContainer;

    public ChartBinding3(Object _bindingComponent, View _root, CandleStickChart chart, PieChart pieChart, AppCompatButton firstButton, AppCompatButton middleButton, AppCompatButton lastButton, RecyclerView gridList, RecyclerView recordList, LayoutAdBinding adLayout, AdContainerBinding adContainer) {
        // Passing 0 as the local field count registers no observable-field listeners, since this
        // layout binds no observable fields.
        super(_bindingComponent, _root, 0);
        this.chart = chart;
        this.pieChart = pieChart;
        this.firstButton = firstButton;
        this.middleButton = middleButton;
        this.lastButton = lastButton;
        this.gridList = gridList;
        this.recordList = recordList;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
    }
}

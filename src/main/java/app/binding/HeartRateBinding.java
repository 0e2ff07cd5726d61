/*
 * Abstract binding for a heart-rate screen: a line chart, a pie chart, three buttons, two
 * RecyclerViews, and nested bindings for an included card and an ad container. The constructor
 * stores each reference, then sets chart to the same LineChart as bodyStatsLineChart, so both
 * names reach one view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class HeartRateBinding extends ViewDataBinding {
    @NonNull
    public final LineChart bodyStatsLineChart;

    @NonNull
    public final PieChart recordPieChart;

    @NonNull
    public final AppCompatButton measureButton;

    @NonNull
    public final AppCompatButton historyButton;

    @NonNull
    public final AppCompatButton moreButton;

    @NonNull
    public final RecyclerView content;

    @NonNull
    public final RecyclerView heartControlRecycler;

    /**
     * Nested binding of the included card; its LinearLayout is reached as card.cardContainer.
     */
    @NonNull
    public final CardBinding card;

    @NonNull
    public final AdContainerBinding adContainer;

    /**
     * Alias of bodyStatsLineChart rather than a separate view. Configuring chart changes
     * bodyStatsLineChart too, and the constructor takes no separate argument for it.
     */
    @NonNull
    public final LineChart chart;

    public HeartRateBinding(Object _bindingComponent, View _root, LineChart bodyStatsLineChart, PieChart recordPieChart, AppCompatButton measureButton, AppCompatButton historyButton, AppCompatButton moreButton, RecyclerView content, RecyclerView heartControlRecycler, CardBinding card, AdContainerBinding adContainer) {
        super(_bindingComponent, _root, 0);
        this.bodyStatsLineChart = bodyStatsLineChart;
        this.recordPieChart = recordPieChart;
        this.measureButton = measureButton;
        this.historyButton = historyButton;
        this.moreButton = moreButton;
        this.content = content;
        this.heartControlRecycler = heartControlRecycler;
        this.card = card;
        this.adContainer = adContainer;
        this.chart = bodyStatsLineChart;
    }
}

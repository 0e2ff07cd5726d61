/*
 * Binds a chart screen with a CandleStickChart and a PieChart, two RecyclerViews, an add button,
 * five period buttons (all, day, week, month, year) and a records button. Each is stored in a
 * final field, with no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class CandleChartHolder extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;

    /**
     * Nothing in this binding links the five period buttons, so any single selection among them
     * has to be kept by the code using it.
     */
    @NonNull
    public final AppCompatButton allButton;

    @NonNull
    public final AppCompatButton dayButton;

    @NonNull
    public final AppCompatButton weekButton;

    @NonNull
    public final AppCompatButton monthButton;

    @NonNull
    public final AppCompatButton yearButton;

    @NonNull
    public final AppCompatButton recordsButton;

    @NonNull
    public final CandleStickChart chart;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final RecyclerView recordList;

    /**
     * Seven AppCompatButton arguments come first, in the order add, all, day, week, month, year,
     * records. A mix-up among them compiles but binds the wrong button.
     */
    public CandleChartHolder(Object _bindingComponent, View _root, AppCompatButton addButton, AppCompatButton allButton, AppCompatButton dayButton, AppCompatButton weekButton, AppCompatButton monthButton, AppCompatButton yearButton, AppCompatButton recordsButton, CandleStickChart chart, PieChart pieChart, RecyclerView gridList, RecyclerView recordList) {
        super(_bindingComponent, _root, 0);
        this.addButton = addButton;
        this.allButton = allButton;
        this.dayButton = dayButton;
        this.weekButton = weekButton;
        this.monthButton = monthButton;
        this.yearButton = yearButton;
        this.recordsButton = recordsButton;
        this.chart = chart;
        this.pieChart = pieChart;
        this.gridList = gridList;
        this.recordList = recordList;
    }
}

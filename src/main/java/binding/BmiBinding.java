/*
 * Abstract data binding for a layout with an add button, a bar chart and a pie chart. It also has
 * an empty-state text, a grid and a horizontal RecyclerView, info and more images and a record
 * row. The concrete binding passes these views in, and no variables are declared here.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class BmiBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final AppCompatTextView emptyView;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final RecyclerView horizontalList;

    @NonNull
    public final AppCompatImageView infoButton;

    @NonNull
    public final AppCompatImageView moreImage;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final LinearLayout recordLayout;

    /**
     * chart is filled from the same argument as barChart, so both names reach one BarChart view.
     */
    @NonNull
    public final BarChart chart;

    public BmiBinding(Object _bindingComponent, View _root, AppCompatButton addButton, BarChart barChart, AppCompatTextView emptyView, RecyclerView gridList, RecyclerView horizontalList, AppCompatImageView infoButton, AppCompatImageView moreImage, PieChart pieChart, LinearLayout recordLayout) {
        // 0 observable local fields: nothing here is re-bound when a field changes.
        super(_bindingComponent, _root, 0);
        this.addButton = addButton;
        this.barChart = barChart;
        this.emptyView = emptyView;
        this.gridList = gridList;
        this.horizontalList = horizontalList;
        this.infoButton = infoButton;
        this.moreImage = moreImage;
        this.pieChart = pieChart;
        this.recordLayout = recordLayout;
        this.chart = barChart;
    }
}

/*
 * Binds a screen with a line chart, a pie chart, three pairs of action and extra text views, and
 * three RecyclerViews: an empty-state grid, a footer-header list and a record list. The caller
 * passes in every view and a final field keeps each one. The binding has no variables and tracks
 * no observable fields, so the screen's code must push data into these views itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class BloodSugarBinding extends ViewDataBinding {
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final PieChart pieChart;

    /**
     * The six text views come in numbered pairs, each action view followed by its extra view, in
     * the same order as the constructor parameters.
     */
    @NonNull
    public final AppCompatTextView firstActionView;

    @NonNull
    public final AppCompatTextView firstExtraView;

    @NonNull
    public final AppCompatTextView secondActionView;

    @NonNull
    public final AppCompatTextView secondExtraView;

    @NonNull
    public final AppCompatTextView thirdActionView;

    @NonNull
    public final AppCompatTextView thirdExtraView;

    /**
     * These are three separate RecyclerViews, and each needs its own adapter and layout manager
     * before it shows anything.
     */
    @NonNull
    public final RecyclerView emptyStateGrid;

    @NonNull
    public final RecyclerView footerHeaderList;

    @NonNull
    public final RecyclerView recordList;

    /**
     * Six arguments share the AppCompatTextView type and three share RecyclerView. Swapping two of
     * the same type compiles without error but wires the wrong view.
     */
    public BloodSugarBinding(Object _bindingComponent, View _root, LineChart lineChart, PieChart pieChart, AppCompatTextView firstActionView, AppCompatTextView firstExtraView, AppCompatTextView secondActionView, AppCompatTextView secondExtraView, AppCompatTextView thirdActionView, AppCompatTextView thirdExtraView, RecyclerView emptyStateGrid, RecyclerView footerHeaderList, RecyclerView recordList) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.firstActionView = firstActionView;
        this.firstExtraView = firstExtraView;
        this.secondActionView = secondActionView;
        this.secondExtraView = secondExtraView;
        this.thirdActionView = thirdActionView;
        this.thirdExtraView = thirdExtraView;
        this.emptyStateGrid = emptyStateGrid;
        this.footerHeaderList = footerHeaderList;
        this.recordList = recordList;
    }
}

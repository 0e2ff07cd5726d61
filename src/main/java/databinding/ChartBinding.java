/*
 * Holds a pie chart and one RecyclerView, exposed under two names.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ChartBinding extends ViewDataBinding {
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView menuList;

    public ChartBinding(Object _bindingComponent, View _root, PieChart pieChart, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        // menuList is the same RecyclerView as recyclerView, so adapter or layout changes through
        // either name affect one list.
        this.menuList = recyclerView;
    }
}

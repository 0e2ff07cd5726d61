/*
 * Binding that adds nothing to ChartBinding, forwarding a PieChart and a RecyclerView to its
 * constructor in that order.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import databinding.ChartBinding;

public abstract class PieSummaryBinding extends ChartBinding {
    public PieSummaryBinding(Object _bindingComponent, View _root, PieChart pieChart, RecyclerView recyclerView) {
        super(_bindingComponent, _root, pieChart, recyclerView);
    }
}

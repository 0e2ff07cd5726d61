/*
 * Abstract binding for a layout whose single exposed view is a BarChart, which the concrete
 * subclass supplies from the inflated root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartBindingBase extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;

    public ChartBindingBase(Object _bindingComponent, View _root, BarChart barChart) {
        super(_bindingComponent, _root, 0);
        this.barChart = barChart;
    }
}

/*
 * Binds a layout whose one exposed view is a CandleStickChart, which the caller supplies and a
 * final field keeps.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;

public abstract class AbstractChartBinding extends ViewDataBinding {
    @NonNull
    public final CandleStickChart candleChart;

    public AbstractChartBinding(Object _bindingComponent, View _root, CandleStickChart candleChart) {
        // A local field count of zero means the data-binding base tracks no observable objects
        // here.
        super(_bindingComponent, _root, 0);
        this.candleChart = candleChart;
    }
}

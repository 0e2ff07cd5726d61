/*
 * Observes ChartFragment2's list of candle entries and redraws its candlestick chart from it. A
 * null or empty list clears the chart; any other list becomes new CandleData, and a
 * ChartRefreshTask is posted with the list size. Nothing happens while the fragment has no
 * binding.
 */
package app.heartrate.ui;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.CandleData;

import java.util.List;

import app.binding.ChartBinding3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** ChartFragment2's candle data: drawn and scrolled to the latest reading, or the chart cleared when there is none. */
public final class CandleDataObserver extends Lambda implements Function1 {
    public final ChartFragment2 fragment;

    public CandleDataObserver(ChartFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ChartBinding3 binding = this.fragment.binding;
        CandleStickChart chart = binding != null ? binding.chart : null;
        if (chart != null) {
            if (list == null || list.isEmpty()) {
                chart.clear();
            } else {
                chart.setData(new CandleData(list));
                chart.invalidate();
                // Posted rather than run now, so it runs on a later pass of the chart's message
                // queue, after this redraw request.
                chart.post(new ChartRefreshTask(list.size(), 0, chart));
            }
        }
        return Unit.INSTANCE;
    }
}

package com.applovin.exoplayer2.l;

import android.os.Handler;
import android.os.Message;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.highlight.Highlight;

import app.binding.CandleChartHolder;
import app.heartrate.ui.BloodPressureFragment;

/**
 * The delayed messages of two screens (as app.heart.ui.MessageHandler): kind 2, BloodPressureFragment's, clears the
 * candle highlight 3 s after the last selection; kind 3, BsRecordViewModel's, clears the range tip 3 s after it showed.
 */
public final class QG_2 implements Handler.Callback {
    public final Object target;
    public final int kind;

    public QG_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (kind == 3) {
            ((app.viewmodel.BsRecordViewModel) this.target).tipMessage.setValue("");
            return true;
        }
        BloodPressureFragment fragment = (BloodPressureFragment) this.target;
        if (message.what == fragment.refreshMessage) {
            CandleChartHolder binding = fragment.binding;
            CandleStickChart chart = binding != null ? binding.chart : null;
            if (chart != null) {
                chart.highlightValue((Highlight) null, false);
            }
        }
        return true;
    }
}

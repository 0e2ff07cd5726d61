package chart;

import com.github.mikephil.charting.data.Entry;

import kotlin.coroutines.Continuation;

// The selected heart-rate bars under the name ChartValueSelectedCoroutine uses; all of it is in HeartSelectedDataset.
public class SelectedValueLoader extends HeartSelectedDataset {
    public SelectedValueLoader(Entry entry, HeartChartManager manager, int index, Continuation<? super HeartSelectedDataset> continuation) {
        super(entry, manager, index, continuation);
    }
}

/*
 * Reacts to a boolean emitted by the chart view model. On true it moves the view model to state 5
 * and runs that action on the history fragment if canPerform allows it, and otherwise it toggles
 * the selected entry directly. On false it does nothing.
 */
package app.heartrate.ui;

import app.viewmodel.MeasureChartViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ConfirmCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final MeasureChartViewModel viewModel;
    public final HistoryFragment fragment;

    public ConfirmCallback(MeasureChartViewModel measureChartViewModel, HistoryFragment historyFragment) {
        super(1);
        this.viewModel = measureChartViewModel;
        this.fragment = historyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The unchecked cast means a null or non-Boolean value throws instead of being ignored.
        if (((Boolean) obj).booleanValue()) {
            MeasureChartViewModel measureChartViewModel = this.viewModel;
            if (measureChartViewModel.canPerform(5)) {
                measureChartViewModel.selectedIndex = 5;
                this.fragment.runAction(5);
            } else {
                measureChartViewModel.toggleSelectedEntry();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Observer function for the sleep-records LiveData in ChartFragment3. Each list it receives is
 * passed, along with the view model, to BmiTrackerLoadCoroutine, launched on the view model's
 * scope, so the work is cancelled when the view model is cleared.
 */
package app.heartrate.ui;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.HealthTrackerViewModel;
import app.viewmodel.BmiTrackerLoadCoroutine;
import kotlinx.coroutines.BuildersKt;

public final class RecordsLambda extends Lambda implements Function1 {

    public final HealthTrackerViewModel viewModel;

    @Override
    public final Object invoke(Object p1) {
        // A value that is not a List throws ClassCastException here.
        List recordList = (List) p1;
        HealthTrackerViewModel trackerViewModel = viewModel;
        // Throws NullPointerException here if the view model is null, before any coroutine starts.
        trackerViewModel.getClass();
        app.coroutine.KotlinAliases.launch(ViewModelKt.getViewModelScope(trackerViewModel), null, null, new BmiTrackerLoadCoroutine(trackerViewModel, recordList, null), 3);
        return Unit.INSTANCE;
    }

    public RecordsLambda(HealthTrackerViewModel trackerViewModel) {
        super(1);
        this.viewModel = trackerViewModel;
    }
}

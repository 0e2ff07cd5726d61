/*
 * Hands each list of loaded records to the view model by starting BmiInitDataCoroutine in the view
 * model's own coroutine scope. The work is then tied to the view model's lifetime rather than to
 * the observer call.
 */
package app.heartrate.ui;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import app.viewmodel.BmiInitDataCoroutine;
import app.viewmodel.BmiViewModel;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.async.CoroutineLauncher;
import app.functions.Function1Type;
import app.cache.ScopeHelper;
import app.runtime.LambdaBase;
import app.scope.CoroutineScopeType;
import app.unit.UnitType;

/**
 * Hands a loaded list of records to the view model in its own coroutine scope.
 */
public final class RecordsObserver extends LambdaBase implements Function1Type {

    public final BmiViewModel viewModel;

    public RecordsObserver(BmiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast expects a List; any other value throws ClassCastException.
        List list = (List) value;
        BmiViewModel lambdaArg = this.viewModel;
        CoroutineScopeType scope = ScopeHelper.viewModelScope(lambdaArg);
        // Every emission starts a new coroutine, and nothing here cancels the earlier ones.
        CoroutineLauncher.launch(scope, null, null, new BmiInitDataCoroutine(lambdaArg, list, null), 3);
        return UnitType.INSTANCE;
    }
}

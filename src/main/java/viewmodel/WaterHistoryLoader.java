/*
 * Runs as a coroutine body that fills the history adapter from WaterStore and registers a
 * preference listener that refills it on each change. It then suspends until cancelled. The job's
 * completion handler unregisters the listener, so the listener lives exactly as long as the
 * launching scope. create and invoke build a fresh instance for each run.
 */
package viewmodel;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

import model.WaterRecord;
import water.WaterStore;

// Loads the water records into the history list and follows the store: each change reloads the list, until the
// model's scope ends
public final class WaterHistoryLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WaterHistoryViewModel viewModel;

    @SuppressWarnings("unchecked")
    public WaterHistoryLoader(WaterHistoryViewModel viewModel, Continuation<? super WaterHistoryLoader> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<WaterRecord> records = WaterStore.all();
        viewModel.adapter.setItems(records);
        // The listener is kept in a local so the same instance can be unregistered later.
        // SharedPreferences holds listeners weakly, and the completion lambda's capture keeps this
        // one reachable. Any key change reloads the whole list.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> viewModel.adapter.setItems(WaterStore.all());
        WaterStore.prefs().registerOnSharedPreferenceChangeListener(listener);
        JobKt.getJob(getContext()).invokeOnCompletion(cause -> {
            WaterStore.prefs().unregisterOnSharedPreferenceChangeListener(listener);
            return Unit.INSTANCE;
        });
        // awaitCancellation never returns normally, so the coroutine stays suspended with the
        // listener registered until the scope is cancelled.
        return DelayKt.awaitCancellation(this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new WaterHistoryLoader(this.viewModel, (Continuation<? super WaterHistoryLoader>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((WaterHistoryLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

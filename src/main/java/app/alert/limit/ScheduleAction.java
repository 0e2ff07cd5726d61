/*
 * invokeSuspend posts the notification before ringing and vibrating. create and invoke build a
 * fresh instance with the same service and entry for each start, so no state carries over between
 * runs.
 */
package app.alert.limit;

import app.cache.model.AlarmEntry;

import chart.AlarmController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// A reminder is due (ReminderReceiver): post its notification, the kind for its feature (AlarmEntry.type), and
// ring (the entry's sound switch, `repeat`) and vibrate as the entry says.
public final class ScheduleAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlarmService service;
    public final AlarmEntry entry;

    public ScheduleAction(AlarmService service, AlarmEntry entry, Continuation<?> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation<Object>) completion);
        this.service = service;
        this.entry = entry;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine resumes with a failure, this rethrows it, so nothing is posted or rung.
        ResultKt.throwOnFailure(result);
        // STOP's code is used as a position in values(), and entry.type counts on from there; a
        // sum past the last kind throws ArrayIndexOutOfBoundsException.
        service.post(new AlertNotification(AlarmType.values()[AlarmType.STOP.code + entry.type]));
        AlarmController.AlarmControllerHolder.getInstance().ringAndVibrate(entry.repeat, entry.vibrate);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) new ScheduleAction(service, entry, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Unit as the first resume value counts as a success, so throwOnFailure lets the body run.
        return ((ScheduleAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}

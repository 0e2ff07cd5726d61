/*
 * Checks for and pushes health alerts, and posts the notifications built from
 * HeartRateNotification views. checkLimits launches CheckLimitsTask on the shared scope, and that
 * task runs pushChartMessage. pushChartMessage runs AlertReturnDataCoroutine on the IO dispatcher
 * with the shared policy. When the answer asks for an alert, it records the push, stores the time
 * in the policy's preference and posts an AlertNotification through post. refresh cancels that
 * alert notification again. One instance, made lazily by Provider, holds the scope and policy that
 * every call uses.
 */
package app.alert.limit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.cache.model.PageRecord;
import app.core.AppContext;
import app.notify.HeartRateNotification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Pushes the app's notifications: the health alert that SchedulePolicy allows (checkLimits, hourly from
// chart.ChartRefreshTask) and the reminders that ReminderReceiver runs through ScheduleAction.
public final class AlarmService {

    public static final Companion Companion = new Companion();
    public static final String CHANNEL_ID = "alerts";

    /**
     * MainScope with the IO dispatcher added, so launched work runs off the main thread and one
     * failed launch does not cancel the others.
     */
    public final CoroutineScope scope =
            CoroutineScopeKt.plus(CoroutineScopeKt.MainScope(), Dispatchers.getIO());
    public final SchedulePolicy policy = new SchedulePolicy(app.coroutine.KotlinAliases.scopeOf(scope));

    public static final class Companion {
        public AlarmService getInstance() {
            return Provider.get();
        }
    }

    public static final class Provider {
        private static AlarmService instance;

        /**
         * Synchronized so two first callers on different threads cannot each make an instance.
         */
        public static synchronized AlarmService get() {
            if (instance == null) {
                instance = new AlarmService();
            }
            return instance;
        }
    }

    // Looks whether an alert may be pushed now and pushes it.
    public final void checkLimits() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckLimitsTask(this, null));
    }

    /**
     * A hand-written suspend state machine: label 0 is the first entry, label 1 is the resume
     * after withContext. The chartMessage argument is overwritten, and CheckLimitsTask passes
     * null.
     */
    public static Object pushChartMessage(AlarmService service, AlarmType chartMessage, Continuation continuation) {
        PushChartMessageContinuation frame;
        // A set sign bit on our own frame marks a resume; clearing it restores the real label.
        if (continuation instanceof PushChartMessageContinuation
                && (((PushChartMessageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PushChartMessageContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PushChartMessageContinuation(service, (Continuation) app.coroutine.KotlinAliases.continuation(continuation));
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            // The service is stored in the frame because the local is gone if the call suspends.
            frame.manager = service;
            frame.label = 1;
            result = app.coroutine.KotlinAliases.withContext(Dispatchers.getIO(), new AlertReturnDataCoroutine(service.policy, null), frame);
            // When suspended, the frame is resumed later and re-enters here with label 1.
            if (result == suspended) {
                return suspended;
            }
        } else if (frame.label == 1) {
            service = frame.manager;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AlertResult alert = (AlertResult) result;
        if (alert != null && alert.show && alert.type != null) {
            // The alert type's value is used as an index into AlarmType's declared order; for
            // example, value 3 gives PRIMARY_HIGH.
            chartMessage = AlarmType.values()[alert.type.value];
            frame.chartMessage = chartMessage;
            long now = System.currentTimeMillis();
            // The log insert, the preference write and the post all use the same timestamp.
            app.di.AppComponents.Companion.getInstance().alertRecords.dao.insert(new PageRecord(0L, alert.type.value, now));
            service.policy.prefs.set(now);
            service.post(new AlertNotification(chartMessage));
        }
        return Unit.INSTANCE;
    }

    // Posts a notification built from the views of a HeartRateNotification.
    public final void post(HeartRateNotification notification) {
        Context context = AppContext.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; re-creating the same id on each post is allowed and
        // keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_HIGH));
        }
        Notification built = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setCustomContentView(notification.buildCompactView())
                .setCustomBigContentView(notification.buildFullView())
                .setContentIntent(notification.createDefaultIntent())
                .setAutoCancel(true)
                .build();
        // The id comes from the notification, so posting the same kind again replaces the shown
        // one.
        manager.notify(notification.getNotificationId(), built);
    }

    // A notification action was handled: the alert notification goes away.
    public final void refresh() {
        NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the id that an AlertNotification of DEFAULT reports.
        manager.cancel(new AlertNotification(AlarmType.DEFAULT).getNotificationId());
    }

    static final class CheckLimitsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final AlarmService service;
        int label;

        CheckLimitsTask(AlarmService service, Continuation<?> completion) {
            super(2, (Continuation<Object>) completion);
            this.service = service;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // On first run the label becomes 1 before calling, so a later resume skips straight to
            // the failure check.
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                if (pushChartMessage(service, null, this) == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each launch gets a fresh task bound to the given completion, starting at label 0.
            return (Continuation<Unit>) (Object) new CheckLimitsTask(service, completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((CheckLimitsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}

/*
 * Arms, cancels and fires daily reminder alarms: scheduleAlarm turns an entry's hour and minute
 * into the next local wall-clock time and registers a broadcast to ReminderReceiver with
 * AlarmManager, cancelAlarm drops it by the same request code, and initAlarm re-arms each enabled
 * stored entry on a background coroutine. ringAndVibrate plays the default ringtone in a loop,
 * starts a repeating vibration, wakes the screen and posts a delayed message to the main-thread
 * handler, while stopVibration cancels only the vibration. The enabled flag is shared state:
 * stopVibration clears it on the instance from AlarmControllerHolder, and ringAndVibrate sets it
 * on its own instance.
 */
package chart;

import app.heart.ui.MessageHandler;


import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import app.core.AppContext;
import app.di.AppComponents;
import app.reminder.ReminderReceiver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.cache.model.AlarmEntry;
import permissions.SpecialAccessChecks;
import app.db.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class AlarmController {
    public static final AlarmControllerHolder holder;
    /**
     * SYNCHRONIZED lazy: the first getValue builds the controller through AlarmControllerFactory
     * under a lock, and later calls return that same object.
     */
    public static final Lazy<AlarmController> instanceLazy;
    /**
     * Current looping ringtone player, or null when none was started or it was released;
     * ringAndVibrate releases the old one before storing a new one.
     */
    public MediaPlayer player;
    /**
     * Set true at the end of ringAndVibrate and cleared by stopVibration on the shared instance.
     */
    public boolean enabled;
    /**
     * The what code of the delayed message that ringAndVibrate posts to handler.
     */
    public final int messageId;
    public final CoroutineScope scope;
    /**
     * Bound to the main looper, so the delayed message is handled on the UI thread by the
     * MessageHandler tied to this controller; pending messages are never removed here, so two
     * ringAndVibrate calls within 5 s deliver two messages.
     */
    public final Handler handler;

    static {
        CommonUtils.decodeConstant("");
        holder = new AlarmControllerHolder();
        instanceLazy = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AlarmControllerFactory.instance);
    }

    public AlarmController() {
        messageId = 5400;
        // CoroutineScope() adds a Job to the empty context; initAlarm launches its loading task
        // into this scope.
        scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        handler = new Handler(Looper.getMainLooper(), new MessageHandler(this, 6));
    }

    /**
     * Rebuilds a PendingIntent from the same action expression, receiver class and request code
     * that scheduleAlarm uses, so AlarmManager matches and removes that alarm; extras take no part
     * in PendingIntent matching, so the entry extra isn't needed. Any failure, such as a missing
     * system service, is ignored.
     */
    public static void cancelAlarm(AlarmEntry alarmEntry) {
        try {
            Intent intent = new Intent(CommonUtils.decodeConstant(""));
            intent.setClass(AppContext.getContext(), ReminderReceiver.class);
            AlarmManager alarmManager =
                    (AlarmManager) AppContext.getContext().getSystemService(CommonUtils.decodeConstant(""));
            // The request code is the entry id cast to int, so only its low 32 bits identify the
            // alarm; FLAG_IMMUTABLE is added only on API 23 and up, where the constant exists.
            alarmManager.cancel(PendingIntent.getBroadcast(AppContext.getContext(), (int) alarmEntry.id, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT));
        } catch (Exception ignore) {
        }
    }

    public static void scheduleAlarm(AlarmEntry alarmEntry) {
        // Clears any alarm already registered for this entry before the new time is armed.
        cancelAlarm(alarmEntry);
        try {
            // 创建并设置闹钟的时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date()); // 设置当前时间

            // The current hour and minute are read before the calendar is moved to the alarm time,
            // because the past-or-future test below needs them.
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMin = calendar.get(Calendar.MINUTE);
            //设置闹钟时间
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), alarmEntry.hour, alarmEntry.minute, 10);
            // 如果现在时间为1:00，而闹钟时间设为1:20，设为今天20分，
            // 如果现在时间为1:30，而闹钟时间设为1:20，设为明天20分，
            // 如果现在时间为2:00，而闹钟时间设为1:20，设为明天20分，
            int alarmHour = alarmEntry.hour;
            // An equal hour and minute also counts as passed: at 13:20 an entry for 13:20 is armed
            // for tomorrow at 13:20:10. Calendar.add carries into month and year, so Dec 31
            // becomes Jan 1, and the six-argument set keeps the current milliseconds, so the fire
            // time is hh:mm:10 plus those milliseconds.
            if (alarmHour < currentHour || alarmHour == currentHour && alarmEntry.minute <= currentMin) {
                calendar.add(Calendar.DAY_OF_YEAR, 1); // 设置为第二天
            }
            CommonUtils.decodeConstant("");
            calendar.toString();
            CommonUtils.decodeConstant("");
            calendar.getTimeInMillis();

            Context context = AppContext.getContext();
            // The same request code that cancelAlarm uses, so the two calls reach the same
            // PendingIntent.
            int requestCode = (int) alarmEntry.id;
            Intent intent = new Intent(CommonUtils.decodeConstant(""));
            intent.setClass(context, ReminderReceiver.class);
            // The whole entry travels as an extra to ReminderReceiver; FLAG_UPDATE_CURRENT below
            // replaces the extras if a matching PendingIntent still exists.
            intent.putExtra(CommonUtils.decodeConstant(""), alarmEntry);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager =
                    (AlarmManager) AppContext.getContext().getSystemService(CommonUtils.decodeConstant(""));
            // 设置闹钟
            if (SpecialAccessChecks.canScheduleExactAlarms2()) {
                // 已获得权限，可以设置精确闹钟
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                // When the exact-alarm check fails, set() is used, which the system may defer and
                // batch; RTC_WAKEUP in both branches wakes the device at the wall-clock time.
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } catch (Exception e) {
            // Errors are caught here and not rethrown, so callers such as initAlarm's loop go on
            // to the next entry.
            CommonUtils.decodeConstant("");
            Objects.toString(alarmEntry);
        }
    }

    public static void stopVibration() {
        // The flag is cleared before the vibrator lookup, so it is reset even if that lookup
        // throws.
        AlarmControllerHolder.getInstance().enabled = false;
        try {
            Vibrator vibrator = (Vibrator) AppContext.getContext().getSystemService(CommonUtils.decodeConstant(""));
            if (vibrator.hasVibrator()) {
                // cancel() ends the repeating pattern started in ringAndVibrate; the ringtone
                // player is left as it is.
                vibrator.cancel();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns at once; the database read and all scheduling run on the IO dispatcher inside scope.
     */
    public final void initAlarm() {
        // 为所有已保存的闹钟重新设置提醒
        @DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.HeartRateAlarmManager$initAlarm$1", f = "HeartRateAlarmManager.kt", l = {}, m = "invokeSuspend")
        final class LoadAlarmsTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                CommonUtils.throwOnFailure(result);
                // Runs on an IO dispatcher thread, so the database read stays off the main thread.
                Iterable alarms = AppComponents.Holder.getInstance().alarms.dao.listAll();
                for (AlarmEntry alarmEntry : (Iterable<AlarmEntry>) alarms) {
                    // a reminder the user switched off stays unarmed
                    if (!alarmEntry.enabled) {
                        continue;
                    }
                    scheduleAlarm(alarmEntry);
                }
                return Unit.INSTANCE;
            }

            public LoadAlarmsTask(Continuation<? super LoadAlarmsTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object receiver, Object continuation) {
                // Builds a fresh task through create and runs its body directly with Unit as the
                // resume value.
                return ((LoadAlarmsTask) (Object) create(receiver, (Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadAlarmsTask((Continuation) completion);
            }
        }
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAlarmsTask(null));
    }

    public final void ringAndVibrate(boolean ring, boolean vibrate) {
        Vibrator vibrator = null;
        if (ring) {
            try {
                // The previous player is stopped and released first, so repeated calls don't leave
                // two ringtones looping.
                MediaPlayer oldPlayer = player;
                if (oldPlayer != null) {
                    oldPlayer.stop();
                    oldPlayer.release(); // 停止并释放
                    player = null;
                }
                // Uses the default ringtone URI; the legacy stream type plays it on the ring
                // stream, so that stream's volume applies.
                Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                MediaPlayer newPlayer = new MediaPlayer();
                newPlayer.setDataSource(AppContext.getContext(), alarmUri);
                newPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_RING)
                        .build());
                newPlayer.setLooping(true); // 设置循环播放
                // prepare() is synchronous and throws on an unreadable source; any failure in this
                // block leaves player null and nothing ringing.
                newPlayer.prepare();
                newPlayer.start();
                player = newPlayer;
            } catch (Exception ignore) {
            }
        }

        if (vibrate) {
            // 振动功能
            try {
                // Cancels any running pattern first; this also sets the shared enabled flag false,
                // which the assignment after this block sets back to true.
                stopVibration();
                Vibrator systemVibrator =
                        (Vibrator) AppContext.getContext().getSystemService(CommonUtils.decodeConstant(""));
                if (systemVibrator.hasVibrator()) {
                    vibrator = systemVibrator;
                }
                if (vibrator != null) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build();
                    // Pattern entries alternate off and on, starting with a delay: wait 1 s, buzz
                    // 1 s, pause 1 s, buzz 1 s; repeat index 1 loops back to the first buzz, so
                    // after that it runs 2 s on and 1 s off until cancel().
                    vibrator.vibrate(new long[]{1000L, 1000L, 1000L, 1000L}, 1, audioAttributes);
                }
            } catch (Exception ignore) {
            }
        }
        // ringing (set after the vibrate branch's stopVibration()): the alert service holds its alerts back until stopVibration()
        enabled = true;

        try {
            // A dim screen lock with ACQUIRE_CAUSES_WAKEUP turns the screen on, the timed acquire
            // releases it after 10 s, and ON_AFTER_RELEASE keeps the screen lit a little past
            // that; the lock isn't stored, so the timeout is its only release.
            PowerManager powerManager =
                    (PowerManager) AppContext.getContext().getSystemService(CommonUtils.decodeConstant(""));
            powerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
                    AppContext.getContext().getClass().getName()
            ).acquire(10000L);
        } catch (Exception ignore) {
        }

        // 5秒后发送停止消息
        handler.sendEmptyMessageDelayed(messageId, 5000L);
    }

    public static final class AlarmControllerHolder {
        /**
         * The static methods reach the shared controller through this; the first call constructs
         * it.
         */
        public static AlarmController getInstance() {
            return AlarmController.instanceLazy.getValue();
        }
    }
}

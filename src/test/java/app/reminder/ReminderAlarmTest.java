package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteException;

import app.alert.limit.AlarmService;
import app.alert.limit.ScheduleAction;
import app.cache.model.AlarmEntry;
import app.db.util.CommonUtils;
import app.notify.HeartRateNotification;

import chart.AlarmController;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

// Reminders. AlarmController arms an entry with a broadcast to the manifest's ReminderReceiver that carries the entry;
// the alarm service's name is hidden, so arming stops before AlarmManager (the alarm time it computes is not seen).
// The receiver's action is hidden too, so its switch never matches. What it would run for a due reminder,
// ScheduleAction, builds the reminder's notification, which first reads the alert config from the health database
// (hidden SQL): it stops there. Ringing holds the alerts back until the controller stops it 5 s later.
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void armingBuildsTheReceiversBroadcastAndStopsAtTheHiddenAlarmService() {
        AlarmEntry entry = new AlarmEntry(42L, 7, 30, true, true, false, 1);
        AlarmController.scheduleAlarm(entry);

        Intent alarm = new Intent(CommonUtils.decodeConstant("")).setClass(context, ReminderReceiver.class);
        PendingIntent armed = PendingIntent.getBroadcast(context, 42, alarm, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(armed);
        Intent sent = Shadows.shadowOf(armed).getSavedIntent();
        AlarmEntry carried = (AlarmEntry) sent.getSerializableExtra(CommonUtils.decodeConstant(""));
        assertEquals(7, carried.hour);
        assertEquals(30, carried.minute);
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(sent, 0);
        assertEquals(1, receivers.size());
        assertEquals(ReminderReceiver.class.getName(), receivers.get(0).activityInfo.name);

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertTrue(Shadows.shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void aDueReminderStopsAtItsNotificationsHiddenAlertConfig() throws InterruptedException {
        AlarmEntry entry = new AlarmEntry(44L, 7, 30, true, true, true, 2);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ScheduleAction(AlarmService.Provider.get(), entry, null));
            fail("the alert config was read although the health database's SQL is hidden");
        } catch (SQLiteException stop) {
            boolean inNotification = false;
            for (StackTraceElement frame : stop.getStackTrace()) {
                inNotification |= frame.getClassName().equals(HeartRateNotification.class.getName());
            }
            assertTrue(inNotification);
        }
    }

    @Test
    public void ringingHoldsAlertsBackUntilItStopsFiveSecondsLater() {
        AlarmController controller = AlarmController.AlarmControllerHolder.getInstance();
        controller.ringAndVibrate(true, true);
        assertTrue(controller.enabled);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(controller.enabled);
    }
}

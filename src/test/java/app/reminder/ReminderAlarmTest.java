package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import app.alert.limit.AlarmService;
import app.alert.limit.ScheduleAction;
import app.cache.model.AlarmEntry;
import app.data.RowRepository;
import app.di.AppComponents;
import app.room.member.AlertConfigRepository;
import chart.AlarmController;

import com.taldaren.heartratepro.manage.R;

import FunctionIds.RateCategory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

// Reminders: a due reminder posts a notification that says what it is for, and rings, which holds the alerts back until
// the controller stops it 5 s later.
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    @Test
    public void aDueReminderSaysWhatItIsForAndRingsUntilItStopsFiveSecondsLater() {
        // the notification first reads the alert configuration, whose store stops at its hidden SQL: here the store holds
        // none, as before one is stored
        ReflectionHelpers.setField(AppComponents.Companion.getInstance(), "alertConfig", new AlertConfigRepository((RowRepository)
                Proxy.newProxyInstance(RowRepository.class.getClassLoader(), new Class<?>[]{RowRepository.class}, (proxy, method, args) -> new ArrayList<>())));
        AlarmEntry reminder = new AlarmEntry(8, 0, true, RateCategory.BLOOD_SUGAR.code, 0);
        new ScheduleAction(AlarmService.Provider.get(), reminder, null).invoke(GlobalScope.INSTANCE, null);

        Context context = RuntimeEnvironment.getApplication();
        TextView title = Shadows.shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0)
                .contentView.apply(context, null).findViewById(R.id.notify_title);
        assertEquals("Blood sugar: time to measure", title.getText().toString());

        AlarmController controller = AlarmController.AlarmControllerHolder.getInstance();
        assertTrue(controller.enabled);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(controller.enabled);
    }
}

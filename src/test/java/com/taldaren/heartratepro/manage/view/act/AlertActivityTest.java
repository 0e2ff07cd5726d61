/*
 * Robolectric tests of AlertActivity. The first checks that its pager holds the two reminder
 * fragments and that the tab group switches pages. The second opens the add editor, turns its time
 * wheels and saves; it expects the save to throw, and checks that the failure passed through
 * AddAlertCallback.onSave while the editor kept the entered time. The third, with notifications
 * off, presses the prompt's positive button and expects an activity started for a result. Shared
 * helpers drain the main looper, look up fragments by type and turn wheels with their listener
 * fired.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import alerts.FragmentExerciseAlert;
import alerts.FragmentHeartRateAlert;

import app.ui.AlarmEditFragment;

import dialog.AlertPromptDialog;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// The alert screen (reminders): two tabs; the add button's editor, whose kind wheel names the measurements, hands the
// entered reminder to AddAlertCallback, which stores it through the app's reminder store (whose SQL is hidden: the store
// step fails there). While notifications are off, a prompt offers the app's notification settings.
@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

    /**
     * Fragment transactions and pager work are posted to the main looper, so each step drains it
     * before asserting.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the type, or null. Only the activity's own fragment manager is
     * searched, not the child managers of those fragments.
     */
    private static <T extends Fragment> T find(AlertActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * setValue alone does not notify the listener, so the helper calls it with the old and new
     * values, as a user's turn would.
     */
    private static void turn(HeartRateProWheelView wheel, int index) {
        int old = wheel.getValue();
        wheel.setValue(index);
        Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    @Test
    public void opensWithItsTwoTabs() {
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
        idle();
        assertEquals(2, activity.binding.pager.getAdapter().getItemCount());
        assertNotNull(find(activity, FragmentHeartRateAlert.class));
        assertNotNull(find(activity, FragmentExerciseAlert.class));
        // Checking tab button tv moves the pager to page 1, and tt moves it back to page 0.
        activity.binding.tabGroup.check(R.id.tv);
        assertEquals(1, activity.binding.pager.getCurrentItem());
        activity.binding.tabGroup.check(R.id.tt);
        assertEquals(0, activity.binding.pager.getCurrentItem());
    }

    @Test
    public void theEditorHandsTheEnteredReminderToTheSaveCall() {
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
        idle();
        activity.binding.add.performClick();
        idle();
        AlarmEditFragment editor = find(activity, AlarmEditFragment.class);
        assertNotNull(editor);
        assertTrue(editor.callback instanceof AddAlertCallback);
        // The kind wheel offers the four measurements in this order.
        assertEquals("Blood pressure/Heart rate/Blood sugar/BMI", String.join("/", editor.getBinding().repeatWheel.getDisplayedValues()));
        turn(editor.getBinding().hourWheel, 7);
        turn(editor.getBinding().minuteWheel, 45);
        // The save click is expected to throw. A frame of AddAlertCallback.onSave in the stack
        // shows the editor handed the reminder to the callback before the failure.
        try {
            editor.getBinding().actionButton.performClick();
            fail("the reminder store opened although its SQL is hidden");
        } catch (RuntimeException stop) {
            boolean reachedSave = false;
            for (StackTraceElement frame : stop.getStackTrace()) {
                reachedSave |= frame.getClassName().equals(AddAlertCallback.class.getName()) && frame.getMethodName().equals("onSave");
            }
            assertTrue(reachedSave);
            Throwable cause = stop;
            // Walks the cause chain until it reaches an SQLiteException or the root cause. If no
            // SQLiteException is found, the following assertion fails.
            while (cause.getCause() != null && !(cause instanceof SQLiteException)) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof SQLiteException);
        }
        // The wheel indices 7 and 45 become the hour and minute, and the reminder is enabled, even
        // though storing it failed.
        assertEquals(7, editor.alarm.hour);
        assertEquals(45, editor.alarm.minute);
        assertTrue(editor.alarm.enabled);
    }

    @Test
    public void withNotificationsOffThePromptOpensTheSettingsForAResult() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications are turned off before the activity is built, so it sees them disabled when
        // it is created.
        Shadows.shadowOf(notifications).setNotificationsEnabled(false);
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
        idle();
        AlertPromptDialog prompt = find(activity, AlertPromptDialog.class);
        assertNotNull(prompt);
        Button open = ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        // Compared with the English text, so this check relies on the default-locale strings.
        assertEquals("Open settings", open.getText().toString());
        open.performClick();
        idle();
        // Only checks that some activity was started for a result, not which intent.
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());
    }
}

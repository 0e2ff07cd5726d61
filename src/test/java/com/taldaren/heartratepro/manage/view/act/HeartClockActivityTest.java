/*
 * Runs HeartClockActivity under Robolectric and follows a reminder from the list screen to the
 * store. Each UI test clicks a list button, declines the prompt, and then works the editor that
 * opens. A save through the editor is expected to throw, and the thrown exception's stack and
 * causes show how far the entry got. The last test checks AlarmRepository alone, against a proxy
 * DAO that only records which of its methods are called. idle must follow every click that commits
 * a fragment, because find only sees fragments that are already attached.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import app.cache.model.AlarmEntry;

import app.room.member.AlarmRepository;
import app.ui.AlarmEditFragment;
import app.ui.SessionDialog;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

import data.RowDaoBase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// The reminder list: "add" first offers the exact-alarm permission (the alarm service's name is hidden, so exact alarms
// read as not allowed); declining goes on to the editor, whose entry is saved through HeartClockActivity's callback into
// the reminder store. The store's SQL is hidden: saving stops there, before any alarm is armed. Editing shows the
// reminder's switch as stored; an edit replaces the stored reminder, an add stores a new one.
@RunWith(RobolectricTestRunner.class)
public class HeartClockActivityTest {

    /**
     * Runs the tasks waiting on the main looper, so that a fragment commit or LiveData dispatch
     * posted by a click has taken effect before the next lookup or assertion.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans only the fragment manager's own fragments, not their children, and returns the first
     * one of the requested type. It returns null when none is attached, for example when idle was
     * not called after the click that shows it.
     */
    private static <T extends Fragment> T find(HeartClockActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * NumberPicker.setValue does not notify listeners, so the listener captured by the shadow is
     * called by hand with the previous value. This is what lets the editor's entry see the new
     * hour or minute.
     */
    private static void turn(HeartRateProWheelView wheel, int index) {
        int old = wheel.getValue();
        wheel.setValue(index);
        Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    // Saving runs the callback into the reminder store, whose hidden SQL stops it
    private static void saveStopsAtTheHiddenSql(AlarmEditFragment editor, Class<?> callback) {
        // A click that returns normally means the entry passed through the store with no error,
        // and the test fails.
        try {
            editor.getBinding().actionButton.performClick();
            fail("the reminder store opened although its SQL is hidden");
        } catch (RuntimeException stop) {
            // saved becomes true when some frame is the callback's onSave, and store becomes true
            // when some frame lies in AlarmRepository. Both together show that the exception came
            // from inside the store, reached through the callback. It did not come from the editor
            // before the entry was handed on.
            boolean saved = false;
            boolean store = false;
            for (StackTraceElement frame : stop.getStackTrace()) {
                saved |= frame.getClassName().equals(callback.getName()) && frame.getMethodName().equals("onSave");
                store |= frame.getClassName().equals(AlarmRepository.class.getName());
            }
            assertTrue(saved);
            assertTrue(store);
            // Follows the cause chain and stops at the first SQLiteException or at the root. The
            // SQLite failure is therefore accepted at any depth of wrapping, but it must be
            // present somewhere in the chain.
            Throwable cause = stop;
            while (cause.getCause() != null && !(cause instanceof SQLiteException)) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof SQLiteException);
        }
    }

    @Test
    public void addingAReminderAsksForExactAlarmsThenSavesTheEnteredTimeIntoTheStore() {
        // the framework's clock (DateUtils.isToday) starts at 1970 under Robolectric: set it to today
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // setup() takes the activity through create, start, resume and visible, so its binding and
        // view model are ready to use.
        HeartClockActivity activity = Robolectric.buildActivity(HeartClockActivity.class).setup().get();
        idle();
        assertSame(activity.binding.contentView, activity.binding.yearlyList.getParent());
        activity.binding.addButton.performClick();
        idle();
        SessionDialog prompt = find(activity, SessionDialog.class);
        assertNotNull(prompt);
        assertEquals(1, activity.viewModel.pendingAction);
        assertEquals("Allow reminders", prompt.getBinding().confirmButton.getText().toString());

        // Cancelling the permission prompt does not end the flow; the editor is still expected to
        // open, as the next lookup asserts.
        prompt.getBinding().cancelButton.performClick();
        idle();
        AlarmEditFragment editor = find(activity, AlarmEditFragment.class);
        assertNotNull(editor);
        // An add wires SaveTypeCallback into the editor, while the edit test below expects
        // SaveCallback. The class named in the stack check must match the one wired here.
        assertTrue(editor.callback instanceof HeartClockActivity$SaveTypeCallback);
        // The wheels are set to indexes 21 and 5, and after the failed save the entry holds hour
        // 21 and minute 5. This shows that the entry kept the chosen time even though the store
        // threw.
        turn(editor.getBinding().hourWheel, 21);
        turn(editor.getBinding().minuteWheel, 5);
        saveStopsAtTheHiddenSql(editor, HeartClockActivity$SaveTypeCallback.class);
        assertEquals(21, editor.alarm.hour);
        assertEquals(5, editor.alarm.minute);
    }

    @Test
    public void editingAReminderShowsItsSwitchOnTurnsItOffAndSavesThroughTheStore() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        HeartClockActivity activity = Robolectric.buildActivity(HeartClockActivity.class).setup().get();
        idle();
        // A stored reminder with id 3 is put in the selection, so that saveButton opens the editor
        // on that reminder rather than on a new one.
        activity.viewModel.selectedItem.setValue(new AlarmEntry(3L, 8, 15, true, true, false, 1));
        activity.binding.saveButton.performClick();
        idle();
        find(activity, SessionDialog.class).getBinding().cancelButton.performClick();
        idle();
        AlarmEditFragment editor = find(activity, AlarmEditFragment.class);
        assertTrue(editor.callback instanceof HeartClockActivity$SaveCallback);
        // The switch starts checked, matching the reminder that was put in the selection.
        assertTrue(editor.getBinding().checkBox.isChecked());
        // One click on secondaryButton clears both the visible switch and the entry's enabled
        // flag, so the two stay in step before the save.
        editor.getBinding().secondaryButton.performClick();
        assertFalse(editor.getBinding().checkBox.isChecked());
        assertFalse(editor.alarm.enabled);
        saveStopsAtTheHiddenSql(editor, HeartClockActivity$SaveCallback.class);
    }

    @Test
    public void anEditReplacesItsReminderAndAnAddStoresANewOne() {
        List<String> calls = new ArrayList<>();
        // The proxy implements RowDaoBase, records each method name and returns null for every
        // call, so no database is involved.
        RowDaoBase dao = (RowDaoBase) Proxy.newProxyInstance(RowDaoBase.class.getClassLoader(), new Class<?>[]{RowDaoBase.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        AlarmRepository repository = new AlarmRepository(dao);
        // The entry with id 7 passed to insert reached the DAO's replace, and the entry built
        // without an id passed to update reached the DAO's insert. Each call made exactly one DAO
        // call, and they came in that order.
        repository.insert(new AlarmEntry(7L, 8, 0, true, true, false, 1));
        repository.update(new AlarmEntry(8, 0, false, 1, 0));
        assertEquals(Arrays.asList("replace", "insert"), calls);
    }
}

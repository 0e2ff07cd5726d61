/*
 * Drives the blood pressure screens under Robolectric: the record screen's wheels, buttons and
 * dialogs, a history row built from ListItemAdapter, the tracker fragment attached through
 * FragmentHost.host, and the tag screen. Store calls run off the main thread and end in
 * exceptions, so tests that reach the store install a default uncaught exception handler. That
 * handler picks out failures by the coroutine name in their stack trace, and the test then checks
 * the trace for the store methods it passed through. The default handler is JVM-wide state, so the
 * one in place at construction is put back after each test. Several tests poll against a deadline,
 * sleeping and idling the main looper, because results are posted back from background work.
 */
package com.taldaren.heartratepro.manage.view.act;

import com.taldaren.heartratepro.manage.R;
import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.taldaren.heartratepro.manage.R;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.cache.model.BloodPressureRecord;
import app.heartrate.ui.BloodPressureFragment;
import app.ui.SearchDialog;
import bloodpressure.SyncState;

// Blood pressure: a reading entered on the wheels goes to the store's duplicate check and save (which stops where the health
// database opens: its table SQL is hidden); a systolic value not above the diastolic one is refused before any store call;
// the tracker opens the history; the tag screen adds a tag through the search dialog.
@RunWith(RobolectricTestRunner.class)
public class BpScreensTest {
    /**
     * JUnit makes a new instance for each test method, so this holds the handler that was current
     * when that test began.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        // Without this reset, a handler installed by one test would keep catching exceptions
        // thrown during later tests in the same JVM.
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    // Turns a wheel to the entry with that label, as a fling does (the change is announced to the wheel's listener)
    private static void turn(NumberPicker wheel, String label) {
        // The index is the label's position in the displayed strings, not its numeric value; a
        // wheel whose labels began at "60" would put "125" at index 65.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        assertTrue(label, index >= 0);
        // NumberPicker.setValue does not notify its value-change listener, so the internal setter
        // is called by reflection with notify set to true, letting the activity's listeners update
        // the model as a real fling would.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
    }

    private static BpRecordActivity enter(String systolic, String pulse, String diastolic) {
        // An empty Intent carries no record, so the screen opens for a new reading; the looper is
        // idled before turning the wheels so setup work posted by onCreate has finished.
        BpRecordActivity activity = Robolectric.buildActivity(BpRecordActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        turn(activity.binding.hi, systolic);
        turn(activity.binding.SZkr02, pulse);
        turn(activity.binding.x5F, diastolic);
        return activity;
    }

    private static String text(BpRecordActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void recordScreenShowsTitleLevelTagsAndDate() {
        // 125 over 85 is expected to be graded "Stage 1" on the level label.
        BpRecordActivity activity = enter("125", "70", "85");
        ShadowLooper.idleMainLooper();
        assertEquals("Add record", text(activity, R.id.bp_title));
        assertEquals("Tag", text(activity, R.id.bp_tags));
        assertEquals("Stage 1", text(activity, R.id.bp_level));
        // The year field of the date block shows the current year, so a new reading defaults to
        // the present time.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)), activity.binding.CD.J.getText().toString());
        // A positive height shows that layout gave the date row space, which its click below
        // relies on.
        assertTrue(activity.findViewById(R.id.P5UDM).getHeight() > 0);
        activity.binding.P5UDM.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof app.ui.DateTimePickerDialogFragment);
        // The tip stays hidden while the entered reading is valid.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.bp_tip).getVisibility());
    }

    @Test
    public void heartInfoButtonOpensTheInfoList() {
        BpRecordActivity activity = Robolectric.buildActivity(BpRecordActivity.class, new Intent()).setup().get();
        assertEquals("Heart info", activity.binding.J1Xj.getText().toString());
        activity.binding.J1Xj.performClick();
        ShadowLooper.idleMainLooper();
        // isAdded confirms that the click attached the dialog fragment to the activity.
        assertTrue(activity.dialogHolder.isAdded());
    }

    @Test
    public void tagSummaryOpensTheTagMenuWithTheNotesTags() {
        BpRecordActivity activity = Robolectric.buildActivity(BpRecordActivity.class, new Intent()).setup().get();
        // The note holds tag ids as an array literal; the menu is expected to parse "[3,5]" into
        // the ids 3 and 5.
        activity.viewModel.selectedRecord.note = "[3,5]";
        activity.binding.tags.performClick();
        // The menu reads the stored tags as it resumes: that stops where the health database opens (hidden table SQL)
        try {
            // Only an SQLiteException raised from TagSelectionFragment.onResume is accepted here;
            // any other trace fails the assertion below, and no exception at all is also accepted.
            ShadowLooper.idleMainLooper();
        } catch (android.database.sqlite.SQLiteException e) {
            assertTrue(android.util.Log.getStackTraceString(e).contains("TagSelectionFragment.onResume"));
        }
        assertTrue(activity.actionMenu.isAdded());
        // Arrays.toString prints [3, 5] with a space, so this compares the parsed int array, not
        // the stored note text.
        assertEquals("[3, 5]", Arrays.toString(activity.actionMenu.selectedIds));
    }

    @Test
    public void savedAnimationEndsInTheResultScreen() {
        BpRecordActivity activity = Robolectric.buildActivity(BpRecordActivity.class, new Intent()).setup().get();
        // What the save posts once the reading is stored (the store itself stops at the hidden table SQL)
        activity.viewModel.editable.setValue(true);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof app.ui.SvgaDialogFragment);
        // Advancing two seconds of looper time lets the animation dialog finish; the activity then
        // starts ResultManagerActivity and finishes itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultManagerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyRowOpensItsReadingForEditing() {
        BpRecordActivity host = Robolectric.buildActivity(BpRecordActivity.class, new Intent()).setup().get();
        // The adapter is built on the host's view model, so a row click goes through that model
        // and starts from the host activity.
        app.adapters.ListItemAdapter adapter = new app.adapters.ListItemAdapter(host.viewModel);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(host), 0);
        // A stored reading with id 7; the edit screen is expected to grade it "Stage 2" and keep
        // the id so that a save updates this reading rather than adding one.
        BloodPressureRecord record = new BloodPressureRecord(7, 1000L, 142, 91, 66, 4, null);
        ((app.binding.BloodPressureItemBinding) ((app.holder.BindingViewHolder) row).binding).setItem(record);
        ((app.binding.BloodPressureItemBinding) ((app.holder.BindingViewHolder) row).binding).setViewModel(host.viewModel);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(BpRecordActivity.class.getName(), started.getComponent().getClassName());

        // The intent started by the row click is passed to a fresh activity, which must then open
        // in edit mode with the reading's values.
        BpRecordActivity edit = Robolectric.buildActivity(BpRecordActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Edit record", text(edit, R.id.bp_title));
        assertEquals("Stage 2", text(edit, R.id.bp_level));
        assertEquals(7, edit.viewModel.selectedRecord.id);
    }

    @Test
    public void enteredReadingReachesTheSaveCall() throws InterruptedException {
        // The latch lets the test wait for the save running off the main thread; only exceptions
        // whose trace names SaveDataCoroutine count toward it.
        CountDownLatch failed = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (android.util.Log.getStackTraceString(e).contains("SaveDataCoroutine")) {
                failure.set(e);
                failed.countDown();
            }
        });
        BpRecordActivity activity = enter("135", "72", "85");

        activity.binding.VPTRpLt.performClick();
        // The wait is bounded at ten seconds, and the trace must contain queryByKey, showing that
        // the duplicate check ran before the database setup failed.
        assertTrue(failed.await(10, TimeUnit.SECONDS));
        String trace = android.util.Log.getStackTraceString(failure.get());
        assertTrue(trace, trace.contains("queryByKey"));
        assertTrue(trace, trace.contains("createAllTables"));

        // By the time the store is called, the model's record already holds the three wheel
        // values, so the values are copied from the wheels before the save starts.
        BloodPressureRecord record = activity.viewModel.selectedRecord;
        assertEquals(135, record.systolic);
        assertEquals(72, record.pulse);
        assertEquals(85, record.diastolic);
    }

    @Test
    public void systolicNotAboveDiastolicIsRefusedBeforeTheStore() throws InterruptedException {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (android.util.Log.getStackTraceString(e).contains("SaveDataCoroutine")) {
                failure.set(e);
            }
        });
        // 80 over 90 puts systolic below diastolic.
        BpRecordActivity activity = enter("80", "72", "90");

        activity.binding.VPTRpLt.performClick();
        long until = System.currentTimeMillis() + 5000;
        // The null check comes first because unitType starts without a value, and comparing a null
        // Integer with an int would unbox it and throw.
        while (activity.viewModel.unitType.getValue() == null || activity.viewModel.unitType.getValue() != SyncState.INVALID_RANGE.value) {
            assertTrue(System.currentTimeMillis() < until);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // No SaveDataCoroutine failure means the refusal happened before any store call.
        assertNull(failure.get());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.bp_tip).getVisibility());
    }

    @Test
    public void trackerOpensTheHistory() {
        BloodPressureFragment fragment = new BloodPressureFragment();
        // host attaches the fragment to an activity, so its binding and view model exist before
        // the clicks.
        AppCompatActivity host = host(fragment);

        fragment.binding.addButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(BpHistoryActivity.class.getName(), started.getComponent().getClassName());
        // Its model counts the readings as it is made: that stops where the health database opens (hidden table SQL)
        try {
            // Building the history activity is expected to throw inside BpHistoryViewModel's
            // constructor; reaching fail() would mean the model got past the database.
            Robolectric.buildActivity(BpHistoryActivity.class, started).setup();
            fail("the history opened past the health database");
        } catch (android.database.sqlite.SQLiteException e) {
            String trace = android.util.Log.getStackTraceString(e);
            assertTrue(trace, trace.contains("BpHistoryViewModel.<init>") && trace.contains("createAllTables"));
        }
    }

    @Test
    public void trackerButtonsDoWhatTheirWordsSay() {
        BloodPressureFragment fragment = new BloodPressureFragment();
        AppCompatActivity host = host(fragment);
        // Each tracker button's label is checked before its click so that a button with the wrong
        // text is reported.
        assertEquals("Add", fragment.binding.dayButton.getText().toString());
        fragment.binding.dayButton.performClick();
        assertEquals(BpRecordActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Add reminder", fragment.binding.weekButton.getText().toString());
        fragment.binding.weekButton.performClick();
        ShadowLooper.idleMainLooper();
        // The reminder editor is added to the fragment's child manager, not the activity's, so the
        // lookup goes through getChildFragmentManager.
        assertTrue(fragment.getChildFragmentManager().getFragments().get(0) instanceof app.ui.AlarmEditFragment);
        assertEquals("Close", fragment.binding.monthButton.getText().toString());
        fragment.binding.monthButton.performClick();
        // The close button finishes the host activity rather than popping the fragment.
        assertTrue(host.isFinishing());
    }

    // The stored readings (the hidden table SQL keeps them empty in the app) give the day list and the latest three, then a
    // row to the history; a picked day shows its readings
    @Test
    public void trackerShowsTheReadingsOfThePickedDay() throws InterruptedException {
        BloodPressureFragment fragment = new BloodPressureFragment();
        AppCompatActivity host = host(fragment);
        // Twenty thousand whole days after the epoch, in milliseconds. The four readings fall one
        // day before it, on it, an hour after it and two days after it, so two of them share a
        // calendar day.
        long day = 86_400_000L * 20_000;
        java.util.List<BloodPressureRecord> stored = Arrays.asList(new BloodPressureRecord(4, day - 86_400_000L, 110, 70, 60, 1, null),
                new BloodPressureRecord(1, day, 120, 80, 60, 1, null), new BloodPressureRecord(2, day + 3_600_000L, 130, 85, 70, 3, null),
                new BloodPressureRecord(3, day + 86_400_000L * 2, 150, 95, 80, 4, null));
        // LiveData.setValue is protected, so it is called by reflection to feed the records just
        // as the store's query result would.
        ReflectionHelpers.callInstanceMethod(androidx.lifecycle.LiveData.class, fragment.viewModel.recordsData, "setValue", ClassParameter.from(Object.class, stored));
        assertEquals(4, fragment.viewModel.selectedDate.size());
        app.adapters.RecordAdapter list = (app.adapters.RecordAdapter) fragment.binding.recordList.getAdapter();
        // The adapter fills asynchronously, so the loop idles the looper until it holds four rows
        // or five seconds pass.
        for (long until = System.currentTimeMillis() + 5000; list.getItemCount() != 4; Thread.sleep(20), ShadowLooper.idleMainLooper()) {
            assertTrue(System.currentTimeMillis() < until);
        }
        app.adapters.RecordAdapter.Holder last = list.onCreateViewHolder(fragment.binding.recordList, 0);
        // Binding position 3, the fourth row, must give the "History" row, whose click opens
        // BpHistoryActivity.
        list.onBindViewHolder(last, 3);
        assertEquals("History", last.text.getText().toString());
        last.itemView.performClick();
        assertEquals(BpHistoryActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        fragment.binding.recordsButton.performClick();
        ShadowLooper.idleMainLooper();
        app.ui.TagSelectDialog days = (app.ui.TagSelectDialog) fragment.getChildFragmentManager().getFragments().get(0);
        // Entry 2 of selectedDate is the day that holds the two readings an hour apart. A new
        // model with the same text and the selected flag set is handed to the dialog's listener,
        // as a tap on that day would.
        app.item.ItemStateModel first = (app.item.ItemStateModel) fragment.viewModel.selectedDate.get(2);
        days.pickListener.onItemPicked(new app.item.ItemStateModel(first.textProvider, true));
        long until = System.currentTimeMillis() + 5000;
        // The list must drop to that day's two readings.
        while (((androidx.recyclerview.widget.RecyclerView.Adapter) fragment.binding.recordList.getAdapter()).getItemCount() != 2) {
            assertTrue(System.currentTimeMillis() < until);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Pick day: " + first.textProvider.getText(), fragment.binding.recordsButton.getText().toString());
        // "130/85  70" is the later of the two readings, at an hour past the day start, so the
        // day's list puts the newest reading first.
        assertEquals("130/85  70", ((app.adapters.RecordAdapter) fragment.binding.recordList.getAdapter()).items.get(0).toString());
    }

    @Test
    public void trackerLegendListsTheLevels() throws InterruptedException {
        BloodPressureFragment fragment = new BloodPressureFragment();
        host(fragment);
        app.recycler.BindingAdapter legend = (app.recycler.BindingAdapter) fragment.binding.gridList.getAdapter();
        long until = System.currentTimeMillis() + 5000;
        // The legend fills asynchronously; six entries are expected, from "Low" at index 0 to
        // "Crisis" at index 5.
        while (legend.getItemCount() != 6) {
            assertTrue(System.currentTimeMillis() < until);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        FunctionIds.Entry low = (FunctionIds.Entry) legend.items.get(0);
        assertEquals("Low", low.name);
        assertEquals(R.drawable.bp_level_low, low.iconRes);
        assertEquals("Crisis", ((FunctionIds.Entry) legend.items.get(5)).name);
    }

    // Tags: the first commit's loader and save run to the hidden SQL; a name is checked, added to the list, and Back asks first
    @Test
    public void tagScreenLoadsAddsSavesAndAsksBeforeLeaving() throws InterruptedException {
        // All uncaught traces are appended, from whichever thread throws, so the assertions below
        // can print everything that failed; the latch opens once the collected text names
        // BpNoteSaveCoroutine.
        StringBuilder failures = new StringBuilder();
        CountDownLatch saved = new CountDownLatch(1);
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            failures.append(android.util.Log.getStackTraceString(e));
            if (failures.toString().contains("BpNoteSaveCoroutine")) {
                saved.countDown();
            }
        });
        BpNoteActivity activity = Robolectric.buildActivity(BpNoteActivity.class).setup().get();
        long until = System.currentTimeMillis() + 10000;
        // The wait stops as soon as the loader's failure shows up or after ten seconds, and the
        // assertion follows separately so a timeout reports every collected trace.
        while (!failures.toString().contains("LoadDatabaseDataContinuation") && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(failures.toString(), failures.toString().contains("LoadDatabaseDataContinuation") && failures.toString().contains("createAllTables"));

        android.view.ViewGroup root = (android.view.ViewGroup) activity.binding.getRoot();
        // The last child of the root is the button column. In this test its child 3 opens the
        // search dialog, child 2 starts the save and child 0 leads to the leave prompt.
        android.view.ViewGroup column = (android.view.ViewGroup) root.getChildAt(root.getChildCount() - 1);
        column.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        SearchDialog dialog = (SearchDialog) activity.getSupportFragmentManager().getFragments().get(0);
        // Confirming with an empty field must show the error and add nothing.
        dialog.getBinding().confirmButton.performClick();
        assertEquals("Enter a tag name", dialog.getBinding().errorView.getText().toString());
        dialog.getBinding().inputField.setText("Walk");
        dialog.getBinding().confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        // The new tag is placed first in the model's tag list.
        assertEquals("Walk", activity.viewModel.tags.getValue().get(0).title);

        column.getChildAt(2).performClick();
        assertTrue(saved.await(10, TimeUnit.SECONDS));
        // Back with tag changes still pending opens the ConfirmDialog held in activity.dialog,
        // whose message is read below.
        column.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Leave without saving?", ((app.ui.ConfirmDialog) activity.dialog).getBinding().messageView.getText().toString());
    }
}

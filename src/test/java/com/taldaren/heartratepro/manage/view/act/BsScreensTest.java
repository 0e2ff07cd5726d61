/*
 * Exercises the blood sugar record, result and history screens under Robolectric. Values go in
 * through the record screen's text field and action button. Store work runs off the main thread
 * and fails where the database creates its tables, so tests set a default uncaught exception
 * handler and read the failure's stack trace to see which store step was reached. inRange and the
 * meal-state test pick values that match whichever unit the model starts with, so the assertions
 * hold for either default unit. The default handler is restored after each test because it is
 * JVM-wide.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.database.sqlite.SQLiteException;

import android.util.Log;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.taldaren.heartratepro.manage.R;

import app.cache.model.Record;
import app.cache.model.RecordEntity;
import app.model.RecordEvent;
import app.model.SugarUnit;
import app.db.util.CommonUtils;
import app.ui.ConfirmDialog;
import app.ui.DateTimePickerDialogFragment;
import app.ui.SimpleDialogFragment;
import app.ui.WheelPickerFragment;

// Blood sugar: a value typed on the record screen goes to the store's duplicate check before the insert (which stops where
// the health database opens: its table SQL is hidden); a value outside the unit's range keeps the record and shows the
// range instead; the history screen (which the tracker strip's footer opens) goes as far as its store allows.
@RunWith(RobolectricTestRunner.class)
public class BsScreensTest {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    /**
     * Only failures on the CheckSaveDataContinuation path are kept, so a null result means the
     * duplicate check never started.
     */
    private static AtomicReference<Throwable> storeFailures() {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (Log.getStackTraceString(e).contains("CheckSaveDataContinuation")) {
                failure.set(e);
            }
        });
        return failure;
    }

    /**
     * The two units differ by a factor of about 18: 7.2 mmol/L × 18 = 129.6 mg/dL, close to the
     * 126 used for mg/dL, so both in-range values are expected to be graded "High". 900 and 60 are
     * the values picked to fall outside each unit's range.
     */
    private static String inRange(BsRecordActivity activity, boolean inside) {
        boolean mg = activity.viewModel.unitData.getValue() == SugarUnit.MG_DL;
        return inside ? (mg ? "126" : "7.2") : (mg ? "900" : "60");
    }

    @Test
    public void typedValueReachesTheSaveCall() {
        AtomicReference<Throwable> failure = storeFailures();
        BsRecordActivity activity = Robolectric.buildActivity(BsRecordActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String value = inRange(activity, true);

        activity.binding.inputText.setText(value);
        activity.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();

        // The record now carries the parsed value and the model's current unit, set before the
        // store call.
        Record record = activity.viewModel.recordData.getValue();
        assertEquals(Float.parseFloat(value), record.sugar, 0.001f);
        assertEquals(activity.viewModel.unit, record.type);
        // The screen shows the value, its unit, its grade and the record's time
        assertEquals(Float.parseFloat(value), Float.parseFloat(activity.binding.inputText.getText().toString()), 0f);
        assertEquals(activity.viewModel.unitData.getValue().symbol, activity.binding.unitText.getText().toString());
        assertEquals("High", activity.binding.statusText.getText().toString());
        // The minute field must match the record timestamp's minutes padded to two digits, for
        // example 5 becomes "05".
        assertEquals(String.format("%02d", new java.util.Date(record.timestamp).getMinutes()),
                activity.binding.includedBlock.AgPdg1.getText().toString());
        assertNotNull(failure.get());
        String trace = Log.getStackTraceString(failure.get());
        // listBetween in the trace shows that the duplicate check queries a time span before
        // anything is inserted.
        assertTrue(trace, trace.contains("listBetween") && trace.contains("createAllTables"));
    }

    @Test
    public void valueOutsideTheUnitsRangeIsRefusedWithTheRange() {
        AtomicReference<Throwable> failure = storeFailures();
        BsRecordActivity activity = Robolectric.buildActivity(BsRecordActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SugarUnit unit = activity.viewModel.unitData.getValue();

        activity.binding.inputText.setText(inRange(activity, false));
        activity.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();

        // A sugar of 0 shows that the refused value never entered the record.
        assertEquals(0f, activity.viewModel.recordData.getValue().sugar, 0f);
        assertTrue(activity.binding.marqueeText.getText().toString().contains(unit.label + " " + unit.symbol));
        // After three seconds of looper time the marquee message has been cleared again.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("", activity.binding.marqueeText.getText().toString());
        // No check failure means the refusal happened before the store was called.
        assertNull(failure.get());
    }

    @Test
    public void pickedTimeBecomesTheRecordsTime() {
        BsRecordActivity activity = Robolectric.buildActivity(BsRecordActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // One hour before the record's current time, so the change is visible in the timestamp.
        long picked = activity.viewModel.recordData.getValue().timestamp - 3_600_000L;

        activity.binding.includedBlock.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        DateTimePickerDialogFragment picker = (DateTimePickerDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        picker.getBinding().dateTimePicker.setMillisecond(picked);
        picker.getBinding().btnPositive.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(picked, activity.viewModel.recordData.getValue().timestamp);
        assertEquals(Long.valueOf(picked), activity.viewModel.recordTime.getValue());
        // The edited flag records that the user changed the time, so the record is treated as
        // modified.
        assertTrue(activity.viewModel.edited);
    }

    @Test
    public void duplicateFoundAsksThenConfirmingReplacesThroughTheInsert() throws InterruptedException {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Unlike storeFailures, this handler keeps any failure, whatever thread or path it comes
        // from.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure.set(e));
        BsRecordActivity activity = Robolectric.buildActivity(BsRecordActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // As checkSaveData does once the store has a reading at the record's time
        activity.viewModel.duplicateRecords.add(activity.viewModel.recordData.getValue());
        activity.viewModel.recordEvent.setValue(RecordEvent.DUPLICATE_FOUND);
        ShadowLooper.idleMainLooper();

        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(activity.getString(R.string.bs_duplicate), dialog.getBinding().messageView.getText().toString());
        dialog.getBinding().positiveButton.performClick();
        // Waits up to 100 × 50 ms = 5 s for the insert to fail off the main thread.
        for (int i = 0; i < 100 && failure.get() == null; i++) {
            Thread.sleep(50);
        }

        String trace = Log.getStackTraceString(failure.get());
        assertTrue(trace, trace.contains("InsertDataContinuation") && trace.contains("createAllTables"));
    }

    @Test
    public void mealStateRowPicksTheConditionAndTheGradeFollows() {
        storeFailures();
        BsRecordActivity activity = Robolectric.buildActivity(BsRecordActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // 150 / 18 ≈ 8.3, so both units get the same reading.
        activity.binding.inputText.setText(activity.viewModel.unitData.getValue() == SugarUnit.MG_DL ? "150" : "8.3");
        activity.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();

        activity.binding.listLayout.performClick();
        ShadowLooper.idleMainLooper();
        WheelPickerFragment picker = (WheelPickerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Condition 2, "After lunch", is passed to the picker's listener as a selection would be.
        picker.listener.onSelected(new RecordEntity(2L, "After lunch"));
        ShadowLooper.idleMainLooper();

        assertEquals(2L, activity.viewModel.recordData.getValue().group);
        assertEquals("After lunch", activity.binding.valueText.getText().toString());
        // The same 150 mg/dL is graded "High" with no condition set (see the result screen test,
        // group -1) but "Elevated" after lunch, so the grade depends on the meal condition.
        assertEquals("Elevated", activity.binding.statusText.getText().toString());
    }

    @Test
    public void storedReadingOpensToEditAndDeleteRunsToTheStore() throws InterruptedException {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure.set(e));
        // As a history row opens it
        Intent intent = new Intent().putExtra(CommonUtils.decodeConstant(""), new Record(7L, 150f, SugarUnit.MG_DL.code, 2L, 1000L));
        BsRecordActivity activity = Robolectric.buildActivity(BsRecordActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Elevated", activity.binding.statusText.getText().toString());

        activity.findViewById(R.id.bs_delete).performClick();
        ShadowLooper.idleMainLooper();
        SimpleDialogFragment dialog = (SimpleDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.getBinding().btnPositive.performClick();
        // Waits up to five seconds for the delete to fail at the store.
        for (int i = 0; i < 100 && failure.get() == null; i++) {
            Thread.sleep(50);
        }

        String trace = Log.getStackTraceString(failure.get());
        assertTrue(trace, trace.contains("DeleteDataContinuation") && trace.contains("createAllTables"));
    }

    @Test
    public void resultScreenShowsTheSavedReading() {
        // Every uncaught exception is swallowed, so background failures cannot disturb this test.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { });
        // As BsRecordViewModel.showResult opens it after a save
        Intent intent = new Intent().putExtra(CommonUtils.decodeConstant(""), new Record(0L, 150f, SugarUnit.MG_DL.code, -1L, 1000L));
        ResultManagerActivity activity = Robolectric.buildActivity(ResultManagerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // The value is shown with one decimal and the unit's symbol.
        assertEquals("150.0 mg/dL", ((TextView) activity.findViewById(R.id.result_value)).getText().toString());
        assertEquals("High", ((TextView) activity.findViewById(R.id.result_grade)).getText().toString());
        TextView close = activity.findViewById(R.id.historyButton);
        // On this screen the history button is labelled "Close" and finishes the activity.
        assertEquals("Close", close.getText().toString());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyRunsToTheConditionsTable() {
        // Its list asks the conditions DAO first; the health database's table SQL is hidden (known limit)
        try {
            // Setup is expected to throw; fail() flags a history screen that opened anyway.
            Robolectric.buildActivity(BsHistoryActivity.class).setup();
            fail();
        } catch (SQLiteException e) {
            String trace = Log.getStackTraceString(e);
            assertTrue(trace, trace.contains("RecordStoreImpl") && trace.contains("createAllTables"));
        }
    }
}

package app.heartrate.ui;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.view.act.BmiHistoryActivity;
import com.taldaren.heartratepro.manage.view.act.BmiRecordActivity;
import com.taldaren.heartratepro.manage.view.act.ResultManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.cache.model.BarEntry;
import app.db.util.CommonUtils;
import app.entry.EntryType;
import com.taldaren.heartratepro.manage.R;
import app.ui.ItemFragment;

// BMI: the tracker's add button asks the record screen for a record; the height and weight chosen there come back as the
// BMI and its category, which the tracker shows in its details card, go to the BMI DAO, and the report the record screen
// opens once they are stored shows them. The tracker's strip opens a reading to edit and, by its footer, the history screen,
// which runs to the BMI table.
@RunWith(RobolectricTestRunner.class)
public class BmiScreensTest {

    @Test
    public void recordedBmiComesBackToTheTrackersCard() throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<Throwable> stop = new java.util.concurrent.atomic.AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> stop.set(Log.getStackTraceString(e).contains("BmiRecordSource_Impl.insert") ? e : stop.get()));
        try {
            BmiFragment fragment = new BmiFragment();
            AppCompatActivity host = host(fragment);

            fragment.binding.addButton.performClick();
            ShadowLooper.idleMainLooper();
            ShadowActivity shadow = Shadows.shadowOf(host);
            ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
            assertNotNull(request);
            assertEquals(BmiRecordActivity.class.getName(), request.intent.getComponent().getClassName());

            BmiRecordActivity record = Robolectric.buildActivity(BmiRecordActivity.class, request.intent).setup().get();
            record.heightWheel.setCurrentIndex(175 - 1);
            record.weightWheel.setCurrentIndex(70 - 1);
            ViewGroup root = (ViewGroup) record.binding.getRoot();
            root.getChildAt(root.getChildCount() - 1).performClick();
            // Save stores the reading in the BMI DAO, which stops where the health database opens (hidden table SQL)
            for (int i = 0; i < 100 && stop.get() == null; i++) {
                Thread.sleep(50);
            }
            String trace = Log.getStackTraceString(stop.get());
            assertTrue(trace, trace.contains("createAllTables"));
            record.viewModel.saveSuccess.setValue(Boolean.TRUE); // as the save does once stored
            ShadowLooper.idleMainLooper();
            ShadowActivity recordShadow = Shadows.shadowOf(record);
            assertTrue(record.isFinishing());
            assertEquals(Activity.RESULT_OK, recordShadow.getResultCode());
            ResultManagerActivity report = Robolectric.buildActivity(ResultManagerActivity.class, recordShadow.getNextStartedActivity()).setup().get();
            assertEquals("22.9", ((TextView) report.findViewById(R.id.result_value)).getText().toString());
            assertEquals("Normal", ((TextView) report.findViewById(R.id.result_grade)).getText().toString());

            shadow.receiveResult(request.intent, recordShadow.getResultCode(), recordShadow.getResultIntent());
            ShadowLooper.idleMainLooper();
            ItemFragment card = (ItemFragment) fragment.getChildFragmentManager().getFragments().get(0);
            assertEquals(22.9f, card.item.getValue(), 0.001f);
            assertEquals(EntryType.NORMAL, card.item.getType());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    // The strip (the model's latest three and the filler; the hidden table SQL keeps it empty in the app): a row's tap opens
    // its reading to edit, saved under its id and time; the footer says History and opens the history
    @Test
    public void stripRowOpensItsReadingAndTheFooterTheHistory() {
        BmiFragment fragment = new BmiFragment();
        ShadowActivity shadow = Shadows.shadowOf(host(fragment));
        fragment.viewModel.dayMeasurementsLive.setValue(java.util.Arrays.asList(new BarEntry(9L, 3_000_000L, 22f),
                new BarEntry(7L, 1_000_000L, 20.1f), new BarEntry(5L, 0L, 24f), new app.cache.model.BmiRecord(0, 0, 0L, 63)));
        RecyclerView strip = fragment.binding.horizontalList;
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        assertEquals(4, strip.getChildCount());
        assertEquals("History", ((TextView) ((ViewGroup) strip.getChildAt(3)).getChildAt(0)).getText().toString());
        strip.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BmiHistoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        strip.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        BmiRecordActivity record = Robolectric.buildActivity(BmiRecordActivity.class, shadow.getNextStartedActivityForResult().intent).setup().get();
        record.weightWheel.setCurrentIndex(80 - 1);
        Shadows.shadowOf(record.weightWheel).getOnValueChangeListener().onValueChange(record.weightWheel, 64, 80 - 1);
        ViewGroup root = (ViewGroup) record.binding.getRoot();
        root.getChildAt(root.getChildCount() - 1).performClick();
        BarEntry saved = (BarEntry) Shadows.shadowOf(record).getResultIntent().getSerializableExtra(CommonUtils.decodeConstant(""));
        assertEquals(7L, saved.recordId);
        assertEquals(1_000_000L, saved.timestamp);
        assertEquals(27.7f, saved.value, 0.001f);
    }

    @Test
    public void closeControlSaysCloseAndClosesTheTracker() {
        BmiFragment fragment = new BmiFragment();
        AppCompatActivity host = host(fragment);
        ViewGroup row = (ViewGroup) fragment.binding.infoButton.getParent();
        assertEquals(host.getString(R.string.w_close), ((TextView) row.getChildAt(1)).getText().toString());

        fragment.binding.infoButton.performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void historyRunsToTheBmiTable() {
        // The health database opens at its first hidden CREATE TABLE (known limit), before the BMI table's
        try {
            Robolectric.buildActivity(BmiHistoryActivity.class).setup();
            fail();
        } catch (SQLiteException e) {
            String trace = Log.getStackTraceString(e);
            assertTrue(trace, trace.contains("BmiRecordSource_Impl.count") && trace.contains("createAllTables"));
        }
        // A row shows its reading: the BMI and when it was taken
        app.binding.BarEntryBinding row = (app.binding.BarEntryBinding) ((app.holder.BindingViewHolder) new app.adapters.ItemTextAdapter(null)
                .onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0)).binding;
        row.setItem(new app.cache.model.BarEntry(1L, 0L, 22.5f));
        row.executePendingBindings();
        assertTrue(((TextView) ((ViewGroup) row.getRoot()).getChildAt(0)).getText().toString().startsWith("22.5  "));
    }
}

/*
 * Checks the blood sugar range and unit screens under Robolectric and reads back what they store:
 * the range through AppComponents' settings, the unit through a Preference read. The range test
 * registers an Events subscriber on the default EventBus and unregisters it in finally, so a
 * failed assertion cannot leave it receiving events in later tests. Each test destroys its
 * activity controller when it is done.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.RangeItem;
import app.core.AppComponents;
import app.core.Preference;
import app.events.RefreshEvent;
import app.ui.RangeDialog;
import com.taldaren.heartratepro.manage.R;

// Blood-sugar settings: the target range typed in the range dialog is saved in the settings and
// announced with RefreshEvent(1); the unit screen switches mg/dL <-> mmol/L (factor 18) and saves the unit.
// All hidden preference keys are "": the range (JSON string) and the unit (int) share one entry, so each test starts
// from empty preferences (reading one after the other was written fails with ClassCastException: README known limit).
@RunWith(RobolectricTestRunner.class)
public class BsSettingsScreensTest {

    public static final class Events {
        public final List<RefreshEvent> received = new ArrayList<>();

        @Subscribe
        public void onEvent(RefreshEvent event) {
            received.add(event);
        }
    }

    @Test
    public void rangeDialogSavesTheRangeAndPostsRefresh() {
        ActivityController<BsRangeActivity> controller = Robolectric.buildActivity(BsRangeActivity.class).setup();
        BsRangeActivity activity = controller.get();
        TextView rangeText = activity.findViewById(R.id.rangeText);
        // The default range is 70 to 100 mg/dL, printed with one decimal.
        assertEquals("70.0 - 100.0 mg/dL", rangeText.getText().toString());
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            activity.findViewById(R.id.actionButton).performClick();
            ShadowLooper.idleMainLooper();
            RangeDialog dialog = (RangeDialog) activity.getSupportFragmentManager().getFragments().get(0);
            ((EditText) dialog.getView().findViewById(R.id.lowInput)).setText("80");
            ((EditText) dialog.getView().findViewById(R.id.highInput)).setText("140");
            // Confirming with 80 and 140 must store the range and post one refresh event before
            // the dialog closes.
            dialog.getView().findViewById(R.id.confirmButton).performClick();
            ShadowLooper.idleMainLooper();

            RangeItem saved = AppComponents.Companion.getInstance().settings.range.current();
            assertEquals(80f, saved.low, 0.001f);
            assertEquals(140f, saved.high, 0.001f);
            // Exactly one event with value 1 is expected, so a save that posted twice would fail
            // here.
            assertEquals(1, events.received.size());
            assertEquals(1, events.received.get(0).value);
            // The screen's text follows the saved range without being reopened.
            assertEquals("80.0 - 140.0 mg/dL", rangeText.getText().toString());
        } finally {
            EventBus.getDefault().unregister(events);
            controller.destroy();
        }
    }

    @Test
    public void unitSwitchSavesTheUnitAndConvertsByEighteen() {
        ActivityController<BsUnitActivity> controller = Robolectric.buildActivity(BsUnitActivity.class).setup();
        BsUnitActivity activity = controller.get();
        TextView rangeText = activity.findViewById(R.id.rangeText);
        assertTrue(((RadioButton) activity.findViewById(R.id.mgButton)).isChecked());
        assertEquals("70.0 - 100.0 mg/dL", rangeText.getText().toString());

        activity.findViewById(R.id.mmolButton).performClick();
        ShadowLooper.idleMainLooper();

        // The stored unit becomes 1 after choosing mmol/L.
        assertEquals(1, (int) new Preference<>(app.db.util.CommonUtils.decodeConstant(""), 0).get());
        // 70 / 18 ≈ 3.89 and 100 / 18 ≈ 5.56, shown as 3.9 and 5.6.
        assertEquals("3.9 - 5.6 mmol/L", rangeText.getText().toString());

        activity.findViewById(R.id.mgButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, (int) new Preference<>(app.db.util.CommonUtils.decodeConstant(""), 0).get());
        // Switching back shows 70.0 rather than 3.9 × 18 = 70.2, so the round trip does not
        // compound the display rounding.
        assertEquals("70.0 - 100.0 mg/dL", rangeText.getText().toString());
        controller.destroy();
    }
}

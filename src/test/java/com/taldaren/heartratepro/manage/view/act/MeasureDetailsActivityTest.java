/*
 * Opens MeasureDetailsActivity with an intent in the form the measuring screen sends, using one
 * extra key. That key holds either a ReadingRecord or, when no reading exists, the boolean true.
 * Clicks and setText update the views synchronously, so most assertions follow their action
 * directly. Only the dialog and the next activity need the looper drained first. The first test
 * chains its steps on one record, so each caption depends on the zone and rate left by the step
 * before.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.binding.DialogConfirmBinding;
import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import app.ui.ConfirmDialogFragment3;
import viewmodel.CameraViewModel;

// A measured reading's details, as the measuring screen opens them: the rate and its zone's level are shown, a measuring
// state is picked from its choices (the level follows it), a typed rate becomes the reading's rate (its level follows; an
// emptied field gives back the rate it opened with), Save has its word, and delete asks first with "Clear" on the
// confirming button. Opened from the overview with no reading, the action goes on to the heart-rate tracker.
@RunWith(RobolectricTestRunner.class)
public class MeasureDetailsActivityTest {

    @Test
    public void readingShowsZoneIsPickedAndDeleteAsksFirst() {
        // CameraViewModel.newReading(76) builds the record with a rate of 76, which the screen
        // first shows with the level "Normal".
        ReadingRecord reading = CameraViewModel.newReading(76);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureDetailsActivity.class);
        intent.putExtra(CommonUtils.decodeConstant(""), reading);
        MeasureDetailsActivity activity = Robolectric.buildActivity(MeasureDetailsActivity.class, intent).setup().get();
        assertEquals("76", activity.binding.valueText.getText().toString());
        assertEquals("Normal", activity.binding.captionText.getText().toString());
        assertEquals("Save", activity.binding.actionButton.getText().toString());

        // firstPanel opens the list of choices in thirdPanel. Picking child 2 sets zoneIndex 2,
        // titles the screen "After exercise" and closes the list. For the same 76 bpm the level
        // changes from Normal to Low, so the level depends on the zone as well as the rate.
        activity.binding.firstPanel.performClick();
        assertEquals(View.VISIBLE, activity.binding.thirdPanel.getVisibility());
        activity.binding.thirdPanel.getChildAt(2).performClick();
        assertEquals("After exercise", activity.binding.titleText.getText().toString());
        assertEquals(2, activity.viewModel.recordLiveData.getValue().zoneIndex);
        assertEquals("Low", activity.binding.captionText.getText().toString());
        assertEquals(View.GONE, activity.binding.thirdPanel.getVisibility());

        // secondPanel lets the rate be typed. setText fires the field's listener at once, so 150
        // reaches the value text, the footer and the record, and under zone 2 its level is
        // "Elevated".
        activity.binding.secondPanel.performClick();
        activity.binding.inputText.setText("150");
        assertEquals("150", activity.binding.valueText.getText().toString());
        assertEquals("150", activity.binding.footerText.getText().toString());
        assertEquals("Elevated", activity.binding.captionText.getText().toString());
        assertEquals(150, activity.viewModel.recordLiveData.getValue().bpm);
        // Emptying the field brings back the opening rate of 76. The level returns to Low, not
        // Normal, because zone 2 is still chosen.
        activity.binding.inputText.setText("");
        assertEquals("76 Low", activity.binding.footerText.getText() + " " + activity.binding.captionText.getText());

        // iconImage is the delete action, and the confirm dialog is added by a fragment
        // transaction, which only takes effect after the looper is drained.
        activity.binding.iconImage.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialogFragment3 dialog = null;
        // The loop keeps the last ConfirmDialogFragment3 it finds and does not stop early. If no
        // such dialog is attached, dialog stays null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            dialog = fragment instanceof ConfirmDialogFragment3 ? (ConfirmDialogFragment3) fragment : dialog;
        }
        DialogConfirmBinding buttons = (DialogConfirmBinding) dialog.getBinding();
        assertEquals("Cancel", buttons.firstButton.getText().toString());
        assertEquals("Clear", buttons.secondButton.getText().toString());
    }

    @Test
    public void noReadingGoesOnToTheTracker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureDetailsActivity.class);
        // The boolean true sits under the reading's key in place of a record, as sent from the
        // overview.
        intent.putExtra(CommonUtils.decodeConstant(""), true);
        MeasureDetailsActivity activity = Robolectric.buildActivity(MeasureDetailsActivity.class, intent).setup().get();
        assertEquals("No reading yet", activity.binding.valueText.getText().toString());
        assertEquals("Heart rate records", activity.binding.actionButton.getText().toString());

        // The action button both starts FunctionManagerActivity and finishes this screen.
        activity.binding.actionButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FunctionManagerActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

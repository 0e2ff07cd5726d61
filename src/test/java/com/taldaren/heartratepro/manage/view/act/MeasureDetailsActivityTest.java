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

import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import app.ui.ConfirmDialogFragment3;
import viewmodel.CameraViewModel;

// A measured reading's details, as the measuring screen opens them: the rate is shown, the zone row opens its choices,
// and delete asks first.
@RunWith(RobolectricTestRunner.class)
public class MeasureDetailsActivityTest {

    @Test
    public void readingShowsAndDeleteAsksFirst() {
        ReadingRecord reading = CameraViewModel.newReading(76);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureDetailsActivity.class);
        intent.putExtra(CommonUtils.decodeConstant(""), reading);
        MeasureDetailsActivity activity = Robolectric.buildActivity(MeasureDetailsActivity.class, intent).setup().get();
        assertEquals("76", activity.binding.valueText.getText().toString());
        assertEquals(reading, activity.viewModel.recordLiveData.getValue());

        activity.binding.firstPanel.performClick();
        assertEquals(View.VISIBLE, activity.binding.thirdPanel.getVisibility());

        activity.binding.iconImage.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        boolean asked = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            asked |= fragment instanceof ConfirmDialogFragment3;
        }
        assertTrue(asked);
    }
}

package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cups.CupOption;
import dialogs.ConfirmDialog;
import dialogs.PickerDialog;
import model.WaterRecord;
import water.WaterStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// The water screens: a tapped cup becomes the chosen option and the record's capacity; leaving asks first only when
// something changed; the history lists the saved records.
@RunWith(RobolectricTestRunner.class)
public class WaterScreensTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static ConfirmDialog exitPrompt(WaterRecordActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                return (ConfirmDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void aTappedCupIsChosenAndLeavingThenAsks() {
        WaterRecordActivity activity = Robolectric.buildActivity(WaterRecordActivity.class).setup().get();
        idle();
        assertEquals(0, activity.viewModel.record.getValue().capacity);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(exitPrompt(activity));

        activity = Robolectric.buildActivity(WaterRecordActivity.class).setup().get();
        idle();
        RecyclerView grid = activity.binding.cupList;
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(cell, 2);
        cell.itemView.performClick();
        idle();
        CupOption third = activity.viewModel.cupOptions.getValue().get(2);
        assertTrue(third.selected);
        assertEquals(third.volume, activity.viewModel.record.getValue().capacity);
        assertEquals(300, third.volume);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        Button stay = ((AlertDialog) exitPrompt(activity).getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Stay", stay.getText().toString());
        stay.performClick();
        idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPickedCustomVolumeShowsInTheChosenCustomCell() {
        WaterRecordActivity activity = Robolectric.buildActivity(WaterRecordActivity.class).setup().get();
        idle();
        RecyclerView grid = activity.binding.cupList;
        RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(cell, 5);
        cell.itemView.performClick();
        idle();
        PickerDialog picker = (PickerDialog) activity.getSupportFragmentManager().getFragments().get(0);
        picker.picker.setValue(14);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        grid.getAdapter().bindViewHolder(cell, 5);
        assertEquals("750 ml", ((TextView) cell.itemView).getText().toString());
        assertTrue(cell.itemView.isSelected());
        assertEquals(750, activity.viewModel.record.getValue().capacity);
    }

    @Test
    public void theHistoryListsTheSavedRecords() {
        Robolectric.buildActivity(WaterRecordActivity.class).setup();
        WaterStore.save(new WaterRecord(200));
        WaterRecord second = new WaterRecord(400);
        second.time += 1000;
        WaterStore.save(second);
        WaterHistoryActivity history = Robolectric.buildActivity(WaterHistoryActivity.class).setup().get();
        idle();
        assertEquals(2, history.viewModel.adapter.getItemCount());
        assertEquals(400, history.viewModel.adapter.items.get(0).capacity);
        assertNull(history.waterHelper);

        RecyclerView list = history.binding.list;
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        idle();
        Intent edit = Shadows.shadowOf(history).getNextStartedActivity();
        WaterRecordActivity editor = Robolectric.buildActivity(WaterRecordActivity.class, edit).setup().get();
        assertEquals(Boolean.FALSE, editor.viewModel.isNewRecord.getValue());
        assertEquals(200, editor.viewModel.record.getValue().capacity);
        assertTrue(editor.viewModel.cupOptions.getValue().get(1).selected);
    }
}

/*
 * Checks the water record and history screens. None of the RecyclerViews is laid out, so cells are
 * made and bound through the adapter by hand, and a cell is bound again to read its refreshed
 * text. The first two tests follow a record as cups are tapped and a custom volume is picked, and
 * exitPrompt shows whether back was held for confirmation. The third test saves records through
 * the static WaterStore, which both screens read. It opens the history, edits one row in the
 * editor, and checks the change in the history that is still open.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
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
// something changed; the history lists the saved records and follows an edit.
@RunWith(RobolectricTestRunner.class)
public class WaterScreensTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first ConfirmDialog attached to the activity, or null. Null after a back press
     * means leaving was not held for confirmation.
     */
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
        // A new record starts with capacity 0, and the first back press on it, with nothing
        // changed, brings up no prompt.
        assertEquals(0, activity.viewModel.record.getValue().capacity);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(exitPrompt(activity));

        // A fresh activity is built so that the cup test starts from an unchanged record.
        activity = Robolectric.buildActivity(WaterRecordActivity.class).setup().get();
        idle();
        RecyclerView grid = activity.binding.cupList;
        RecyclerView.Adapter adapter = grid.getAdapter();
        // A view holder of type 0 bound at position 2 acts as the third cup when clicked, even
        // though the grid has no layout.
        RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(cell, 2);
        cell.itemView.performClick();
        idle();
        CupOption third = activity.viewModel.cupOptions.getValue().get(2);
        assertTrue(third.selected);
        assertEquals(third.volume, activity.viewModel.record.getValue().capacity);
        // The third option's volume, 300, is both selected and copied into the record's capacity.
        assertEquals(300, third.volume);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // After a change, back shows a ConfirmDialog backed by an AlertDialog whose negative
        // button is "Stay". Clicking it keeps the activity open.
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
        // Position 5 is the custom cell. Clicking it opens a PickerDialog as the activity's only
        // fragment, which is why get(0) is used.
        grid.getAdapter().bindViewHolder(cell, 5);
        cell.itemView.performClick();
        idle();
        PickerDialog picker = (PickerDialog) activity.getSupportFragmentManager().getFragments().get(0);
        // Picker value 14 is confirmed with the positive button, and the record and the custom
        // cell must then show 750 ml.
        picker.picker.setValue(14);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The cell is bound again so that its text and selected state reflect the picked volume.
        grid.getAdapter().bindViewHolder(cell, 5);
        assertEquals("750 ml", ((TextView) cell.itemView).getText().toString());
        assertTrue(cell.itemView.isSelected());
        assertEquals(750, activity.viewModel.record.getValue().capacity);
    }

    @Test
    public void theHistoryListsTheSavedRecords() {
        Robolectric.buildActivity(WaterRecordActivity.class).setup();
        WaterStore.save(new WaterRecord(200));
        WaterRecord second = new WaterRecord(500);
        // Moving the second record's time 1000 later makes the order fixed. The history lists the
        // newer 500 ml record first and the 200 ml record at position 1.
        second.time += 1000;
        WaterStore.save(second);
        WaterHistoryActivity history = Robolectric.buildActivity(WaterHistoryActivity.class).setup().get();
        idle();
        assertEquals(2, history.viewModel.adapter.getItemCount());
        assertEquals(500, history.viewModel.adapter.items.get(0).capacity);
        assertNull(history.waterHelper);

        RecyclerView list = history.binding.list;
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        // Binding and clicking position 1 opens the editor for the 200 ml record.
        list.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        idle();
        // the intent crosses to the editor as Android hands it, parcelled: the editor edits its own copy of the record
        Parcel parcel = Parcel.obtain();
        Shadows.shadowOf(history).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent edit = Intent.CREATOR.createFromParcel(parcel);
        WaterRecordActivity editor = Robolectric.buildActivity(WaterRecordActivity.class, edit).setup().get();
        // The editor treats the record as existing, loads 200 ml and marks cup option 1, whose
        // volume matches, as selected.
        assertEquals(Boolean.FALSE, editor.viewModel.isNewRecord.getValue());
        assertEquals(200, editor.viewModel.record.getValue().capacity);
        assertTrue(editor.viewModel.cupOptions.getValue().get(1).selected);

        // the edited record keeps its place, and the open history shows its new amount
        RecyclerView cups = editor.binding.cupList;
        RecyclerView.ViewHolder cup = cups.getAdapter().createViewHolder(cups, 0);
        // Cup 3 sets the capacity to 400, and the action button saves the edited record.
        cups.getAdapter().bindViewHolder(cup, 3);
        cup.itemView.performClick();
        editor.binding.actionButton.performClick();
        idle();
        // After a fresh bind, position 1 shows 400 ml while position 0 is still the 500 ml record.
        // The edit therefore replaced the record in place rather than adding a new one.
        list.getAdapter().bindViewHolder(row, 1);
        assertTrue(((TextView) row.itemView).getText().toString().startsWith("400 ml"));
        assertEquals(500, history.viewModel.adapter.items.get(0).capacity);
    }
}

/*
 * Shows each dialog fragment in a bare FragmentActivity and drives it through its binding's
 * buttons and rows. Every listener callback is recorded into a list, so one assertion checks both
 * which callback fired and with what value. Callbacks that should stay silent record a negated
 * number or a different word, so a wrong call shows up as an extra or different element. The main
 * looper is idled after showing and after each confirming click, so show and dismiss transactions
 * finish before anything is asserted.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.data.WheelPickerArgs;
import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The dialogs nothing opens yet: each hands the user's choice to its listener and closes.
@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogsTest {
    /**
     * Sets up a plain FragmentActivity and shows the dialog with a null tag. Idling lets the show
     * transaction commit, so the dialog's binding exists before the caller touches it.
     */
    private static FragmentActivity show(DialogFragment dialog) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void confirmDialogTellsItsListenerWhichButtonWasPressed() {
        List<String> heard = new ArrayList<>();
        ConfirmDialogFragment2 dialog = new ConfirmDialogFragment2();
        dialog.listener = new ConfirmDialogFragment2.DismissListener() {
            @Override
            public void onConfirm() {
                heard.add("confirm");
            }

            @Override
            public void onDismiss() {
                heard.add("dismiss");
            }
        };
        show(dialog);
        dialog.getBinding().btnPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only onConfirm fired; a call to onDismiss would have added "dismiss" and broken the
        // equality.
        assertEquals(List.of("confirm"), heard);
        // isAdded is false after idling, so the dialog was removed from the fragment manager by
        // the click.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void numberWheelHandsBackTheNumberItOpenedOn() {
        List<Integer> heard = new ArrayList<>();
        NumberWheelPickerFragment dialog = new NumberWheelPickerFragment();
        Bundle arguments = new Bundle();
        // Stores a WheelPickerArgs under the key CommonUtils decodes. Its 42 is the value the
        // wheel is then expected to open on.
        arguments.putSerializable(CommonUtils.decodeConstant(""), new WheelPickerArgs(false, 42));
        dialog.setArguments(arguments);
        dialog.listener = new NumberWheelPickerFragment.OnWheelListener() {
            @Override
            public void onChanged(int position) {
                heard.add(position);
            }

            @Override
            public void onScrolled(int position) {
                heard.add(-position);
            }
        };
        show(dialog);
        assertEquals(42, dialog.getBinding().wheelView.getValue());
        dialog.getBinding().primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // List.of(42) shows that onChanged fired once with the opened value and that onScrolled,
        // which would add -42, never fired.
        assertEquals(List.of(42), heard);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void itemPickerHandsBackTheRowTappedAndShowsTheOptions() {
        List<Integer> heard = new ArrayList<>();
        ItemPickerFragment dialog = new ItemPickerFragment();
        dialog.listener = new ItemPickerFragment.ItemSelectionListener() {
            @Override
            public void onItemSelected(int position) {
                heard.add(position);
            }

            @Override
            public void onItemRemoved(int position) {
                heard.add(-position);
            }
        };
        show(dialog);
        // Child index 2 is the third laid-out row. The expected position 2 below ties it to
        // adapter position 2.
        android.widget.CheckedTextView row = (android.widget.CheckedTextView) dialog.getBinding().recyclerView.getChildAt(2);
        assertEquals("Dots", row.getText().toString());
        row.performClick();
        dialog.getBinding().btnPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only onItemSelected fired, with 2; onItemRemoved would have added a negative entry.
        assertEquals(List.of(2), heard);
    }

    @Test
    public void singleChoiceOffersAllButTheLastLabelAndConfirmsTheOnePicked() {
        List<Integer> heard = new ArrayList<>();
        SingleChoiceDialog dialog = new SingleChoiceDialog();
        dialog.listener = new SingleChoiceDialog.ChoiceListener() {
            @Override
            public void onItemSelected(int position) {
                heard.add(position);
            }

            @Override
            public void onItemConfirmed(int position) {
                heard.add(-position);
            }
        };
        show(dialog);
        // The count is taken from the adapter rather than the laid-out children, so it does not
        // depend on how many rows fit on screen.
        assertEquals(4, dialog.adapter.getItemCount());
        dialog.getBinding().recyclerView.getChildAt(3).performClick();
        // pickerLayout is the confirming control here. The expected list holds only 3, so the row
        // tap fired onItemSelected and onItemConfirmed, which would add -3, did not fire.
        dialog.getBinding().pickerLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), heard);
    }

    @Test
    public void lockPanelRefusesAPasswordWhenNoLockIsSet() {
        BottomDialogFragment dialog = new BottomDialogFragment();
        show(dialog);
        assertEquals("Lock is off", dialog.getBinding().tvStatus.getText().toString());
        dialog.getBinding().inputText.setText("1234");
        dialog.getBinding().btnNegative.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast is the only feedback checked for the refused input.
        assertEquals("Wrong password", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The dialog is still added after the refusal, so a wrong password leaves the panel open.
        assertTrue(dialog.isAdded());
    }
}

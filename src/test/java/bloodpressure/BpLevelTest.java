/*
 * Checks the level that BpRecordViewModel stores when FirstWheelListener reports a change of the
 * first (systolic) wheel. Each case sets the diastolic value first, turns the wheel to the option
 * holding the systolic text, and reads back the level.
 */
package bloodpressure;

import static org.junit.Assert.assertEquals;

import app.viewmodel.BpRecordViewModel;

import com.taldaren.heartratepro.manage.view.act.FirstWheelListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The BP level a reading gets as the wheels turn: the highest category its systolic and diastolic values match
@RunWith(RobolectricTestRunner.class)
public class BpLevelTest {

    /**
     * The wheel index is the position of the systolic value's text in pulseOptions, so each case
     * needs a value that appears among the wheel's options.
     */
    private static int levelAfterFirstWheel(int first, int second) {
        BpRecordViewModel vm = new BpRecordViewModel();
        // Set before the wheel turns, so the level worked out on the change already sees this
        // diastolic value.
        vm.selectedRecord.diastolic = second;
        new FirstWheelListener(vm).onWheelChanged(vm.pulseOptions.indexOf(String.valueOf(first)));
        // Confirms the index landed on the intended value, so a wrong level cannot come from a
        // wrong wheel position.
        assertEquals(first, vm.selectedRecord.systolic);
        return vm.selectedRecord.level;
    }

    @Test
    public void readingsFallIntoTheirCategories() {
        assertEquals(BpLevel.LOW.value, levelAfterFirstWheel(85, 55));
        assertEquals(BpLevel.NORMAL.value, levelAfterFirstWheel(110, 70));
        assertEquals(BpLevel.ELEVATED.value, levelAfterFirstWheel(125, 75));
        // Either value alone is enough: 135 over 75 and 115 over 85 both give stage 1.
        assertEquals(BpLevel.HIGH_STAGE_1.value, levelAfterFirstWheel(135, 75));
        assertEquals(BpLevel.HIGH_STAGE_1.value, levelAfterFirstWheel(115, 85));
        assertEquals(BpLevel.HIGH_STAGE_2.value, levelAfterFirstWheel(150, 85));
        assertEquals(BpLevel.CRISIS.value, levelAfterFirstWheel(190, 100));
    }
}

/*
 * Hosts ChartFragment3 through the statically imported host helper and then drives its views
 * straight through the fragment's binding. After each click the test idles the main looper, so
 * queued work such as a child-fragment commit or an activity start has landed before the
 * assertions run. The inside helper checks that a view sits within a card at any depth.
 */
package app.heartrate.ui;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.FunctionManagerActivity;

import app.binding.BarChartBinding;
import app.binding.HeartRateOverviewBinding;
import app.db.util.CommonUtils;
import app.ui.AlarmEditFragment;

// The overview tab (ChartFragment3): the heart-rate card holds the heart-rate bars, the BMI card the BMI bars, and the
// cards' own controls run the tab's handlers (add a reminder, unlock a chart); a card with no readings says so and
// opens its tracker.
@RunWith(RobolectricTestRunner.class)
public class OverviewScreensTest {

    /**
     * Starts the walk at the view's direct parent, so a view never counts as inside itself. It
     * returns false once getParent yields null, as it does for a detached view.
     */
    private static boolean inside(View view, View card) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == card) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void cardsHoldTheirChartsAndTheirControlsRunTheTabsHandlers() {
        ChartFragment3 fragment = new ChartFragment3();
        host(fragment);
        BarChartBinding binding = fragment.binding;
        // Containment at any depth is enough, so a chart nested in further layouts inside its card
        // still passes.
        assertTrue(inside(binding.barChart, binding.heartRateStateLayout));
        assertTrue(inside(binding.secondBarChart, binding.bmiStateLayout));

        binding.reminderButton.performClick();
        // Idling lets the child-fragment transaction queued by the click commit before the first
        // child is read. get(0) expects the editor to be the first child.
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getChildFragmentManager().getFragments().get(0) instanceof AlarmEditFragment);

        binding.historyButton.performClick();
        ShadowLooper.idleMainLooper();
        // A positive startTimeMillis is the only sign checked that the history handler ran; its
        // exact value is not checked.
        assertTrue(fragment.viewModel.startTimeMillis > 0);
    }

    @Test
    public void anEmptyCardSaysSoAndOpensItsTracker() {
        ChartFragment3 fragment = new ChartFragment3();
        android.app.Activity activity = host(fragment);
        HeartRateOverviewBinding binding = (HeartRateOverviewBinding) fragment.binding;
        // isShown is true only when the view and every ancestor are visible and attached, so a
        // hidden card would fail here.
        assertTrue(binding.heartRateEmptyText.isShown());
        // The expected text formats string a6 with string im as its argument, so the check follows
        // the resources and not a fixed sentence.
        assertEquals(activity.getString(R.string.a6, activity.getString(R.string.im)), binding.heartRateEmptyText.getText().toString());
        binding.heartRateEmptyAction.performClick();
        ShadowLooper.idleMainLooper();
        // The shadow records the intent passed to startActivity. If the click started nothing,
        // next would be null and the following line would throw.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FunctionManagerActivity.class.getName(), next.getComponent().getClassName());
        // Reads the int extra under the key CommonUtils decodes, defaulting to -1 when it is
        // absent. trackerFor then maps that value to a tracker instance whose class must be
        // HeartTrackerFragment.
        assertEquals(HeartTrackerFragment.class, FunctionManagerActivity.trackerFor(next.getIntExtra(CommonUtils.decodeConstant(""), -1)).getClass());
    }
}

package callbacks;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.taldaren.heartratepro.manage.view.act.MeasureHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// No ad loads: the "not loaded" answer reaches the screen's card callback, which hides the screen's ad box.
@RunWith(RobolectricTestRunner.class)
public class AdAnswersTest {

    @Test
    public void historyHidesItsAdBoxWhenNoAdLoads() {
        MeasureHistoryActivity history = Robolectric.buildActivity(MeasureHistoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, history.binding.rootLayout.rootLayout.getVisibility());
    }
}

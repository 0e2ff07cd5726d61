package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Install-referrer attribution as initReferrer runs it: the real Play Install Referrer client finds no Play Store service under
// Robolectric and answers SERVICE_UNAVAILABLE, which InstallReferrerListener ignores (nothing stored, nothing sent).
@RunWith(RobolectricTestRunner.class)
public class ReferrerControllerTest {

    @Test
    public void referrerServiceUnavailableStoresAndSendsNothing() {
        ShadowLog.setLoggable("InstallReferrerClient", Log.VERBOSE);
        ReferrerController controller = new ReferrerController();
        controller.initReferrer();
        shadowOf(Looper.getMainLooper()).idle();

        boolean answered = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InstallReferrerClient")) {
            answered |= item.msg.contains("service unavailable");
        }
        assertTrue(answered);
        assertEquals("", controller.installReferrer.get());
        assertEquals(Boolean.FALSE, controller.referrerSent.get());
        assertEquals(Boolean.FALSE, controller.analyticsSent.get());
    }
}

package permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The permission prompt the reminder and tracker screens launch: on SDK 33+ the notification permission is asked for
// only once, after that the contract opens the app's notification settings; the result reports whether notifications
// are on.
@RunWith(RobolectricTestRunner.class)
public class SpecialPermissionContractTest {

    @Test
    public void notificationPermissionIsRequestedOnlyTheFirstTime() {
        Context context = RuntimeEnvironment.getApplication();
        SpecialPermissionContract contract = new SpecialPermissionContract();

        Intent first = contract.createIntent(context, SpecialPermissionType.NOTIFICATION);
        assertTrue(first.getExtras().get(first.getExtras().keySet().iterator().next()) instanceof String[]);

        Intent second = new SpecialPermissionContract().createIntent(context, SpecialPermissionType.NOTIFICATION);
        assertEquals(context.getPackageName(), second.getExtras().get(second.getExtras().keySet().iterator().next()));

        PermissionResult result = (PermissionResult) contract.parseResult(0, null);
        assertEquals(SpecialPermissionType.NOTIFICATION, result.type);
        assertTrue(result.granted);
    }
}

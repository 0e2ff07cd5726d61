/*
 * Static queries of the app's current access state, read through the shared application context.
 * Each check asks the system or a stored preference at call time and caches nothing, so a result
 * reflects any change the user has made since the last call. SpecialPermissionContract calls these
 * checks after its launched screen returns.
 */
package permissions;

import BindingAdapters.AppContext;

import app.db.util.CommonUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import runnables.PostedTask;

import settings.BooleanSettings;

import android.app.AlarmManager;
import android.os.Build;
import android.view.View;

public final class SpecialAccessChecks {
    public static final SpecialAccessChecks INSTANCE = new SpecialAccessChecks();
    // The same checks under the names the tracker screens (app/heartrate/ui) use.
    public static final SpecialAccessChecks instance = INSTANCE;

    /**
     * Reports the notification setting, the same result as areNotificationsEnabled.
     */
    public static boolean isGranted() {
        return areNotificationsEnabled();
    }

    public static boolean hasPermission() {
        // Below API 23 this returns true without checking; otherwise it compares the check against
        // 0, which is PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(AppContext.getContext(), CommonUtils.decodeConstant("")) == 0;
    }

    public static boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(AppContext.getContext()).areNotificationsEnabled();
    }

    // Posts a task on the view only while the stored flag is set.
    public static void refreshView(View rootView) {
        if (((Boolean) BooleanSettings.newSyncState(AppContext.Companion, CommonUtils.decodeConstant(""), Boolean.FALSE).getValue()).booleanValue() && rootView != null) {
            rootView.post(new PostedTask(6));
        }
    }

    public static boolean canScheduleExactAlarms2() {
        // Below API 31 the method returns true without querying. From 31, any exception while
        // getting or casting the alarm service is printed and counts as not allowed.
        boolean supported = Build.VERSION.SDK_INT >= 31;
        boolean canSchedule = true;
        if (supported) {
            try {
                Object systemService = AppContext.getContext().getSystemService(CommonUtils.decodeConstant(""));
                if (!((AlarmManager) systemService).canScheduleExactAlarms()) {
                    canSchedule = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                canSchedule = false;
            }
            return canSchedule;
        }
        return true;
    }
}

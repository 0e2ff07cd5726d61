/*
 * Builds the system intent for one of four special access types and, when that screen returns,
 * checks again whether access now holds. createIntent must run first: it stores the requested type
 * in permissionType, and parseResult reads that field to pick the check, returning null if none
 * was stored. Two stored preferences change the request over repeated launches, so the same input
 * can yield different intents.
 */
package permissions;

import BindingAdapters.AppContext;
import BindingAdapters.Preference;

import app.db.util.CommonUtils;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.NoWhenBranchMatchedException;

import preferences.IntPreferences;

import settings.BooleanSettings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import android.content.Context;

public final class SpecialPermissionContract extends ActivityResultContract<Object, Object> {
    /**
     * Once the ordinal 1 branch sets this on API 33 and above, later launches take the
     * package-name intents instead of the direct request.
     */
    public final Preference grantedFlag = BooleanSettings.newSyncState(AppContext.Companion, CommonUtils.decodeConstant(""), Boolean.FALSE);
    public SpecialPermissionType permissionType;

    @Override
    public final Intent createIntent(Context context, Object input) {
        // A non-null input that is not a SpecialPermissionType throws ClassCastException here; a
        // null input leaves an empty intent and a null result later.
        this.permissionType = (SpecialPermissionType) input;
        Intent intent = new Intent();
        SpecialPermissionType specialPermissionType = this.permissionType;
        if (specialPermissionType == null) {
            return intent;
        }
        switch (specialPermissionType.ordinal()) {
            case 0:
                // Below API 23 this branch returns an empty intent.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Requests directly for the first two launches, then points at this app's package instead.
                    Preference launchCount = IntPreferences.getPreference(AppContext.Companion, CommonUtils.decodeConstant(""), 0);
                    if (((Number) launchCount.getValue()).intValue() < 2) {
                        // A stored 0 becomes 1 and a stored 1 becomes 2, so the third launch sees
                        // 2 and takes the else branch.
                        int currentLaunchCount = ((Number) launchCount.getValue()).intValue() + 1;
                        launchCount.setValue(Integer.valueOf(currentLaunchCount));
                        intent.setAction(CommonUtils.decodeConstant(""));
                        intent.putExtra(CommonUtils.decodeConstant(""), new String[]{CommonUtils.decodeConstant("")});
                    } else {
                        intent.setAction(CommonUtils.decodeConstant(""));
                        intent.setData(Uri.fromParts(CommonUtils.decodeConstant(""), AppContext.getContext().getPackageName(), null));
                    }
                }
                break;
            case 1:
                // API 33 and above gets the direct request only while the flag is unset; lower
                // versions and later launches fall to the package-name branches below.
                if (Build.VERSION.SDK_INT >= 33 && !((Boolean) this.grantedFlag.getValue()).booleanValue()) {
                    intent.setAction(CommonUtils.decodeConstant(""));
                    intent.putExtra(CommonUtils.decodeConstant(""), new String[]{CommonUtils.decodeConstant("")});
                    this.grantedFlag.setValue(Boolean.valueOf(true));
                    break;
                } else if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction(CommonUtils.decodeConstant(""));
                    intent.putExtra(CommonUtils.decodeConstant(""), context.getPackageName());
                    break;
                } else {
                    intent.setAction(CommonUtils.decodeConstant(""));
                    intent.putExtra(CommonUtils.decodeConstant(""), context.getPackageName());
                    // Below API 26 the application uid is sent alongside the package name.
                    intent.putExtra(CommonUtils.decodeConstant(""), context.getApplicationInfo().uid);
                    break;
                }
            case 2:
                intent.setAction(CommonUtils.decodeConstant(""));
                intent.setData(Uri.fromParts(CommonUtils.decodeConstant(""), context.getPackageName(), null));
                break;
            case 3:
                // Below API 31 no action is set, so the intent stays empty.
                if (Build.VERSION.SDK_INT >= 31) {
                    intent.setAction(CommonUtils.decodeConstant(""));
                    // The data URI is the decoded prefix joined directly to the package name, with
                    // no separator added.
                    intent.setData(Uri.parse(CommonUtils.decodeConstant("") + AppContext.getContext().getPackageName()));
                }
                break;
        }
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        SpecialPermissionType specialPermissionType = this.permissionType;
        PermissionResult permissionResult = null;
        if (specialPermissionType != null) {
            switch (specialPermissionType.ordinal()) {
                case 0:
                    permissionResult = new PermissionResult(specialPermissionType, SpecialAccessChecks.hasPermission());
                    break;
                case 1:
                // Ordinals 1 and 2 are both judged by the notification setting.
                case 2:
                    permissionResult = new PermissionResult(specialPermissionType, SpecialAccessChecks.areNotificationsEnabled());
                    break;
                case 3:
                    permissionResult = new PermissionResult(specialPermissionType, SpecialAccessChecks.canScheduleExactAlarms2());
                    break;
                default:
                    // Reached only by an ordinal above 3, a type with no branch here.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return permissionResult;
    }
}

/*
 * Passes a caller-built intent through unchanged to launch a screen. It hands back the result code
 * and data as an ActivityResult without interpreting either.
 */
package common;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

// Opens an alert-rule editor screen for a result
public final class EditAlertLauncher extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}

package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.taldaren.heartratepro.manage.view.act.AlertActivity;

// The notification settings or an editor came back: the tabs observe the store, so nothing is left to do
public final class AlertResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AlertActivity activity;

    public AlertResultCallback(AlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}

package listener;

import com.taldaren.heartratepro.manage.view.act.WaterHistoryActivity;

import water.WaterHelper;

// The water history's footer ad answer: a loaded one is kept for the screen to show
public final class FooterLoadCallback {
    public final WaterHistoryActivity activity;

    public FooterLoadCallback(WaterHistoryActivity activity) {
        this.activity = activity;
    }

    public final void onResult(String scene, WaterHelper helper) {
        if (helper != null) {
            activity.waterHelper = helper;
        }
    }
}

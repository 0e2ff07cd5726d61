package actions;

import android.app.Activity;

import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

/** A step an activity takes once its view is ready (posted by CallbackAdapter): kind 1 starts the measuring camera. */
public final class ActivityAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && activity instanceof MeasureAutoActivity && !activity.isFinishing()) {
            ((MeasureAutoActivity) activity).startCamera();
        }
    }
}

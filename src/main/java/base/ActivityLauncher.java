package base;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.db.util.CommonUtils;
import navigation.NavigationEvent;

// Navigation base of the screen ViewModels: the screen's activity (or fragment) observes `launcher` and
// opens the activity, sets the result and finishes as each NavigationEvent says.
public abstract class ActivityLauncher extends ViewModel {
    public final Launcher launcher = new Launcher();
    // Launch source (RecordExtensions.StatusText code), result code and function id read from the starting intent.
    public int statusText;
    public int resultCode;
    public int currentId;

    public static final class Launcher extends MutableLiveData<NavigationEvent> {
        public final void launch(NavigationEvent event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(event);
            } else {
                postValue(event);
            }
        }
    }

    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        this.statusText = intent.getIntExtra(CommonUtils.decodeConstant(""), RecordExtensions.StatusText.LAUNCHER.code);
        this.resultCode = intent.getIntExtra(CommonUtils.decodeConstant(""), 0);
        this.currentId = intent.getIntExtra(CommonUtils.decodeConstant(""), 0);
    }

    public final void startActivity(Intent intent, Class<?> cls, boolean finish) {
        this.launcher.launch(new NavigationEvent(intent, cls, finish, null));
    }

    // The launch source that statusText names, for the analytics of the screen.
    public final RecordExtensions.StatusText getSourceType() {
        return RecordExtensions.StatusText.of(this.statusText);
    }

    public final app.analytics.EventLogger getEventLogger() {
        return app.analytics.EventLogger.INSTANCE;
    }

    // Kotlin default-argument bridge of startActivity: mask bit 1 drops the intent, bit 4 leaves finish at its default, false.
    public static void launch(ActivityLauncher viewModel, Intent intent, Class<?> cls, int mask) {
        viewModel.startActivity((mask & 1) != 0 ? null : intent, cls, false);
    }

    // Closes the screen.
    public static void finish(ActivityLauncher viewModel) {
        viewModel.startActivity(null, null, true);
    }

    // Closes the screen (finish under the name HeartLeadViewModel calls).
    public static void goBack(ActivityLauncher viewModel) {
        finish(viewModel);
    }
}

package navigation;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

// One navigation request of a ViewModel: open cls (with the extras of intent), then finish when asked, with result if given.
public final class NavigationEvent {
    public final Intent intent;
    public final Class<?> cls;
    public final boolean finish;
    public final ActivityResult result;

    public NavigationEvent(Intent intent, Class<?> cls, boolean finish, ActivityResult result) {
        this.intent = intent;
        this.cls = cls;
        this.finish = finish;
        this.result = result;
    }
}

package application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core.AppContext;

// The Application class (declared in the manifest). It seeds the app-context holder, counts the started activities
// (health alerts are not pushed while the app is in the foreground) and registers the activity stack screens close others with.
public class App extends Application {

    public static App instance;
    public static int activeCount;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public App getInstance() {
            return instance;
        }
    }

    public Application getApplication() {
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.context = this;
        AppContext.appContext = this;
        registerActivityLifecycleCallbacks(new ActivityCounter());
        BindingAdapters.ActivityStack.Manager.getInstance().register(this);
    }

    static final class ActivityCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activeCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activeCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

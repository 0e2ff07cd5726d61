/*
 * Keeps a list of live activities so that one screen can check for, or close, another by its
 * class. The nested Manager singleton adds itself as the Application's lifecycle callbacks, either
 * through register or on the first getInstance that finds an Application context. From then on
 * each created activity is added to the list and each destroyed one is removed. hasActivity and
 * finishActivity scan that list under the same lock as the callbacks.
 */
package BindingAdapters;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// The started activities, so that a screen can close others (the history screens when the data is cleared).
public final class ActivityStack {
    private ActivityStack() {
    }

    public static final class Manager implements Application.ActivityLifecycleCallbacks {
        private static final Manager INSTANCE = new Manager();
        private final List<Activity> activities = new ArrayList<>();
        private boolean registered;

        public static Manager getInstance() {
            // Registration is lazy: until registered is set, each call asks app.core.AppContext
            // for its context and registers only if that context is an Application. Activities
            // created before registration are never listed.
            if (!INSTANCE.registered && app.core.AppContext.getContext() instanceof Application) {
                INSTANCE.register((Application) app.core.AppContext.getContext());
            }
            return INSTANCE;
        }

        // Called by the Application at start; later calls do nothing.
        public synchronized void register(Application application) {
            if (!registered) {
                registered = true;
                application.registerActivityLifecycleCallbacks(this);
            }
        }

        public synchronized boolean hasActivity(Class<?> cls) {
            for (Activity activity : activities) {
                // Compares exact classes, so an activity of a subclass of cls does not match.
                if (activity.getClass() == cls) {
                    return true;
                }
            }
            return false;
        }

        public synchronized void finishActivity(Class<?> cls) {
            // Loops over a copy so that changes to the list, such as onActivityDestroyed removing
            // an entry, cannot disturb the iteration. Every activity of the class is finished, not
            // only the first.
            for (Activity activity : new ArrayList<>(activities)) {
                if (activity.getClass() == cls) {
                    activity.finish();
                }
            }
        }

        @Override
        public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public synchronized void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}

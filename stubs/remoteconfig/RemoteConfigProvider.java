// Stand-in for Firebase Remote Config as the app calls it (RemoteConfigProvider.getInstance().refresh(), i.e. fetch and
// activate; Firebase is not served): there is no Firebase project or network here, so a refresh fails at once and the
// app keeps the values it has.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigProvider {
    private static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    public static RemoteConfigProvider getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> refresh() {
        return Tasks.forException(new IllegalStateException("Remote config is not available in this build"));
    }
}

// Stand-in for a Firebase Remote Config internal (the client holding the fetched and activated config caches; Firebase
// is not served): both caches are empty, answered by completed tasks with no config.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import configdata.ConfigSnapshot;

public final class ConfigClient {
    public final Cache fetchedConfigs = new Cache();
    public final Cache activatedConfigs = new Cache();
    public final Executor executor = Runnable::run;

    public static final class Cache {
        public Task<ConfigSnapshot> get() {
            return Tasks.forResult(null);
        }
    }
}

package chart;

/**
 * The app's reader of remote config values (Firebase Remote Config, not served here): with no remote config service,
 * every key reads as the empty string, as Firebase answers for a key it has no value for.
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static final class Holder {
        public static RemoteConfig get() {
            return INSTANCE;
        }
    }

    public String fetch(String key) {
        return "";
    }
}

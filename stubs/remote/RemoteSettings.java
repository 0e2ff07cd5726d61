// Stands in for the remote-config service (a Firebase Remote Config wrapper) that UpdateRemoteDataCoroutine reads the
// alert configuration from. No remote config is fetched here: every value is empty, so the stored config stays.
package remote;

public final class RemoteSettings {
    private static final RemoteSettings INSTANCE = new RemoteSettings();

    public static RemoteSettings getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}

// Stands in for the options of an SDK session (see builders.Session): frozen and marked started by CommonUtils.activateSession.
package builders;

public class SessionConfig {
    public boolean started;
    public boolean frozen;

    public void freeze() {
        frozen = true;
    }
}

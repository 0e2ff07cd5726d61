// Stands in for an SDK session object that R8 merged into app.db.util.CommonUtils (activateSession); only its config is read.
package builders;

public class Session {
    public final SessionConfig config = new SessionConfig();
}

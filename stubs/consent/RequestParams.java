// Stand-in for the Google UMP ConsentRequestParameters (package renamed in the app).
package consent;

public final class RequestParams {
    public final DebugSettings debugSettings;

    public RequestParams(Builder builder) {
        this.debugSettings = builder.debugSettings;
    }

    public static final class Builder {
        public DebugSettings debugSettings;
    }
}

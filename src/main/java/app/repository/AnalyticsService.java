package app.repository;

// The app's event recorder under the name the feedback screen uses; all of it is in app.referrer.SyncState.
public class AnalyticsService extends app.referrer.SyncState {
    public static final AnalyticsService INSTANCE = new AnalyticsService();
}

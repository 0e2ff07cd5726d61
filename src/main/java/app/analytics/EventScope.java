package app.analytics;

// The scope of a logged event (used by app/heartrate/ui; one enum for the analytics and tracking names of the tree).
public enum EventScope {
    GENERAL;
}

package app.analytics;

// The kind of alert rule in a logged event (one enum for the analytics and tracking names of the tree).
public enum AlertKind {
    CUSTOM,
    HIGH,
    LOW,
    RANGE;
}

package app.analytics;

// The alert screen of a logged event (one enum for the analytics and tracking names of the tree).
public enum AlertType {
    ALERT_PRIMARY,
    ALERT_SECONDARY,
    ALERT_TERTIARY,
    WATER_HISTORY;
}

package app.analytics;

// The outcome of a shown prompt or ad in a logged event (used by app/heartrate/ui; one enum for the analytics and tracking names of the tree).
public enum EventStatus {
    DISMISSED,
    SHOWN,
    SUCCESS;
}

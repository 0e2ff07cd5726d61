package app.analytics;

// The category of a logged event (one enum for the analytics and tracking names of the tree).
public enum EventCategory {
    GENERAL,
    OTHER,
    PRIMARY,
    RECORD,
    SECONDARY,
    WATER;
}

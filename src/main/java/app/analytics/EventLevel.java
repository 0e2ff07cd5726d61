package app.analytics;

// The level of a logged event (one enum for the analytics and tracking names of the tree).
public enum EventLevel {
    INFO;
}

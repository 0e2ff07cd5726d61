package app.analytics;

// The level of a logged event (used by app/heartrate/ui; one enum for the analytics and tracking names of the tree).
public enum Level {
    INFO;
}

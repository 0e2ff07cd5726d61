package app.analytics;

// Where a screen was entered from, in a logged event (used by app/heartrate/ui; one enum for the analytics and tracking names of the tree).
public enum EntrySource {
    DEFAULT,
    HOME,
    RECORDS,
    REPORT;
}

package app.analytics;

// The stage of an ad or a load in a logged event (one enum for the analytics and tracking names of the tree).
public enum EventStage {
    DISPLAY,
    HANDLE,
    LOAD;
}

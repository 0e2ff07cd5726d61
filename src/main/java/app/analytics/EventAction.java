package app.analytics;

// What the user or the app did in a logged event (one enum for the analytics and tracking names of the tree).
public enum EventAction {
    CLICK,
    DEFAULT,
    DIALOG,
    ENTER,
    EVENT,
    OPEN,
    PAGE_VIEW,
    REQUEST,
    RESULT,
    SAVE,
    SHOW,
    VIEW;

    // The singleton-style name the tracker screens (app/heartrate/ui) read.
    public static final EventAction instance = DEFAULT;
}

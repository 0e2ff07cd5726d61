package app.analytics;

// The parameter of a logged event (one enum for the analytics and tracking names of the tree).
public enum EventParam {
    DETAIL,
    PAGE,
    RESULT,
    SOURCE,
    VALUE;

    // The parameter name as an intent extra value (StudyClickListener).
    public final String value = name();
}

package app.analytics;

// Where a logged action started (one enum for the analytics and tracking names of the tree).
public enum Source {
    ACTION,
    FROM_DETAIL,
    FROM_LIST,
    PAGE;

    // The group of a heart-info entry (FunctionIds.HeartInfo).
    public enum Group {
        DEFAULT
    }
}

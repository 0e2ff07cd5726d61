package app.analytics;

/** The kind of ad an ad event is about. */
public enum Category {
    FULL_SCREEN, APP
}

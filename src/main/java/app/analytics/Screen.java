package app.analytics;

// The screen mode of a logged event (one enum for the analytics and tracking names of the tree).
public enum Screen {
    ADD,
    DEFAULT,
    EDIT,
    VIEW;
}

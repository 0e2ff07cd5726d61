package app.analytics;

// The part of the app a logged event comes from (one enum for the analytics and tracking names of the tree).
public enum ChannelId {
    APP,
    BLOOD_PRESSURE,
    BMI,
    DEFAULT,
    HEART,
    MAIN,
    PERMISSION,
    PRIMARY,
    SETTINGS,
    SPLASH;

    // The singleton-style name the tracker screens (app/heartrate/ui) read.
    public static final ChannelId instance = DEFAULT;
}

package app.analytics;

// The view a logged event comes from (one enum for the analytics and tracking names of the tree).
public enum EventSource {
    AD,
    AD_REQUEST,
    BMI,
    CONFIRM_DIALOG,
    DIALOG,
    HEART_INFO,
    HISTORY,
    ITEM_PICKER,
    RECORD_SCREEN,
    SINGLE_CHOICE,
    TREND_SCREEN,
    WHEEL_PICKER;

    // The source as an intent extra value (InfoListFragment).
    public final String value = name();
}

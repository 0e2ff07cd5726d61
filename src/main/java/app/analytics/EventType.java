package app.analytics;

// The kind of a logged event (one enum for the analytics and tracking names of the tree).
public enum EventType {
    AD,
    API_AD,
    BANNER,
    BLOOD_PRESSURE,
    BMI_HISTORY,
    CHECK,
    CLICK,
    CLOSE,
    DEFAULT,
    FOOTER,
    FULL_SCREEN,
    HEART_RATE,
    IMPRESSION,
    LOAD_AD,
    MEASURE,
    PERMISSION_DIALOG,
    RECORD,
    RECORD_AD,
    REQUEST,
    REWARD_AD,
    SCREEN_VIEW,
    SHOW,
    START;

    // The event name as an intent extra value (MeasureClickListener).
    public final String value = name();
    // The event name as the key HeartInfoLoadAdCoroutine compares with.
    public final String key = name();

    // The lower-case names the ad and permission listeners (app/heartrate/ui) log under.
    public static final EventType nativeAd = AD, historyAd = RECORD_AD, permissionPrompt = PERMISSION_DIALOG,
            pressureReward = REWARD_AD, instance = DEFAULT;
}

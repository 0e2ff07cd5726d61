package app.analytics;

// The channel of an alert-rule event (AddAlertCallback)
public enum EventChannel {
    DEFAULT
}

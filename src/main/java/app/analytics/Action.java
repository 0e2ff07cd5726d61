package app.analytics;

/** What an ad event reports. */
public enum Action {
    LOAD, FAIL, SHOW, CLICK, COMPLETE, SKIP, SEND
}

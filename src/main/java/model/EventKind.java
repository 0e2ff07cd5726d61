package model;

/** What happened to an ad, as the ad-event log records it. */
public enum EventKind {
    LOADED, FAILED, SHOWN, CLICKED, COMPLETED
}

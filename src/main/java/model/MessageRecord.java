package model;

/** The context a full-screen ad is shown for (only passed to the controller's canShow check). */
public final class MessageRecord {
}

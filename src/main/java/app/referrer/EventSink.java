/*
 * Contract for passing an Event on, either alone or together with a params string.
 */
package app.referrer;

import events.Event;

public interface EventSink {
    void logEvent(Event event);

    void logEventWithParams(String params, Event event);
}

package paging;

import app.referrer.EventSink;

/** What LoggingEventSink passes events on to after recording them (the feedback screen's result sink implements it). */
public interface PagedDataSourceFactory extends EventSink {
}

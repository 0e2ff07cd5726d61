/*
 * Works like LoggingEventSink but sits in front of a ReferrerLogger. Each callback from the
 * ReferrerUploader is first recorded with SyncState under a string from
 * CommonUtils.decodeConstant, then passed to the logger unchanged. Recording therefore always
 * happens before the logger changes any sent flag.
 */
package app.referrer;

import events.Event;

import app.db.util.CommonUtils;

public final class ReferrerLoggingSink implements EventSink {
    public final SyncState logger;
    public final EventSink delegate;

    @Override
    public void logEvent(Event event) {
        SyncState syncState = logger;
        String decodeConstant = CommonUtils.decodeConstant("");
        syncState.getClass();
        SyncState.record(decodeConstant, event);
        delegate.logEvent(event);
    }

    @Override
    public void logEventWithParams(String params, Event event) {
        SyncState syncState = logger;
        String decodeConstant = CommonUtils.decodeConstant("");
        syncState.getClass();
        SyncState.record(decodeConstant, event);
        delegate.logEventWithParams(params, event);
    }

    public ReferrerLoggingSink(SyncState syncState, ReferrerLogger referrerLogger) {
        this.logger = syncState;
        this.delegate = referrerLogger;
    }
}

/*
 * Stores the listener as callback, then registers a SyncState wrapping this object with the
 * measurement SDK, so callback is set before registration.
 */
package app.db.util;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementBridge {

    public MeasurementBridge(AppMeasurementSdk appMeasurementSdk, events.EventForwarder listener) {
        this.callback = listener;
        appMeasurementSdk.registerOnMeasurementEventListener(new SyncState(this));
    }

    public final analytics.Connector.Listener callback;

}

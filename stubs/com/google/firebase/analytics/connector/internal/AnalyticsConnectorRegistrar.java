// Stands in for Firebase Analytics' connector registrar. Analytics upload is not part of this build: no connector is made.
package com.google.firebase.analytics.connector.internal;

import components.ComponentRequest;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentRequest request) {
        return null;
    }
}

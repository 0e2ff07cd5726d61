// Stand-in for a Firebase Remote Config internal (the fetch handler and its fetch response; Firebase is not served).
// Type only: the app only casts to the response.
package com.google.firebase.remoteconfig.internal;

public final class KdKdW_2 {
    private KdKdW_2() {
    }

    public static final class KdKdW_3 {
    }
}

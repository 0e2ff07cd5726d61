package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

// Stand-in for Play services' advertising-id client: Play services are not present, so the id is unavailable (IOException).
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("advertising id unavailable");
    }

    public static final class Info {
        public String getId() {
            return null;
        }

        public boolean isLimitAdTrackingEnabled() {
            return true;
        }
    }
}

// Stand-in for the Google UMP entry point (UserMessagingPlatform.getConsentInformation, obfuscated): one ConsentInfo.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import consent.ConsentInfo;

public final class zzc {
    private static final ConsentInfo INFO = new ConsentInfo();

    private zzc() {
    }

    public static zzc zza(Context context) {
        return new zzc();
    }

    public ConsentInfo zzb() {
        return INFO;
    }
}

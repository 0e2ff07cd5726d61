package com.facebook.internal;

// Stand-in for a Facebook SDK background task (run through WMzi): the SDK is not present, so it does nothing.
public final class xCKfF_2 {
    public static void WMzi(xCKfF_2 task) {
    }
}

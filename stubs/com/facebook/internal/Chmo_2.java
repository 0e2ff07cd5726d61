package com.facebook.internal;

// Stand-in for a Facebook SDK manager and its queued task (QG_2.KdKdW()): the SDK is not present, the task does nothing.
public final class Chmo_2 {
    public static final Chmo_2 KdKdW = new Chmo_2();

    public static final class QG_2 {
        public void KdKdW() {
        }
    }
}

package com.facebook.internal;

// Stand-in for a Facebook SDK store and its pending write (KdKdW_2.KdKdW()): the SDK is not present, nothing is stored.
public final class da_2 {
    public static final da_2 KdKdW = new da_2();

    public static final class KdKdW_2 {
        public void KdKdW() {
        }
    }
}

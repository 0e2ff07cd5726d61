/*
 * Fixes ResizeRunnable's two type arguments to Object and Drawable, and passes 10 to its
 * constructor.
 */
package com.google.android.gms.internal.base;

import support.ResizeRunnable;

import android.graphics.drawable.Drawable;

public final class zak extends ResizeRunnable<Object, Drawable> {
    public zak() {
        super(10);
    }
}

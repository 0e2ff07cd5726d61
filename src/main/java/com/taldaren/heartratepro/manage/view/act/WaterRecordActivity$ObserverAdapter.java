/*
 * Wraps a SingleArgCallback so it can be registered as a LiveData Observer, handing each onChanged
 * value straight to the callback. Equality and hash code follow the wrapped callback, so two
 * adapters around one callback count as the same observer.
 */
package com.taldaren.heartratepro.manage.view.act;

import androidx.lifecycle.Observer;

import callbacks.SingleArgCallback;

import lambdas.CallbackHolder;
import lambdas.Checks;

public final class WaterRecordActivity$ObserverAdapter implements Observer, CallbackHolder {
    
    public final SingleArgCallback callback;
    
    /**
     * Create adapter from callback.
     */
    public WaterRecordActivity$ObserverAdapter(final SingleArgCallback callback) {
        this.callback = callback;
    }

    @Override
    public final SingleArgCallback getCallback() {
        return callback;
    }

    @Override
    public final void onChanged(final Object o) {
        callback.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        // Accepts any Observer that is also a CallbackHolder, not only this class, and compares
        // the callbacks they hold.
        return o instanceof Observer && o instanceof CallbackHolder && Checks.areEqual(callback, ((CallbackHolder) o).getCallback());
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}

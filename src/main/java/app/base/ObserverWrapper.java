package app.base;

import kotlin.jvm.functions.Function1;

// A function used as a LiveData Observer under this name; all of it is in app.base.ObserverAdapter.
public final class ObserverWrapper extends ObserverAdapter {

    public ObserverWrapper(Function1 function, int index) {
        super(function, index);
    }
}

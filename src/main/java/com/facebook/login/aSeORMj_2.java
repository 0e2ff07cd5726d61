package com.facebook.login;

import app.base.ObserverAdapter;

import kotlin.jvm.functions.Function1;

// A function used as a LiveData Observer under this name; all of it is in app.base.ObserverAdapter.
public final class aSeORMj_2 extends ObserverAdapter {

    public aSeORMj_2(Function1 function, int index) {
        super(function, index);
    }
}

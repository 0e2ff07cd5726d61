package com.taldaren.heartratepro.manage.view.act;

import app.base.ObserverAdapter;

import kotlin.jvm.functions.Function1;

// A function used as a LiveData Observer under this name; all of it is in app.base.ObserverAdapter.
public final class WaterRecordActivity$ObserverAdapter extends ObserverAdapter {

    public WaterRecordActivity$ObserverAdapter(Function1 function) {
        super(function);
    }
}

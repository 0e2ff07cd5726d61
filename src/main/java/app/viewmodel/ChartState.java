package app.viewmodel;

import FunctionIds.HeartInfo;

import java.util.List;

public final class ChartState extends ViewModelHolder {

    public androidx.lifecycle.m6c3v_2<HeartInfo> summaryLiveData;
    public androidx.lifecycle.m6c3v_2<List> entriesLiveData;
    public boolean enabled;
    public boolean isLoading;
    public int pageIndex;

    public ChartState() {
        this.summaryLiveData = new androidx.lifecycle.m6c3v_2<HeartInfo>();
        this.entriesLiveData = new androidx.lifecycle.m6c3v_2<List>();
        this.enabled = true;
    }
}

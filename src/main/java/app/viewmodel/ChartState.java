/*
 * Chart state: LiveData for a HeartInfo summary and for a list of entries, plus enabled (starts
 * true), isLoading (starts false) and pageIndex (starts at 0).
 */
package app.viewmodel;

import FunctionIds.HeartInfo;

import java.util.List;

public final class ChartState extends ViewModelHolder {

    public androidx.lifecycle.MutableLiveData<HeartInfo> summaryLiveData;
    public androidx.lifecycle.MutableLiveData<List> entriesLiveData;
    public boolean enabled;
    public boolean isLoading;
    public int pageIndex;

    public ChartState() {
        this.summaryLiveData = new androidx.lifecycle.MutableLiveData<HeartInfo>();
        this.entriesLiveData = new androidx.lifecycle.MutableLiveData<List>();
        this.enabled = true;
    }
}

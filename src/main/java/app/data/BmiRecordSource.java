package app.data;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;

import java.util.List;

import app.cache.model.BarEntry;

/** The BMI records (BarEntry: recordId, timestamp, value) as the BMI list, history, report, the stats tab and the alerts read them, and the record screen stores them. */
public interface BmiRecordSource {
    int count();

    PagingSource<Integer, BarEntry> pagingSource();

    LiveData<List<BarEntry>> observeAll();

    LiveData<BarEntry> observeLatest();

    BarEntry latest();

    List<BarEntry> getLimit(int limit);

    /** Stores a reading: a new one (id 0) under the next id, one with an id in place of the stored reading with that id. */
    void insert(BarEntry record);
}

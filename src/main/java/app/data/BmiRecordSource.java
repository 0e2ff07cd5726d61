package app.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.BarEntry;
import kotlin.coroutines.Continuation;

/**
 * The BMI records as the BMI list and history read them. The first commit holds no BMI table or DAO, so there is nothing
 * stored: the count is 0, the pages are empty, the list is empty and there is no latest record.
 */
public final class BmiRecordSource {

    public int count() {
        return 0;
    }

    public PagingSource<Integer, BarEntry> pagingSource() {
        return new PagingSource<Integer, BarEntry>() {
            @Override
            public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, BarEntry>> continuation) {
                return new LoadResult.Page<Integer, BarEntry>(new ArrayList<>(), null, null);
            }
        };
    }

    public LiveData<List<BarEntry>> observeAll() {
        return new MutableLiveData<>(new ArrayList<>());
    }

    public LiveData<BarEntry> observeLatest() {
        return new MutableLiveData<>();
    }
}

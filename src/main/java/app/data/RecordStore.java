/*
 * Declares one-off and LiveData reads and writes for RecordEntity rows. getAllTypes is just
 * another name for listAll.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.cache.model.RecordEntity;

import java.util.ArrayList;

public interface RecordStore {
    int count();

    void insertAll(ArrayList records);

    void save(RecordEntity record);

    LiveData findDetail(long recordId);

    RecordEntity findById(long recordId);

    ArrayList listAll();

    LiveData observeAll();

    default ArrayList getAllTypes() {
        return listAll();
    }
}

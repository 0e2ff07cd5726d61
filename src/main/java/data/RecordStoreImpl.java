package data;

import androidx.lifecycle.LiveData;

import app.cache.model.RecordEntity;
import app.data.RecordStore;
import app.db.Database;

import java.util.ArrayList;

/**
 * The DAO of the blood-sugar conditions table. Its generated code is not in the sources and neither are its
 * queries, so every call stops here.
 */
public final class RecordStoreImpl implements RecordStore {
    public final Database database;

    public RecordStoreImpl(Database database) {
        this.database = database;
    }

    private static IllegalStateException noQuery() {
        return new IllegalStateException("the conditions table's queries are not in the sources");
    }

    @Override
    public int count() {
        throw noQuery();
    }

    @Override
    public void insertAll(ArrayList records) {
        throw noQuery();
    }

    @Override
    public void save(RecordEntity record) {
        throw noQuery();
    }

    @Override
    public LiveData findDetail(long recordId) {
        throw noQuery();
    }

    @Override
    public RecordEntity findById(long recordId) {
        throw noQuery();
    }

    @Override
    public ArrayList listAll() {
        throw noQuery();
    }

    @Override
    public LiveData observeAll() {
        throw noQuery();
    }
}

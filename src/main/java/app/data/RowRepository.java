package app.data;

import app.cache.model.RecordModels.HeartRateState;

import java.util.ArrayList;
import java.util.List;

public interface RowRepository {
    void insert(HeartRateState state);

    void insertAll(List<HeartRateState> states);

    ArrayList listAll();

    HeartRateState findById(int id);

    ArrayList listById(int id);
}

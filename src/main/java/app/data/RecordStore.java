package app.data;

import model.RecordDetail;

import java.util.ArrayList;

public interface RecordStore {
    int count();

    void insertAll(ArrayList records);

    void save(RecordDetail record);

    db.LiveQuery findDetail(long recordId);

    RecordDetail findById(long recordId);

    ArrayList listAll();
}

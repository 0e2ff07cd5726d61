package app.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.cache.model.ReadingRecord;

import java.util.ArrayList;
import java.util.List;

import types.Mode;

/** Heart-rate readings (ReadingRecord): counts, averages, extremes, lists, paging and observed lists. */
public interface RecordDaoContract {
    int countAll();

    int countRows();

    int getIntByArg(int value);

    ReadingRecord findFirst();

    int getIntByIndex(int value);

    ReadingRecord findLast();

    void insertRecord(ReadingRecord readingRecord);

    void deleteRecord(ReadingRecord readingRecord);

    ArrayList getAllRecords();

    LiveData observeAllRecords();

    ArrayList getRecordsByArg(int i);

    RowsDataSourceFactory pagedAllRecords();

    PagedDataSourceFactory pagedRecordsByArg(int i);

    LiveData observeRecordsByArg(int i);

    int getScalarValue();

    int getIntByValue(int value);

    ArrayList getRecordsByArgs(int i, int j);

    ArrayList getRecordsByValue(int i);

    int getIntByKey(int value);

    int getScalarResult();

    ArrayList getRecordsByKey(int i);

    // The names the members and view models call these queries by (the SQL is hidden, so which query is which
    // follows the order of the generated methods: count, min, average, max).

    default int totalCount() {
        return countAll();
    }

    default int countByType(int mode) {
        return getIntByArg(mode);
    }

    default int itemCount() {
        return countAll();
    }

    default int itemCount(int mode) {
        return getIntByArg(mode);
    }

    default int getMin() {
        return countRows();
    }

    default int getMinByMode(int mode) {
        return getIntByIndex(mode);
    }

    default int getAverage() {
        return getScalarValue();
    }

    default int getAverageByMode(int mode) {
        return getIntByValue(mode);
    }

    default int getMax() {
        return getScalarResult();
    }

    default int getMaxByMode(int mode) {
        return getIntByKey(mode);
    }

    default ArrayList getLimit(int limit) {
        return getRecordsByValue(limit);
    }

    default ArrayList getLimitByMode(int mode, int limit) {
        return getRecordsByArgs(mode, limit);
    }

    /** The number of readings, as it changes (the heart-rate tracker tab reloads its chart on each). */
    default LiveData<Integer> observeAll() {
        LiveData<List<ReadingRecord>> readings = observeAllRecords();
        return Transformations.map(readings, List::size);
    }

    /** The latest reading (largest time) of the mode, as it changes (null while there is none). */
    default LiveData<ReadingRecord> observeLatest(int mode) {
        LiveData<List<ReadingRecord>> readings = mode == Mode.ALL.code ? observeAllRecords() : observeRecordsByArg(mode);
        return Transformations.map(readings, list -> {
            ReadingRecord latest = null;
            for (ReadingRecord reading : list) {
                if (latest == null || reading.timeMillis > latest.timeMillis) {
                    latest = reading;
                }
            }
            return latest;
        });
    }
}

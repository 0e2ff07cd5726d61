package data;

import app.cache.model.Record;

import java.util.ArrayList;

/** Ads shown per scene (the ad Record): insert, update and the per-day lookups the ad gating runs. */
public interface RecordStatements {
    void update(Record record);

    void insert(Record record);

    Record findByKey(String updatedAtMillis);

    Record findFirst(String beforeTimestampMillis, long userId, long maxItems);

    ArrayList findList(long start, long end, String key, int limit);

    int countBetween(String startMillis, long endMillis, long activeFlag);
}

package app.data;

import app.cache.model.PageRecord;

import java.util.ArrayList;
import java.util.List;

/** Shown health alerts (PageRecord): insert, the latest, those since a time, count by kind in a time range. */
public interface PageDao {
    void insert(PageRecord pageRecord);

    void replaceAll(List<PageRecord> list);

    PageRecord getLatest();

    ArrayList findByParent(long j);

    int countMatching(int i, long j, long j2);

    default int countByType(int type, long start, long end) {
        return countMatching(type, start, end);
    }

    default ArrayList findUselessSince(long time) {
        return findByParent(time);
    }
}

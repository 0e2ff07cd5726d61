/*
 * Declares the DAO for note tags (Page): single and bulk inserts, update, bulk delete, lookup by
 * id, a count and a full list.
 */
package app.data;

import app.cache.model.Page;

import java.util.ArrayList;

/** Tags for blood-pressure notes (Page). */
public interface RecordGateway {
    void deleteAll(ArrayList pages);

    Page findById(long id);

    void update(Page entry);

    void insertAll(ArrayList pages);

    int count();

    ArrayList getAll();

    void insert(Page page);
}

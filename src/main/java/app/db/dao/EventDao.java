package app.db.dao;

import java.util.List;

/** The ad events waiting to be uploaded: counted, read in batches of the given size, removed (insertItems) once sent. */
public interface EventDao extends ItemStore2 {
    default List getItems(int limit) {
        return getItemsByType(limit);
    }
}

package app.db.dao;

import java.util.List;

/** The ad events waiting to be uploaded (and the counts the ad limits are checked against). */
public interface EventDao extends ItemStore {
    int countItems();

    List getItems(int limit);

    void insertItems(List items);
}

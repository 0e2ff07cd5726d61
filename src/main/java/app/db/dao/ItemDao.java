package app.db.dao;

import java.util.ArrayList;
import java.util.List;

import model.Item;

/** The ad units of the ad-limit database. */
public interface ItemDao {
    ArrayList getAll();

    void insertAll(ArrayList items);

    void deleteAll(List<Item> items);

    ArrayList findByKey(String text);
}

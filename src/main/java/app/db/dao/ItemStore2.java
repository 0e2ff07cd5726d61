/*
 * Declares the item and summary operations: batch and single writes, a lookup by name, a count,
 * and a read by type returning raw lists.
 */
package app.db.dao;

import java.util.ArrayList;
import java.util.List;

import items.ItemRecord;
import items.ItemSummary;

public interface ItemStore2 {
    ArrayList getAllSummaries();

    void insertItems(List<ItemRecord> list);

    void insertSummaries(ArrayList summaries);

    void saveSummaries(List<ItemSummary> list);

    void saveItem(ItemRecord itemRecord);

    ItemSummary findSummaryByName(String name);

    int countItems();

    ArrayList getItemsByType(int type);
}

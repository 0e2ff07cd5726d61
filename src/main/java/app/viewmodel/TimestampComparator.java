/*
 * Compares timestamped items by their timestamps, passing null handling on to compareNullable.
 */
package app.viewmodel;

import app.db.util.Messages;
import app.model.FunctionIds;
import java.util.Comparator;

// Orders items by timestamp, newest first; null items and timestamps are handled by compareNullable
public final class TimestampComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped: obj2's timestamp goes first, so the result is the reverse of
        // compareNullable's own order, and a null item becomes a null Long. For timestamps 100 in
        // obj and 200 in obj2, the call is compareNullable(200, 100).
        FunctionIds.TimestampedItem timestampedItem = (FunctionIds.TimestampedItem) obj2;
        Long l = null;
        Long valueOf = timestampedItem != null ? Long.valueOf(timestampedItem.timestamp) : null;
        FunctionIds.TimestampedItem timestampedItem2 = (FunctionIds.TimestampedItem) obj;
        if (timestampedItem2 != null) {
            l = Long.valueOf(timestampedItem2.timestamp);
        }
        return Messages.CommonUtils.compareNullable(valueOf, l);
    }
}

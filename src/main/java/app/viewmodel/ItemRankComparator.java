package app.viewmodel;

import java.util.Comparator;
import app.db.util.CommonUtils;

/**
 * Comparator that orders two Entry items by their value field.
 */
public final class ItemRankComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Messages.CommonUtils.compareNullable(((FunctionIds.Entry) obj).value, ((FunctionIds.Entry) obj2).value);
    }
}
